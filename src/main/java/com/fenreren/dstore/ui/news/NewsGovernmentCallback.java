/*
 * Drives the loading dialog and list of NewsGovernmentActivity around one request. onLoading shows
 * the dialog, and onSuccess and onFail both dismiss it. A flag-1 response appends its objects to
 * governmentList before the adapter is notified.
 */
package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.MacauGovernmentJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class NewsGovernmentCallback implements SoapClient.ResultCallback {
  final NewsGovernmentActivity activity;

  NewsGovernmentCallback(NewsGovernmentActivity newsGovernmentActivity) {
    this.activity = newsGovernmentActivity;
  }

  @Override
  public void onLoading() {
    this.activity.loadingDialog.show();
  }

  @Override
  public void onSuccess(String url, String result) {
    this.activity.loadingDialog.dismiss();
    // An empty body is reported as a network error toast, while a non-1 flag is dropped without
    // any message.
    if ("".equals(result)) {
      ToastUtil.showShortResToast(this.activity.context, R.string.net_error);
      return;
    }
    MacauGovernmentJson macauGovernmentJson = JsonParser.parseJson(result, MacauGovernmentJson.class);
    if (macauGovernmentJson.getFlag() == 1) {
      this.activity.governmentList.addAll(macauGovernmentJson.getObject());
      this.activity.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onFail(String url, String message) {
    this.activity.loadingDialog.dismiss();
  }
}
