/*
 * Handles the SOAP response for PersonalInfoActivity's area list by parsing it as AreaGetListJson.
 * It rebuilds activity.areaItems as a two-level list in which each parent area holds its child
 * areas. The loading and failure callbacks do nothing, so this callback never shows or dismisses a
 * dialog.
 */
package com.fenreren.dstore.ui.wallet;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.AreaGetListJson;
import com.fenreren.dstore.entity.SellerAreaItem;
import com.fenreren.dstore.entity.SellerAreaItemChild;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.util.ArrayList;

class AreaListCallback implements SoapClient.ResultCallback {
  final PersonalInfoActivity activity;

  AreaListCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoading() {
  }

  @Override
  public void onFail(String method,String result) {
  }

  @Override
  public void onSuccess(String method,String result) {
    // An empty response only shows a network-error toast, and areaItems keeps whatever it held
    // before.
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showShortResToast(activity.activityContext, R.string.net_error);
      return;
    }
    AreaGetListJson areaGetListJson = JsonParser.parseJson(result, AreaGetListJson.class);
    if (areaGetListJson.getFlag() == 1) {
      // A new list replaces the old one, so a repeated successful response does not duplicate
      // areas.
      activity.areaItems = new ArrayList<>();
      for(AreaGetListJson.AreaGetListChird1Json parent : areaGetListJson.getObject()) {
        SellerAreaItem areaItem = new SellerAreaItem();
        areaItem.setSellerParentAreaName(parent.getAreaName());
        areaItem.setSellerParentArea(parent.getAreaID());
        // Children go into the list returned by getSellerChild on the new item; for example, a
        // parent with two child areas yields one SellerAreaItem holding two SellerAreaItemChild
        // entries.
        for(AreaGetListJson.AreaGetListChird2Json child : parent.getChildArea()) {
          SellerAreaItemChild areaChild = new SellerAreaItemChild();
          areaChild.setSellerChildArea(child.getChildAreaID());
          areaChild.setSellerChildAreaName(child.getChildAreaName());
          areaItem.getSellerChild().add(areaChild);
        }
        activity.areaItems.add(areaItem);
      }
    } else {
      // activityContext must be an Activity for this cast to hold.
      DialogUtils.showConfirmDialog((Activity)activity.activityContext, areaGetListJson.getDecription());
    }
  }
}
