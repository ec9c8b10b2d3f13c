/*
 * Shows the outcome of a phone number check in the error line. The reply is parsed into a
 * RechargeOrder, and its item is stored on the activity. For seller 1, an empty user type shows
 * the server's description, and user type "20" in card-credit mode shows the not-prepaid message.
 * For other sellers, a non-empty user type shows the operator's name. Every other case enables
 * recharge.
 */
package com.fenreren.dstore.ui.credit;

import android.text.TextUtils;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RechargeOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;

class CreditAddRechargeCallback implements SoapClient.ResultCallback {
    final CreditAddActivity activity;
    final boolean showLoading;

    CreditAddRechargeCallback(CreditAddActivity creditAddActivity, boolean showLoading) {
        this.activity = creditAddActivity;
        this.showLoading = showLoading;
    }

    @Override
    public void onSuccess(String methodName, String result) {
        // Shown before the outcome is known; only the pass path for sellers other than 1 hides it
        // again.
        this.activity.errorTitle.setVisibility(View.VISIBLE);
        RechargeOrder rechargeOrder = JsonParser.parseJson(result, RechargeOrder.class);
        this.activity.rechargeOrderItem = rechargeOrder.getObjcet();
        this.activity.errorTitle.setTextColor(this.activity.getResources().getColor(R.color.font_red));
        // An empty user type stops here only for seller 1; for any other seller it falls through
        // to the pass path below.
        if (TextUtils.isEmpty(this.activity.rechargeOrderItem.getRechargeUserType())) {
            if (this.activity.sellerId == 1) {
                this.activity.errorTitle.setText(rechargeOrder.getDecription());
                return;
            }
        } else if (this.activity.sellerId != 1) {
            // Operator names, indexed by sellerId - 1
            this.activity.errorTitle.setText(new String[]{this.activity.getString(R.string.credit_dianxin), this.activity.getString(R.string.credit_shumaton), this.activity.getString(R.string.credit_macau_heji), this.activity.getString(R.string.credit_macau_dianxu)}[this.activity.sellerId - 1]);
            // sellerId is not 1 here, so only the last three names can be picked: sellerId 3 gives
            // index 2, the third name. Values outside 2 to 4 fall outside the array.
            return;
        } else if (this.activity.isCardCredit && "20".equals(this.activity.rechargeOrderItem.getRechargeUserType())) {
            this.activity.errorTitle.setText(R.string.credit_not_yufei);
            return;
        }
        // The number passed the check. Seller 1 shows a gray confirmation; other sellers make the
        // line INVISIBLE.
        this.activity.updateRechargeButton(true);
        if (this.activity.sellerId == 1) {
            this.activity.errorTitle.setTextColor(this.activity.getResources().getColor(R.color.font_gray));
            this.activity.errorTitle.setText(R.string.phone_number_can_recharge);
            return;
        }
        this.activity.errorTitle.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        // onLoading is empty, so this callback never shows the dialog; showLoading only decides
        // whether a failure closes it.
        if (this.showLoading) {
            this.activity.rechargeLoadingDialog.dismiss();
        }
    }

    @Override
    public void onLoading() {
    }
}
