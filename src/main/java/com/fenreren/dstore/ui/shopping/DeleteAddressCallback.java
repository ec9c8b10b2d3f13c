/*
 * Handles the reply to deleting one delivery address. The loading dialog tracks the request, and
 * the given item leaves the screen's list only when the server confirms the deletion.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.entity.DeliveryAddress;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class DeleteAddressCallback implements SoapClient.ResultCallback {
  final ShoppingAddressManagerActivity activity;
  final DeliveryAddress.DeliveryAddressItem item;

  DeleteAddressCallback(ShoppingAddressManagerActivity activity,
      DeliveryAddress.DeliveryAddressItem item) {
    this.activity = activity;
    this.item = item;
  }

  @Override public void onFail(String str_exception, String Exception) {
    activity.loadingDialog.dismiss();
  }

  @Override public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override public void onSuccess(String str_url, String result) {
    activity.loadingDialog.dismiss();
    JSON json = JsonParser.parseJson(result, JSON.class);
    // A flag of 1 marks success, and only then are the item removed and the adapter refreshed. The
    // description toast below is shown in both cases.
    if (json.getFlag() == 1) {
      activity.addresses.remove(item);
      activity.adapter.notifyDataSetChanged();
    }
    ToastUtil.showShortToast(activity.context, json.getDecription());
  }
}
