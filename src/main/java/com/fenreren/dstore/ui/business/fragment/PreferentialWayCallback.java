/*
 * Receives the reply to the preferential-way request for BusinessPayItemFragment; the fragment's
 * loading dialog is shown while the call runs and dismissed on either outcome. The reply is read
 * through Gson with PreferentialWayType. If its flag reports success, the object goes to
 * setPreferentialWay; otherwise the server's description is shown as a long toast.
 */
package com.fenreren.dstore.ui.business.fragment;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.BusinessPreferentialWay;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

class PreferentialWayCallback implements SoapClient.ResultCallback {
  
  final BusinessPayItemFragment fragment;
  
  PreferentialWayCallback(BusinessPayItemFragment fragment) {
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
    ResultObject<BusinessPreferentialWay> preferentialWayResult = new Gson().fromJson(result,
        new PreferentialWayType(PreferentialWayCallback.this).getType());
    if (preferentialWayResult.isFlagSuccess()) {
      fragment.setPreferentialWay(preferentialWayResult.getObject());
    } else {
      ToastUtil.showLongToast(fragment.fragmentContext, preferentialWayResult.getDecription());
    }
  }
}
