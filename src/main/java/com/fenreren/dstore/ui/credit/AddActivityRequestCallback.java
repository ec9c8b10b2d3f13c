/*
 * Turns the recharge submit reply into UI by parsing it into a JSON entity and branching on its
 * flag. Flag 1 records the credit history, closes any open recharge task dialog, and then shows a
 * credit-success dialog carrying the seller id for card credit, or otherwise an invite-friends
 * dialog. Flag -10 shows the server message and closes the pending dialog. Flag -1 offers
 * forgotten-password or cancel through two listeners that reach back through this callback's
 * activity field.
 */
package com.fenreren.dstore.ui.credit;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;

/**
 * Handles the recharge submit request. rechargeLoadingDialog is shown while loading and dismissed on
 * every outcome.
 */
class AddActivityRequestCallback implements SoapClient.ResultCallback {
    final CreditAddActivity activity;

    AddActivityRequestCallback(CreditAddActivity creditAddActivity) {
        this.activity = creditAddActivity;
    }

    @Override
    public void onLoading() {
        this.activity.rechargeLoadingDialog.show();
    }

    @Override
    public void onFail(String methodName, String result) {
        this.activity.rechargeLoadingDialog.dismiss();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        this.activity.rechargeLoadingDialog.dismiss();
        JSON jsonObject = JsonParser.parseJson(result, JSON.class);
        if (jsonObject.getFlag() == 1) {
            this.activity.recordCreditHistory();
            // rechargeTask can still be null at this point, so the dialog is dismissed only when a
            // task exists.
            if (this.activity.rechargeTask != null) {
                this.activity.rechargeTask.dismissDialog();
            }
            if (this.activity.isCardCredit) {
                DialogUtils.showCreditSuccessDialog((Activity) this.activity.context, String.valueOf(this.activity.sellerId));
            } else {
                DialogUtils.showInviteFriendsDialog((Activity) this.activity.context, jsonObject.getDecription(), this.activity.new BackClickListener());
            }
        } else if (jsonObject.getFlag() == -10) {
            DialogUtils.showConfirmDialog((Activity) this.activity.context, jsonObject.getDecription());
            this.activity.pendingDialog.dismiss();
        } else if (jsonObject.getFlag() == -1) {
            // The prompt is stored in activity.dialog so that CancelDialogClickListener can
            // dismiss it later; any flag other than 1, -10 or -1 changes nothing beyond the
            // loading dialog.
            this.activity.dialog = DialogUtils.showHighlightMessageWithButtonsDialog((Activity) this.activity.context, jsonObject.getDecription(), this.activity.getString(R.string.forggoten_pwd), this.activity.getString(R.string.cancel), new ForgotPwdClickListener(this), new CancelDialogClickListener(this));
        }
    }
}
