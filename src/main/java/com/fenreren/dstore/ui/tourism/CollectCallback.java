package com.fenreren.dstore.ui.tourism;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class CollectCallback implements SoapClient.ResultCallback {
  final TourismItemActivity activity;

  CollectCallback(TourismItemActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String actionName, String result) {
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.postResToast(activity.activity, R.string.network_connection_fail);
    } else {
      // The same result is parsed twice: once for the message toast, and once typed for the flag
      // and value.
      JSON json = JsonParser.parseJson(result, JSON.class);

      e.h.b.p g = new e.h.b.p();
      ResultObject<TourismItemActivity.ValueHolder> resultObject = g.a(result,
          new CommentPageTypeToken(this).b());
      ToastUtil.postToastOnMainThread(activity.activity, json.getDecription());
      // Flag 1 stores the returned value as the new collect ID for a later delete. Any other flag
      // shows the uncollected state.
      if (resultObject.getFlag() == 1) {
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

  /**
   * Failure changes nothing, so collectState and the icon keep their previous values.
   */
  @Override
  public void onFail(String actionName, String result) {
  }

  @Override
  public void onLoading() {
  }
}
