/*
 * Handles the reply to a cart order submission. It always hides the loading dialog first. With
 * flag 1 and at least one item, it stores the first item as the activity's selectedItem and builds
 * a RechargePayDialog showing that item's pay type and formatted price. Any other flag shows the
 * server's description.
 */
package com.fenreren.dstore.app;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.RechargePayDialog;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 提交购物车订单回调
 */
class CartOrderCallback implements SoapClient.ResultCallback {

    final BaseWebViewAct activity;

    CartOrderCallback(BaseWebViewAct activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String apimethod, String msg) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String apimethod, String result) {
        activity.loadingDialog.dismiss();
        // A reply that arrives while a pay dialog is still showing is dropped, so the open dialog
        // and its selected item are not replaced.
        if (activity.payDialog != null && activity.payDialog.isDialogShowing()) {
            return;
        }
        RechargeIntegralOrder order = JsonParser.parseJson(result, RechargeIntegralOrder.class);
        if (order.getFlag() == 1) {
            // Flag 1 with an empty item list does nothing after closing the loading dialog.
            if (order.getObject().size() > 0) {
                activity.selectedItem = order.getObject().get(0);
                activity.payDialog = new RechargePayDialog(activity.context, activity.getString(R.string.paybill),
                        activity.selectedItem.getPayTypeName(),
                        TextHelper.formatPrice(activity.selectedItem.getPrice()), order, new RechargeCancelListener(this));
                // The cancel listener and pay callback both get this callback as their host.
                activity.payDialog.setCallback(new RechargePayCallback(this));
            }
        } else {
            ToastUtil.showLongToast(activity.context, order.getDecription());
        }
    }

}//end class CartOrderCallback
