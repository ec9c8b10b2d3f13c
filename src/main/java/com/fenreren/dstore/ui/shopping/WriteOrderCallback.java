/*
 * Handles the reply to a points top-up payment made with a payment password on the order screen.
 * onLoading shows the loading dialog, and each reply or failure closes it. Flag 1 shows the
 * server's description, queries the order by the captured item's exchange number and closes the
 * pay type dialog. Flag -1 opens a dialog with forgotten-password and cancel buttons. Any other
 * flag shows the description in a long toast.
 */
package com.fenreren.dstore.ui.shopping;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.JSON;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 积分充值--正式支付回调
 *
 */
class WriteOrderCallback implements SoapClient.ResultCallback {

    final ShoppingWriteOrderActivity activity;
    /**
     * Captured at construction so a successful reply can look up the order for this item; each
     * payment needs its own callback instance.
     */
    final RechargeIntegralOrder.RechargeIntegralOrderItem item;

    WriteOrderCallback(ShoppingWriteOrderActivity activity, RechargeIntegralOrder.RechargeIntegralOrderItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String methodName, String result) {
        // The loading dialog closes before the reply is examined, so it never stays up after a
        // reply.
        activity.loadingDialog.dismiss();
        JSON jsonObj = JsonParser.parseJson(result,
                JSON.class);
        if (jsonObj.getFlag() == 1) {
            ToastUtil.showShortToast(activity.context,
                    jsonObj.getDecription());
            // The order is queried before the pay type dialog is dismissed.
            activity.queryExchangeInfo(item.getExchangeNo());//调用查询订单信息
            activity.payTypeDialog.dismissDialog();//dismiss dialog
        } else if (jsonObj.getFlag() == -1) {
            // The dialog is stored in passwordErrorDialog so WriteOrderDismissClickListener can
            // close it; both button listeners receive this callback and reach the activity through
            // it.
            activity.passwordErrorDialog = DialogUtils
                    .showHighlightMessageWithButtonsDialog((Activity) activity.context, jsonObj
                                    .getDecription(),
                            activity.getString(R.string.forggoten_pwd),
                            activity.getString(R.string.cancel),
                            new AccountPwdClickListener(this),
                            new WriteOrderDismissClickListener(this));
        } else {
            // Other flags keep the pay type dialog open, so the user can try again.
            ToastUtil.showLongToast(activity.context,
                    jsonObj.getDecription());

        }
    }

    @Override
    public void onFail(String methodName, String errorMsg) {
        // A failure closes only the loading dialog and leaves the pay type dialog open.
        activity.loadingDialog.dismiss();
    }
}
