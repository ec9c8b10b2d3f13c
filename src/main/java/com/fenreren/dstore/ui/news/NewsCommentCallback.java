/*
 * Receives the comment-list response for a news article and rebuilds the activity's comment list
 * from it. On a flag of 1, the shared activity.comments list is cleared and refilled with
 * display-ready CommentItems. The adapter is then notified and the list view's height is
 * recalculated. Any other flag shows the server's description as a toast.
 */
package com.fenreren.dstore.ui.news;

import com.fenreren.dstore.entity.NewsCommentListJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.news.adapter.NewsCommentAdapter;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.util.Iterator;

class NewsCommentCallback implements SoapClient.ResultCallback {
  final NewsInfoActivity activity;

  NewsCommentCallback(NewsInfoActivity newsInfoActivity) {
    this.activity = newsInfoActivity;
  }

  @Override
  public void onLoading() {
  }

  @Override
  public void onSuccess(String url, String result) {
    // An empty response body is ignored without a message, so the comments already shown stay in
    // place.
    if ("".equals(result)) {
      return;
    }
    NewsCommentListJson newsCommentListJson = JsonParser.parseJson(result, NewsCommentListJson.class);
    if (newsCommentListJson.getFlag() == 1) {
      // Clearing first means a reload replaces the comments instead of appending a second copy of
      // them.
      this.activity.comments.clear();
      Iterator<NewsCommentListJson.NewsCommentItem> it = newsCommentListJson.getObject().iterator();
      while (it.hasNext()) {
        NewsCommentListJson.NewsCommentItem item = it.next();
        NewsCommentAdapter.CommentItem commentItem = new NewsCommentAdapter.CommentItem(item.getUserPicture(), item.getMobile(), item.getContent(), DateFormatUtils.formatChineseDate(item.getAdd_time()));
        this.activity.comments.add(commentItem);
      }
      this.activity.adapter.notifyDataSetChanged();
      CommonUtils.adjustListViewHeight(this.activity.listView);
      return;
    }
    ToastUtil.showShortToast(this.activity, newsCommentListJson.getDecription());
  }

  @Override
  public void onFail(String url, String message) {
  }
}
