package com.fenreren.dstore.ui.card.vip;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.lang.reflect.Type;

/**
 * Handles the group's seller-module reply for VIPCardShopListActivity, the same way
 * VipCardDetailCallback handles a card's detail: the card detail goes to the activity and its
 * sellers to the shop list tab.
 */
class SellerModuleInfoCallback implements SoapClient.ResultCallback {
    final VIPCardShopListActivity activity;

    SellerModuleInfoCallback(VIPCardShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String key, String msg) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String key, String json) {
        activity.loadingDialog.dismiss();
        Type type = new SellerModuleInfoToken(this).getType();
        ResultObject<VipCardDetail> result = new Gson().fromJson(json, type);
        if (result.isFlagSuccess()) {
            activity.cardDetail = result.getObject();
            activity.shopListFragment.updateSellers(result.getObject());
        } else ToastUtil.showLongToast(activity.context, result.getDecription());
    }

    @Override
    public void onLoading() {

    }
}
