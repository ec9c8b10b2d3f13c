/*
 * Applies the server's reply to a collect or uncollect request to TourismItemActivity. It toasts
 * the reply's description, sets collectState to 1 (collected) or 0, and swaps the top-bar button
 * between the pressed and plain collected drawables. After a successful collect it also stores the
 * returned value in selectedIndex, which CollectClickListener later passes to deleteCollection.
 */
package com.fenreren.dstore.ui.tourism;

import com.google.gson.Gson;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * Handles the reply to the collect request (CollectManage_UserCollect_Update) and to the
 * uncollect request (CollectManage_UserCollect_Delete); failure and loading are ignored, so state
 * changes only on a non-empty reply.
 */
class CollectCallback implements SoapClient.ResultCallback {
  final TourismItemActivity activity;

  CollectCallback(TourismItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String actionName, String result) {
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.postResToast(activity.activity, R.string.network_connection_fail);
    } else if ("CollectManage_UserCollect_Delete".equals(actionName)) {
      JSON json = JsonParser.parseJson(result, JSON.class);
      ToastUtil.postToastOnMainThread(activity.activity, json.getDecription());
      // Flag 1 means the delete took effect, so the spot becomes uncollected; any other flag
      // leaves it marked as collected (state 1).
      if (json.getFlag() == 1) {
        activity.collectState = 0;
        activity.topbarButton.setBackground(activity.getResources().getDrawable(R.drawable.shopping_collected_white));
        return;
      }
      activity.collectState = 1;
      activity.topbarButton.setBackground(activity.getResources().getDrawable(R.drawable.shopping_collected_press_white));
    } else {
      JSON json = JsonParser.parseJson(result, JSON.class);

      // The reply is parsed twice: once as JSON for its description, and once as
      // ResultObject<ValueHolder> through the type token, so that Gson keeps the generic value
      // type.
      Gson g = new Gson();
      ResultObject<TourismItemActivity.ValueHolder> resultObject = g.fromJson(result,
          new CommentPageTypeToken(this).getType());
      ToastUtil.postToastOnMainThread(activity.activity, json.getDecription());
      if (resultObject.getFlag() == 1) {
        // Goes into the same field that ItemDetailLoadCallback fills with the spot's collect id,
        // so the next click passes it to deleteCollection.
        activity.selectedIndex = resultObject.getObject().getValue();
        activity.collectState = 1;
        activity.topbarButton.setBackground(activity.getResources().getDrawable(
            R.drawable.shopping_collected_press_white));
      } else {
        activity.collectState = 0;
        activity.topbarButton.setBackground(activity.getResources().getDrawable(
            R.drawable.shopping_collected_white));
      }
    }
  }

  @Override
  public void onFail(String actionName, String result) {
  }

  @Override
  public void onLoading() {
  }
}
