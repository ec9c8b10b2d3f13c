/*
 * Handles the reply to a subscribe request from the search screen, showing the loading dialog
 * during the call and dismissing it when the call fails or succeeds.
 */
package com.fenreren.dstore.ui.subscription;

import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import de.greenrobot.event.EventBus;

class SubscribeCallback implements SoapClient.ResultCallback {
  final SubscriptionSearchActivity activity;

  SubscribeCallback(SubscriptionSearchActivity activity) {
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
    // An empty reply is ignored once the dialog is closed.
    if ("".equals(response)) {
      return;
    }
    JSON bean = JsonParser.parseJson(response, JSON.class);
    // On flag 1 the search is rerun with the stored keyword, and a SubscriptionEvent is posted on
    // the default EventBus so that SubscriptionFragment reloads its recommendations; other flags
    // toast the server's description.
    if (bean.getFlag() == 1) {
      // refresh the list
      activity.searchSeller(activity.keyword);
      EventBus.getDefault().post(new SubscriptionEvent(SubscriptionEvent.Status.SUCESS));
    } else {
      ToastUtil.showShortToast(activity, bean.getDecription());
    }
  }
}
