/*
 * Handles the reply to a pay-order request for BusinessPayItemFragment, keeping the order number
 * it was created with. onLoading shows the fragment's loading dialog, and onFail and onSuccess
 * hide it. On success, an empty body shows a connection-failure toast. Otherwise the body is
 * parsed as RechargeIntegralOrder, and with flag 1 and at least one item a RechargePayDialog is
 * built from the first item. The dialog's confirmation steps return to the fragment through
 * PayCallbackListener.
 */
package com.fenreren.dstore.ui.business.fragment;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.ToastUtil;

class PayOrderCallback implements SoapClient.ResultCallback {
    final BusinessPayItemFragment payFragment;
    final String orderNo;

    PayOrderCallback(BusinessPayItemFragment payFragment, String orderNo) {
        this.payFragment = payFragment;
        this.orderNo = orderNo;
    }

    @Override
    public void onFail(String tag, String result) {
        ((BaseFragment) this.payFragment).loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        ((BaseFragment) this.payFragment).loadingDialog.show();
    }

    @Override
    public void onSuccess(String tag, String result) {
        ((BaseFragment) this.payFragment).loadingDialog.dismiss();
        if ("".equalsIgnoreCase(result)) {
            ToastUtil.showLongResToast(this.payFragment.fragmentContext, R.string.network_connection_fail);
            return;
        }
        RechargeIntegralOrder order = JsonParser.parseJson(result, RechargeIntegralOrder.class);
        if (order.getFlag() == 1) {
            // Items after the first are not used; with flag 1 and an empty list, nothing is shown.
            if (order.getObject().size() > 0) {
                RechargeIntegralOrder.RechargeIntegralOrderItem item = order.getObject().get(0);
                // The new dialog replaces rechargePayDialog, and its callback is attached right after
                // construction.
                this.payFragment.rechargePayDialog = new RechargePayDialog(this.payFragment.fragmentContext, this.payFragment.getString(R.string.paybill), item.getPayTypeName(), this.orderNo, order, new PayDialogConfirmListener(this));
                this.payFragment.rechargePayDialog.setCallback(new PayCallbackListener(this));
            }
        } else {
            ToastUtil.showLongToast(this.payFragment.fragmentContext, order.getDecription());
        }
    }
}
