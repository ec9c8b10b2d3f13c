/*
 * Tracks the comment submission request for DlgTourismComment, showing the loading dialog while it
 * runs and dismissing it on failure or success.
 */
package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class TourismCommentRequestCallback implements SoapClient.ResultCallback {

    final DlgTourismComment comment;

    TourismCommentRequestCallback(DlgTourismComment comment) {
        this.comment = comment;
    }

    @Override
    public void onFail(String reqId, String msg) {
        comment.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        comment.loadingDialog.show();
    }

    @Override
    public void onSuccess(String reqId, String mapList) {
        comment.loadingDialog.dismiss();
        // An empty response shows a network error toast and stops before parsing.
        if ("".equalsIgnoreCase(mapList)) {
            ToastUtil.showShortResToast(comment.activity, R.string.net_error);
            return;
        }
        JSON json = JsonParser.parseJson(mapList, JSON.class);
        ToastUtil.showShortToast(comment.activity, json.getDecription());
        // The server's description is always toasted, but only flag 1 closes the dialog and
        // notifies its callback with null. Any other flag leaves the dialog open.
        if (json.getFlag() == 1) {
            comment.dismiss();
            if (comment.callback != null) {
                comment.callback.onResult(null);
            }
        }
    }
}
