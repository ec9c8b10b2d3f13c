/*
 * Handles the reply to the comment upload for BusinessCommentFragment: onLoading shows the loading
 * dialog, and onFail and onSuccess hide it. On success an empty body shows a network-error toast.
 * Otherwise the parsed flag decides: 1 shows the description, opens BusinessCommentSucessActivity
 * with the description and seller id, finishes the host activity and calls FileUriUtils.cleanUp,
 * while any other flag only shows the description.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.BusinessCommentSucessActivity;
import com.fenreren.dstore.util.FileUriUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class UploadResultCallback implements SoapClient.ResultCallback {
    final BusinessCommentFragment fragment;

    UploadResultCallback(BusinessCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String tag, String result) {
        this.fragment.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        this.fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(String tag, String result) {
        this.fragment.loadingDialog.dismiss();
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(this.fragment.context, R.string.net_error);
            return;
        }
        JSON json = JsonParser.parseJson(result, JSON.class);
        if (json.getFlag() == 1) {
            ToastUtil.showShortToast(this.fragment.context, json.getDecription());
            Intent intent = new Intent(this.fragment.context, BusinessCommentSucessActivity.class);
            intent.putExtra("EXTRA_UPLOAD_SUCESS_DESCRIPTION_", json.getDecription());
            intent.putExtra("", this.fragment.sellerId);
            this.fragment.startActivity(intent);
            this.fragment.getActivity().finish();
            // Cleanup runs only for flag 1, after the screen change; a failed or refused upload
            // leaves FileUriUtils untouched.
            FileUriUtils.cleanUp();
        } else {
            ToastUtil.showShortToast(this.fragment.context, json.getDecription());
        }
    }
}
