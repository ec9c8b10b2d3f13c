/*
 * Handles the SOAP reply to publishing a comment from BusinessPaySuccessActivity. onLoading shows
 * the activity's progress dialog, and both onFail and onSuccess dismiss it. On success the body is
 * parsed as JSON. A flag of 1 disables the publish control and opens BusinessCommentSucessActivity
 * with the server description and the seller ID as extras.
 */
package com.fenreren.dstore.ui.business;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

    class CommentPublishCallback implements SoapClient.ResultCallback {

        final BusinessPaySuccessActivity activity;

        CommentPublishCallback(BusinessPaySuccessActivity businesspaysuccessactivity) {
            super();
            activity = businesspaysuccessactivity;
        }

        @Override
        public void onFail(String s, String s1) {
            activity.progressDialog.dismiss();
        }

        @Override
        public void onLoading() {
            activity.progressDialog.show();
        }

        @Override
        public void onSuccess(String s, String s1) {
            activity.progressDialog.dismiss();
            // An empty body gives nothing to parse, so a net-error toast is shown and the method
            // returns before JsonParser runs.
            if ("".equalsIgnoreCase(s1)) {
                ToastUtil.showShortResToast(activity.activity, R.string.net_error);
                return;
            }
            JSON json = JsonParser.parseJson(s1, JSON.class);
            // Only flag 1 counts as success. The publish control is disabled before navigating, so
            // it cannot be pressed again on this screen.
            if (json.getFlag() == 1) {
                activity.businessCommentPublish.setEnabled(false);
                Intent intent = new Intent(activity.activity, BusinessCommentSucessActivity.class);
                intent.putExtra("EXTRA_UPLOAD_SUCESS_DESCRIPTION_", json.getDecription());
                intent.putExtra("", activity.exchangeInfo.getSellerID());
                activity.startActivity(intent);
            }
            // This runs for both flag outcomes, so the server's description is toasted whether or
            // not the comment page was opened.
            ToastUtil.showShortToast(activity.activity, json.getDecription());
        }
    }
