/*
 * Handles the reply to a seller search request, showing the activity's loading dialog while the
 * call runs and dismissing it when the call fails or succeeds.
 */
package com.fenreren.dstore.ui.subscription;

import com.fenreren.dstore.entity.SubscribeSellerName;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class SearchLoadCallback implements SoapClient.ResultCallback {
  final SubscriptionSearchActivity activity;

  SearchLoadCallback(SubscriptionSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onFail(String methodId, String error) {
    activity.loadingDialog.dismiss();
  }

  @Override public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override public void onSuccess(String methodId, String response) {
    activity.loadingDialog.dismiss();
    // An empty reply ends here and leaves the shown list as it was.
    if ("".equals(response)) {
      return;
    }
    SubscribeSellerName bean = JsonParser.parseJson(response, SubscribeSellerName.class);
    // Flag 1 clears and refills the activity's sellers list in place, then tells the adapter to
    // redraw; any other flag shows the server's description as a short toast.
    if (bean.getFlag() == 1) {
      activity.sellers.clear();
      activity.sellers.addAll(bean.getObject());
      activity.adapter.notifyDataSetChanged();
    } else {
      ToastUtil.showShortToast(activity.context, bean.getDecription());
    }
  }
}
