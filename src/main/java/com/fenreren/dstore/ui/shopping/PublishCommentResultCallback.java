/*
 * Handles the server reply after a comment is published from ShoppingPublishCommentActivity. On
 * flag 1 it returns RESULT_OK with COMMENT_SECCESS_RESULT set to true and finishes. Any other flag
 * toasts the server's description and keeps the screen open. An empty reply shows a network-error
 * toast, and a failed request only hides the loading dialog.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Activity;
import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class PublishCommentResultCallback implements SoapClient.ResultCallback {
    final ShoppingPublishCommentActivity activity;

    PublishCommentResultCallback(ShoppingPublishCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String result) {
        activity.loadingDialog.dismiss();
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(activity, R.string.net_error);
            return;
        }
        JSON json = JsonParser.parseJson(result, JSON.class);
        if (json.getFlag() == 1) {
            Intent intent = new Intent();
            intent.putExtra("COMMENT_SECCESS_RESULT", true);
            // setResult comes before finish so that the calling screen receives the extra with the
            // result.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            ToastUtil.showShortToast(activity, json.getDecription());
        }
    }

    @Override
    public void onFail(String url, String error) {
        activity.loadingDialog.dismiss();
    }
}
