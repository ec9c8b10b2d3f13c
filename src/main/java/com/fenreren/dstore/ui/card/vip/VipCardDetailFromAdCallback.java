/*
 * Handles the server reply to the detail request made by VipCardDetailFromAdActivity. The
 * activity's loading dialog is shown while the request runs and dismissed on success or failure,
 * before anything else happens.
 */
package com.fenreren.dstore.ui.card.vip;

import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VipCardDetailGroupIdBean;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.google.gson.Gson;

class VipCardDetailFromAdCallback implements SoapClient.ResultCallback {
    final VipCardDetailFromAdActivity activity;

    VipCardDetailFromAdCallback(VipCardDetailFromAdActivity vipCardDetailFromAdActivity) {
        this.activity = vipCardDetailFromAdActivity;
    }

    @Override
    public void onFail(String method, String result) {
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        this.activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        this.activity.loadingDialog.dismiss();
        // result is the body being parsed. On success its object goes to showDetail. Otherwise the
        // server description is toasted. A failure shows no message.
        ResultObject resultObject = (ResultObject) new Gson().fromJson(result, new VipCardDetailGroupIdTypeToken(this).getType());
        // Because the dialog is already dismissed, a Gson exception on a malformed body does not
        // leave the dialog on screen.
        if (resultObject.isFlagSuccess()) {
            this.activity.showDetail((VipCardDetailGroupIdBean) resultObject.getObject());
        } else {
            ToastUtil.showLongToast(this.activity.context, resultObject.getDecription());
        }
    }

}
