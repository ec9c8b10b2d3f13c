/*
 * Handles posting a comment. The loading dialog shows while the call runs and is dismissed on
 * success or failure. A flag of 1 clears the input and reloads comments from the first page, and
 * any other flag shows the server's description.
 */
package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class NewsCommentPostCallback implements SoapClient.ResultCallback {
    final NewsCommentActivity activity;

    NewsCommentPostCallback(NewsCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String tag, String message) {
        activity.loadingDialog.dismiss();

        if("".equals(message)) return;

        JSON json = JsonParser.parseJson(message, JSON.class);
        if(json.getFlag() == 1){
            activity.editComment.setText("");
            // reload all
            activity.pageNum = 1;
            // The clear is needed because NewsCommentLoadCallback appends each loaded page to
            // commentList. Without it, the reloaded comments would follow the old ones.
            activity.commentList.clear();
            activity.loadComments();
        }else{
            ToastUtil.showShortToast(activity, json.getDecription());
        }
    }

    @Override
    public void onFail(String tag, String message) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }
}
