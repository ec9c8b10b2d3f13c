/*
 * Counterpart to the status -1 callback, for a request whose success sets the card status to 1 in
 * VipCardDetailFromAdActivity. The dialog is shown when the request starts and dismissed on
 * failure or reply. The server description is always toasted. A set success flag stores 256 under
 * pay_reflash_state, posts a VipFragment refresh event, and sets both the apply button and the
 * first cached card to 1.
 */
package com.fenreren.dstore.ui.card.vip;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.ui.system.fragment.VipFragment;

import de.greenrobot.event.EventBus;
import com.google.gson.Gson;

class OpenCardCallback implements SoapClient.ResultCallback {
    final VipCardDetailFromAdActivity activity;

    OpenCardCallback(VipCardDetailFromAdActivity vipCardDetailFromAdActivity) {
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
        ResultObject resultObject = (ResultObject) new Gson().fromJson(result, new OpenCardResultTypeToken(this).getType());
        ToastUtil.showLongToast(this.activity.context, resultObject.getDecription());
        // On a failed flag nothing changes except the toast, so the button keeps its previous
        // state.
        if (resultObject.isFlagSuccess()) {
            UserStore.putIntRes(this.activity.context, R.string.pay_reflash_state, 256);
            EventBus.getDefault().post(new VipFragment.RefreshEvent());
            this.activity.updateApplyButton(1);
            this.activity.groupDetail.getVipCard().get(0).setStatus(1);
        }
    }

}
