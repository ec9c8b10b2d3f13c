/*
 * Receives one page of comments for TourismItemActivity. On a successful reply it hands the
 * comments to bindComments and advances pageNum, so the next load asks for the following page;
 * otherwise it shows an error toast.
 */
package com.fenreren.dstore.ui.tourism;

import com.google.gson.Gson;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.TourismCommentJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

class CommentLoadCallback implements SoapClient.ResultCallback {
  final TourismItemActivity activity;

  CommentLoadCallback(TourismItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(String actionName, String result) {
    // Ends the pull-to-load indicator on failure as well, so it stops after an error too.
    activity.pullLoadView.setPullLoadMoreCompleted();
  }

  @Override
  public void onLoading() {
  }

  @Override
  public void onSuccess(String actionName, String result) {
    activity.pullLoadView.setPullLoadMoreCompleted();
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showShortResToast(activity.activity, R.string.net_error);
    } else {
      Gson g = new Gson();
      ResultObject<TourismCommentJson> resultObject = g.fromJson(result,
          new CommentTypeToken(this).getType());
      if (resultObject.isFlagSuccess()) {
        activity.bindComments(resultObject.getObject());
        // Advanced only after a successful bind; an empty or failed reply leaves pageNum as it is,
        // so the same page is asked for again.
        activity.pageNum++;
      } else {
        ToastUtil.showLongToast((Context) activity.activity, resultObject.getDecription());
      }
    }
  }
}
