/*
 * Handles a tap on a phone entry: it closes the phone dialog when one exists, then hands the
 * view's tag, cast to String, to the activity's callPhone.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

class ShopMenuItemClickListener implements View.OnClickListener {
  ShopMenuItemClickListener(BusinessInfoShopNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
        /*关闭弹出的父Dialog*/
    if (activity.phoneDialog != null) {
      activity.phoneDialog.dismiss();
    }
        /*执行拨号操作*/
    activity.callPhone((String) v.getTag());
  }


  final BusinessInfoShopNewActivity activity;
}
