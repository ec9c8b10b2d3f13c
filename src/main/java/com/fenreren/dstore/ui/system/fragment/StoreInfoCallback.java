/*
 * Handles InputPayFragment's store lookup over SOAP. The loading dialog shows during the call and
 * is dismissed on every outcome, and a failure shows no message. A reply with flag 1 and a
 * non-empty list stores that list on the fragment, passes it to SystemInputPayActivity and closes
 * the current activity.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.StoreInfoJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.system.SystemInputPayActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.io.Serializable;

class StoreInfoCallback implements SoapClient.ResultCallback {
    final InputPayFragment fragment;

    StoreInfoCallback(InputPayFragment fragment) {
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
        // An empty body is treated as a network connection failure.
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.postResToast(fragment.getActivity(), R.string.network_connection_fail);
            return;
        }

        StoreInfoJson storeInfo = JsonParser.parseJson(result, StoreInfoJson.class);
        // Flag 1 with an empty list means the account does not exist. Any other flag shows the
        // server's description instead.
        if (storeInfo.getFlag() == 1) {
            if (storeInfo.getObject().size() == 0) {
                ToastUtil.postResToast(fragment.getActivity(), R.string.account_is_not_exist);
            } else {
                fragment.storeInfos = storeInfo.getObject();

                Intent intent = new Intent(fragment.getActivity(), SystemInputPayActivity.class);
                // The cast fails at runtime unless the stored list object implements Serializable.
                intent.putExtra("storeInfos", (Serializable) fragment.storeInfos);
                fragment.startActivity(intent);
                fragment.getActivity().finish();
            }
        } else {
            ToastUtil.postToastOnMainThread(fragment.getActivity(), storeInfo.getDecription());
        }
    }
}
