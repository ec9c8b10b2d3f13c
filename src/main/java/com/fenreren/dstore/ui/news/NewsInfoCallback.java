/*
 * Handles the article-detail response for NewsInfoActivity. It stores the parsed NewsInfo on the
 * activity and, on a flag of 1, loads the first object's URL and reveals the top-bar skip button.
 * The loading dialog shown in onLoading is not dismissed on success here;
 * NewsInfoWebViewClient.onPageFinished dismisses it, and onFail dismisses it on failure.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.NewsInfo;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class NewsInfoCallback implements SoapClient.ResultCallback {
  final NewsInfoActivity activity;

  NewsInfoCallback(NewsInfoActivity newsInfoActivity) {
    this.activity = newsInfoActivity;
  }

  @Override
  public void onLoading() {
    this.activity.loadingDialog.show();
    // Setting it cancelable lets the back key close the dialog while the page loads.
    this.activity.loadingDialog.setCancelable(true);
  }

  @Override
  public void onSuccess(String url, String result) {
    if ("".equals(result)) {
      return;
    }
    this.activity.newsInfo = JsonParser.parseJson(result, NewsInfo.class);
    if (this.activity.newsInfo.getFlag() == 1) {
      this.activity.loadWebContent(this.activity.newsInfo.getObject().get(0).getUrl());
      this.activity.findViewById(R.id.topbar_skip_btn).setVisibility(View.VISIBLE);
      return;
    }
    ToastUtil.showShortToast(this.activity.context, this.activity.newsInfo.getDecription());
  }

  @Override
  public void onFail(String url, String errorInfo) {
    this.activity.loadingDialog.dismiss();
  }

}
