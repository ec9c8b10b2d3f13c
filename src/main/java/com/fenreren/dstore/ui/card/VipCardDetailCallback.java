/*
 * Handles the reply to the VIP card detail request sent from VIPCardDetailActivity. It shows the
 * loading dialog during the call and hides it on both outcomes, then parses the JSON into a
 * ResultObject<VIPCardDetailBean>. On success it passes the first VIP card to the activity for
 * display and apply state. When the current fragment is VIPExclusiveRightsFrg, it also hands that
 * fragment the seller list with the activity's latitude and longitude. Otherwise it toasts the
 * reply's description.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardDetailBean;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.ui.card.fragment.VIPExclusiveRightsFrg;

import java.lang.reflect.Type;

class VipCardDetailCallback implements SoapClient.ResultCallback {
    final VIPCardDetailActivity activity;

    VipCardDetailCallback(VIPCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(final String apiname, String result) {
        activity.loadingDialog.dismiss();

        // The token keeps the VIPCardDetailBean type argument, so getObject can be cast to that
        // bean below.
        Type type = new VipCardDetailTypeToken(this).getType();
        ResultObject object = new Gson().fromJson(result, type);

        if (object.isFlagSuccess() ) {
            // Only the first card is used; with an empty card list the activity's card and apply
            // state are left unchanged.
            if(((VIPCardDetailBean) object.getObject()).getVipCard().size() > 0){
                activity.bindVipCard(((VIPCardDetailBean) object.getObject()).getVipCard().get(0));
                // The apply state comes from the same first card's status, so the display and the
                // state always describe one card.
                activity.setApplyState(((VIPCardDetailBean) object.getObject()).getVipCard().get(0).getStatus());
            }
            //适用门店适配data的类型将List<Seller>set
            if(activity.currentFragment instanceof VIPExclusiveRightsFrg)
                ((VIPExclusiveRightsFrg)activity.currentFragment).setSellerList(((VIPCardDetailBean) object.getObject()).getSeller(),activity.latitude,activity.longitude);
        } else {
            ToastUtil.showLongToast(activity.context, (CharSequence) object.getDecription());
        }

    }

    @Override
    public void onFail(String apiname, String error) {
        // On failure nothing is toasted; only the dialog is closed.
        activity.loadingDialog.dismiss();
    }
}
