/*
 * Handles one page of the news list for NewsEntertainmentFragment, keyed by pageNum. Only page 1
 * shows and dismisses the loading dialog. On later pages, a server error or network failure calls
 * onLoadMoreFailed instead. Flag-1 responses go to onNewsLoaded together with the page number.
 */
package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.entity.News;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class NewsListCallback implements SoapClient.ResultCallback {
  final NewsEntertainmentFragment fragment;
  final int pageNum;

  NewsListCallback(NewsEntertainmentFragment newsEntertainmentFragment, int i) {
    this.fragment = newsEntertainmentFragment;
    this.pageNum = i;
  }

  @Override
  public void onLoading() {
    if (this.pageNum == 1) {
      this.fragment.loadingDialog.show();
    }
  }

  @Override
  public void onSuccess(String url, String result) {
    if (this.pageNum == 1) {
      this.fragment.loadingDialog.dismiss();
    }
    // An empty body returns without calling onLoadMoreFailed, so the load-more state of a later
    // page is left as it is.
    if ("".equals(result)) {
      return;
    }
    News news = JsonParser.parseJson(result, News.class);
    if (news.getFlag() == 1) {
      this.fragment.onNewsLoaded(this.pageNum, news);
    }  else {
      ToastUtil.showShortToast(this.fragment.getActivity(), news.getDecription());
      if (this.pageNum != 1) {
        this.fragment.onLoadMoreFailed();
      }
    }
  }

  @Override
  public void onFail(String url, String message) {
    if (this.pageNum == 1) {
      this.fragment.loadingDialog.dismiss();
    } else {
      this.fragment.onLoadMoreFailed();
    }
  }
}
