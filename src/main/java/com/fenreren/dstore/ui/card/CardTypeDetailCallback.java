/*
 * Handles the SOAP reply for a VIP card type's details on behalf of VIPCardDetailActivity, with
 * the same flow as CardDetailBeanCallback but using VIPCardTypeDetail. The loading dialog is shown
 * in onLoading and dismissed on either outcome, while the status view flips to content or error.
 * When the success flag is set, the first card info entry is bound to the activity. The discount
 * info goes to the exclusive-rights fragment if that is the current fragment, and otherwise the
 * server description is toasted.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPCardTypeDetail;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.fragment.VIPExclusiveRightsFrg;
import com.fenreren.dstore.util.ToastUtil;

import java.lang.reflect.Type;
import com.google.gson.Gson;

class CardTypeDetailCallback implements SoapClient.ResultCallback {

    CardTypeDetailCallback(VIPCardDetailActivity activity) {
        this.activity = activity;
    }

    final VIPCardDetailActivity activity;

    @Override
    public void onSuccess(String method, String resultJson) {
        activity.multiplestatusview.showContent();
        activity.loadingDialog.dismiss();
        Type type=new CardTypeDetailToken(this).getType();
        ResultObject<VIPCardTypeDetail> res = new Gson().fromJson(resultJson,type);
        if(res.isFlagSuccess()){
            // An empty info list skips binding but still updates the fragment.
            if(res.getObject().getVipCardInfo().size()>0) {
                activity.bindCardInfo(res.getObject().getVipCardInfo().get(0));
            }
            if( activity.currentFragment instanceof VIPExclusiveRightsFrg){
                ((VIPExclusiveRightsFrg)activity.currentFragment).updateData(res.getObject().getDiscountInfo(),activity.latitude,activity.longitude);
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
        activity.loadingDialog.dismiss();
        activity.multiplestatusview.showError();
    }
}
