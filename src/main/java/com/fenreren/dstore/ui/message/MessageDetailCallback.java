/*
 * Handles the message detail request for MessageDetailActivity. The loading dialog is shown on
 * start and dismissed on both outcomes. A successful response is parsed with Gson and its first
 * entry is passed to bindDetail.
 */
package com.fenreren.dstore.ui.message;

import com.fenreren.dstore.entity.MessageDetaiJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;

class MessageDetailCallback implements SoapClient.ResultCallback {
    final MessageDetailActivity activity;

    MessageDetailCallback(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String tag, String errJsonString) {
        activity.loadingDialog.dismiss();
    }

                @Override
                public void onSuccess(String tag, String outPutString) {
                    activity.loadingDialog.dismiss();
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    // Gson needs the full generic type to build a list of MessageDetaiJson items,
                    // and MessageDetailTypeToken supplies it at runtime.
                    ResultObject<List<MessageDetaiJson>> messageDetaiJson = gson.fromJson(outPutString, new MessageDetailTypeToken(this).getType());
                    if (messageDetaiJson.isFlagSuccess()) {
                        // Only the first entry is shown; an empty list leaves the page as it is,
                        // with no message.
                        if (messageDetaiJson.getObject().size() > 0) {
                            activity.bindDetail(messageDetaiJson.getObject().get(0));
                        }
                    } else {
                        ToastUtil.showLongToast(activity, messageDetaiJson.getDecription());
                    }
                }

                @Override
                public void onLoading() {
                    activity.loadingDialog.show();
                }
            }
