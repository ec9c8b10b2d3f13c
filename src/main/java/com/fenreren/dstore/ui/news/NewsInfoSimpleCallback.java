/*
 * Handles a request whose reply is read only for its flag and description. On flag 1 it reloads
 * the activity's comments through loadComments; otherwise it shows the description as a toast. The
 * loading dialog cannot be closed with the back key while the request runs, and it is dismissed at
 * the start of both success and failure.
 */
package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class NewsInfoSimpleCallback implements SoapClient.ResultCallback {
  final NewsInfoActivity activity;

  NewsInfoSimpleCallback(NewsInfoActivity newsInfoActivity) {
    this.activity = newsInfoActivity;
  }

  @Override
  public void onLoading() {
    this.activity.loadingDialog.show();
    this.activity.loadingDialog.setCancelable(false);
  }

  @Override
  public void onSuccess(String url, String result) {
    this.activity.loadingDialog.dismiss();
    if ("".equals(result)) {
      return;
    }
    JSON json = JsonParser.parseJson(result, JSON.class);
    if (json.getFlag() == 1) {
      this.activity.loadComments();
      return;
    }
    ToastUtil.showShortToast(this.activity, json.getDecription());
  }

  @Override
  public void onFail(String url, String errorInfo) {
    this.activity.loadingDialog.dismiss();
  }
}
