/*
 * Click handler for NetWorkFailureActivity. When the application reports a network connection, it
 * builds an Intent for the activity's targetClass, adds the extras that target needs, starts it
 * and finishes the failure screen. Otherwise it shows a short network-error toast and stays. Most
 * extras are copied from the failure screen's own intent, so whoever opened that screen must have
 * put them there.
 */
package com.fenreren.dstore.ui.system;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.BusinessChainShopChirdJson;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.ui.business.BusinessItemActivity;
import com.fenreren.dstore.ui.card.VIPDetailNewActivity;
import com.fenreren.dstore.ui.credit.CreditAddActivity;
import com.fenreren.dstore.ui.credit.CreditSelectionActivity;
import com.fenreren.dstore.ui.message.MessageIndexActivity;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

class NetWorkFailureClickListener implements View.OnClickListener {
  final NetWorkFailureActivity activity;

  NetWorkFailureClickListener(NetWorkFailureActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Connectivity is checked again at click time, so each tap either leaves the screen or shows
    // the error.
    if (MyApplication.getInstance().isNetworkConnected()) {
      Intent intent = new Intent(activity.context, activity.targetClass);
      // targetClass equals at most one of these classes, so at most one block adds extras; any
      // other class gets an Intent with none.
      if (activity.targetClass.equals(BusinessItemActivity.class)) {
        intent.putExtra("BusinessChainShopChirdJson",
            (BusinessChainShopChirdJson) activity.intent.getSerializableExtra("BusinessChainShopChirdJson"));
      }
      if (activity.targetClass.equals(MessageIndexActivity.class)) {
        // Missing int extras default to 0, and a missing title becomes null.
        intent.putExtra("SellerType", activity.intent.getIntExtra("SellerType", 0));
        intent.putExtra("SellerID", activity.intent.getIntExtra("SellerID", 0));
        intent.putExtra("groupId", activity.intent.getIntExtra("groupId", 0));
        intent.putExtra("title", activity.intent.getStringExtra("title"));
      }
      if (activity.targetClass.equals(VIPDetailNewActivity.class)) {
        intent.putExtra("item", activity.intent.getSerializableExtra("item"));
        intent.putExtra("from", activity.intent.getSerializableExtra("from"));
      }
      // CreditAddActivity gets fixed extras rather than copied ones: SellerID 1, is_telcom true,
      // and a title from the credit_china_unicom string.
      if (activity.targetClass.equals(CreditAddActivity.class)) {
        intent.putExtra("is_telcom", true);
        intent.putExtra("SellerID", 1);
        intent.putExtra("isCardCredit", false);
        intent.putExtra("title", activity.getString(R.string.credit_china_unicom));
      }
      if (activity.targetClass.equals(CreditSelectionActivity.class)) {
        intent.putExtra("isCardCredit", true);
      }
      if (activity.targetClass.equals(ShoppingShopsStoreActivity.class)) {
        // Only the store id is set on a new entity, read from the CCTC_STOREID preference.
        ShoppingStore.ObjectEntity entity = new ShoppingStore.ObjectEntity();
        entity.setStore_id(
            UserStore.getIntRes(activity.context, R.string.CCTC_STOREID));//店铺ID
        intent.putExtra("ShoppingInfo", entity);
      }
      activity.startActivity(intent);
      // Finished after the start, so the failure screen is not left beneath the target.
      activity.finish();
    } else {
      ToastUtil.showShortResToast(activity.context, R.string.net_error);
    }
  }
}
