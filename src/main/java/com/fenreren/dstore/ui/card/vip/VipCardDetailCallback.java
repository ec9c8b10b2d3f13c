/*
 * Handles the SOAP card detail response for VIPCardShopListActivity: both outcomes dismiss the
 * loading dialog first, then a successful parse stores the VipCardDetail on the activity and
 * passes it to the shop list fragment's updateSellers, while a failed flag shows the server
 * description as a toast.
 */
package com.fenreren.dstore.ui.card.vip;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.lang.reflect.Type;

class VipCardDetailCallback implements SoapClient.ResultCallback {
    final VIPCardShopListActivity activity;

    VipCardDetailCallback(VIPCardShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String key, String msg) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String key, String json) {
        activity.loadingDialog.dismiss();
        Type type = new VipCardDetailToken(this).getType();
        // Parsing through VipCardDetailToken makes Gson build a VipCardDetail inside ResultObject
        // rather than a generic map.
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
