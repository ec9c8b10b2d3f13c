/*
 * Handles the server reply to a comment submission. The loading dialog closes on every outcome,
 * and an empty reply shows a network error toast. A reply whose flag is 1 opens the success
 * screen, posts the comment-update event and closes the form.
 */
package com.fenreren.dstore.ui.business;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.FileUriUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 评价提交结果的回调
 */
class CommentSubmitCallback implements SoapClient.ResultCallback {
    final BusinessAddCommentActivity activity;

    CommentSubmitCallback(BusinessAddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String url, String methodName) {
        activity.dismissLoading();
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onSuccess(String url, String methodName) {
        activity.dismissLoading();
        // The second argument holds the reply text, not a method name; an empty reply stops here
        // before any parsing.
        if ("".equalsIgnoreCase(methodName)) {
            ToastUtil.showShortResToast(activity.context, R.string.net_error);
            return;
        }
        JSON JSON = JsonParser.parseJson(methodName, JSON.class);
        if (JSON.getFlag() == 1) {
            ToastUtil.showShortToast(activity.context, JSON.getDecription());
            Intent intent = new Intent(activity.context, BusinessCommentSucessActivity.class);
            intent.putExtra("EXTRA_UPLOAD_SUCESS_DESCRIPTION_", JSON.getDecription());
            intent.putExtra("", activity.sellerId);
            activity.startActivity(intent);
            // The event is posted and the activity finished before FileUriUtils is cleared, so
            // clearing happens only after a successful submit; any other flag just toasts the
            // server's description and leaves the form open.
            activity.postCommentUpdateEvent();
            // 退出评价界面
            activity.finish();
            FileUriUtils.clear();
        } else {
            ToastUtil.showShortToast(activity.context, JSON.getDecription());
        }
    }
}
