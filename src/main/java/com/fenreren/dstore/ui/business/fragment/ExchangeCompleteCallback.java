/*
 * Handles the reply to an exchange request made by BusinessPayItemFragment; the fragment's loading
 * dialog is shown while the call runs and dismissed on either outcome. On success the reply is
 * parsed as a UserAmountExchange. If it has at least one entry, a state value is stored, the
 * add-comment screen opens for the first entry, the host activity finishes and an analytics event
 * is logged.
 */
package com.fenreren.dstore.ui.business.fragment;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.UserAmountExchange;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.BusinessAddCommentActivity;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.AnalyticsHelper.Analytics;

class ExchangeCompleteCallback implements SoapClient.ResultCallback {
  
  final BusinessPayItemFragment fragment;
  
  ExchangeCompleteCallback(BusinessPayItemFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override public void onFail(String requestName, String result) {
    fragment.loadingDialog.dismiss();
  }
  
  @Override public void onLoading() {
    fragment.loadingDialog.show();
  }
  
  @Override public void onSuccess(String requestName, String result) {
    fragment.loadingDialog.dismiss();
    UserAmountExchange exchange = JsonParser.parseJson(result, UserAmountExchange.class);
    // An empty list stops here after the dialog is dismissed, so no state value is written and the
    // current screen stays open.
    if (exchange.getObject().size() == 0) {
      return;
    }
    UserStore.putIntRes(fragment.context, R.string.pay_reflash_state, 273);
    UserAmountExchangeInfo info = exchange.getObject().get(0);
    BusinessAddCommentActivity.start(fragment.context, info);
    fragment.getActivity().finish();
    Analytics.onEvent(fragment.fragmentContext, "Business_PayBtn");
  }
  
}
