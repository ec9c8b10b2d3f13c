/*
 * Handles the reply to ScanPayFragment's QR info query. The loading dialog shows during the call
 * and is dismissed on every outcome. On success it reads QRType from the JSON, and only type 2 is
 * acted on, by parsing the reply as ScanStoreJson. With flag 1 and at least one entry, the first
 * entry's SellerID goes back to the caller under MainActivity.RESULT_SELLER and the screen closes.
 * An empty list shows a scan error and keeps the screen open, while any other flag shows the
 * server's message and closes it.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ScanStoreJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

class StoreQRCodeCallback implements SoapClient.ResultCallback {
    final ScanPayFragment fragment;

    StoreQRCodeCallback(ScanPayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String method, String errorMessage) {
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        fragment.loadingDialog.dismiss();
        // An empty or null reply is ignored without any message.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        JSONTokener jsonTokener = new JSONTokener(result);
        String QRType = "";
        try {
            JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
            // Malformed JSON or a missing QRType leaves QRType empty, so the check below skips all
            // handling.
            QRType = jsonObject.getString("QRType");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // QRType values other than "2" are ignored, and the screen stays open.
        if ("2".equalsIgnoreCase(QRType)) {
            ScanStoreJson scanJson = JsonParser
                .parseJson(result, ScanStoreJson.class);
            if (scanJson.getFlag() == 1) {
                if (scanJson.getObject().size() <= 0) {
                    ToastUtil.showShortResToast(fragment.getActivity(), R.string.scan_error);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("SellerID", scanJson.getObject().get(0).getSellerID());
                    fragment.getActivity().setResult(MainActivity.RESULT_SELLER, intent);
                    fragment.getActivity().finish();
                }
            } else {
                ToastUtil.showShortToast(fragment.getActivity(), scanJson.getDecription());
                fragment.getActivity().finish();
            }
        }

    }
}
