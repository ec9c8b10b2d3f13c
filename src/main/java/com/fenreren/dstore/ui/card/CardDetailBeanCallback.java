/*
 * Handles the SOAP reply for a VIP card's details on behalf of VIPCardDetailActivity, using that
 * activity's fields directly. onLoading shows the loading dialog, and both onSuccess and onFail
 * dismiss it and switch the status view to content or error. A successful reply is parsed with
 * Gson into ResultObject<VIPCardDetailBean>. It then fills the activity's card header and, when
 * the exclusive-rights fragment is showing, that fragment's seller list.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardDetailBean;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.fragment.VIPExclusiveRightsFrg;
import com.fenreren.dstore.util.ToastUtil;

import java.lang.reflect.Type;
import com.google.gson.Gson;

class CardDetailBeanCallback implements SoapClient.ResultCallback {

    CardDetailBeanCallback(VIPCardDetailActivity activity) {
        this.activity = activity;
    }

    final VIPCardDetailActivity activity;

    @Override
    public void onSuccess(String method, String resultJson) {
        activity.multiplestatusview.showContent();
        activity.loadingDialog.dismiss();

        // The TypeToken subclass keeps the generic argument at runtime, so Gson builds the nested
        // bean rather than plain maps.
        Type type=new CardDetailBeanToken(this).getType();
        ResultObject<VIPCardDetailBean> res = new Gson().fromJson(resultJson,type);
        if(res.isFlagSuccess()){
            // Only the first card is bound, and an empty list leaves the header unchanged.
            if(res.getObject().getVipCard().size()>0) {
                activity.bindVipCard(res.getObject().getVipCard().get(0));
            }
            if( activity.currentFragment instanceof VIPExclusiveRightsFrg){
                ((VIPExclusiveRightsFrg)activity.currentFragment).updateData(res.getObject().getSeller(),activity.latitude,activity.longitude);
            }
        }else{
            ToastUtil.showLongToast(activity.context,res.getDecription());
        }
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onFail(String method, String error) {
        activity.multiplestatusview.showError();
        activity.loadingDialog.dismiss();

    }
}
