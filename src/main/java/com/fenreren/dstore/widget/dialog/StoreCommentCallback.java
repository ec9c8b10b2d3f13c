package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 商铺评论提交结果：提示服务器的说明，成功（Flag为1）时关闭对话框。
 */
class StoreCommentCallback implements SoapClient.ResultCallback {
    final DlgStoreComment comment;

    StoreCommentCallback(DlgStoreComment comment) {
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
    public void onSuccess(String reqId, String result) {
        comment.loadingDialog.dismiss();
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showShortResToast(comment.activity, R.string.net_error);
            return;
        }
        JSON json = JsonParser.parseJson(result, JSON.class);
        ToastUtil.showShortToast(comment.activity, json.getDecription());
        if (json.getFlag() == 1) {
            comment.dismiss();
        }
    }
}
