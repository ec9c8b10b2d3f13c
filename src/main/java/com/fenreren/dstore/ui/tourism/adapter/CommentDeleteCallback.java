/*
 * Handles the server reply to a comment delete request made through SoapClient. An empty reply
 * shows a network error toast. Otherwise the JSON is read into a ResultObject, and a successful
 * flag reports the adapter's pendingDeleteId to its clickListener. The reply's description is
 * toasted whether or not the flag is set.
 */
package com.fenreren.dstore.ui.tourism.adapter;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import com.google.gson.Gson;

class CommentDeleteCallback implements SoapClient.ResultCallback {

    final TourismCommentAdapter adapter;

    CommentDeleteCallback(TourismCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(String method, String result) {
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(adapter.context, R.string.net_error);
            return;
        }

        Gson gson = new Gson();
        CommentDeleteResultToken token = new CommentDeleteResultToken(this);
        ResultObject object = gson.fromJson(result, token.getType());
        if (object.isFlagSuccess()) {
            if (adapter.clickListener != null) {
                // The id is read from the adapter when the reply arrives, so the adapter must
                // still hold the id of the comment that was sent for deletion.
                adapter.clickListener.onResult(adapter.pendingDeleteId);
            }
        }
        ToastUtil.showShortToast(adapter.context, object.getDecription());
    }

    @Override
    public void onFail(String method, String strReason) {

    }
}
