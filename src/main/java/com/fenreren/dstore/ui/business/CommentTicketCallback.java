/*
 * Receives the ticket lookup reply for the comment form. onLoading shows the activity's dialog and
 * both outcomes close it; a successful reply is parsed and handed to showTicketInfo.
 */
package com.fenreren.dstore.ui.business;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ExchangeGetTicket;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 获取小票信息后的回调
 */
class CommentTicketCallback implements SoapClient.ResultCallback {
    final BusinessAddCommentActivity activity;

    CommentTicketCallback(BusinessAddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String url, String methodName) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String url, String methodName) {
        activity.loadingDialog.dismiss();

        Gson gson = new Gson();
        // Gson needs CommentTicketTypeToken to keep the generic ResultObject<ExchangeGetTicket>
        // type that erasure would lose. On a failed flag the server's description is toasted
        // instead.
        ResultObject<ExchangeGetTicket> resultObject = gson.fromJson(methodName, new CommentTicketTypeToken(this).getType());
        if (resultObject.isFlagSuccess()) {
            activity.showTicketInfo(resultObject.getObject());
        } else {
            ToastUtil.showShortToast(activity.context, resultObject.getDecription());
        }
    }
}
