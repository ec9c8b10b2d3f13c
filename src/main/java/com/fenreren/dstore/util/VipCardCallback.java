/*
 * Handles a VIP card lookup for a RechargeOrderPayment. After hiding the loading dialog, it parses
 * a VipCardJson and, on flag 1, passes the first card's name and pay amount to the parent's
 * showTradingConfirm.
 */
package com.fenreren.dstore.util;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VipCardJson;
import com.fenreren.dstore.net.SoapClient;

class VipCardCallback implements SoapClient.ResultCallback {
    final RechargeOrderPayment parent;
    
    VipCardCallback(RechargeOrderPayment parent) {
        this.parent = parent;
    }

    @Override
    public void onFail(String method, String result) {
        parent.loadingDialog.dismiss();
    }

    @Override
    public void onLoading() {
        parent.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        parent.loadingDialog.dismiss();
        // An empty body is reported as a network failure and is not parsed.
        if (("").equalsIgnoreCase(result)) {
            ToastUtil.showLongResToast(parent.context,R.string.network_connection_fail);
            return;
        }
        VipCardJson cardConfig = JsonParser.parseJson(result, VipCardJson.class);
        // Any flag other than 1 toasts the server's description instead.
        if (cardConfig.getFlag() == 1) {
            // Flag 1 with no cards shows a message and stops.
            if (cardConfig.getObject().size() < 1) {
                ToastUtil.showLongToast(parent.context, "服务器返回的会员卡数量为0");
                return;
            }
            cardConfig.getObject().get(0).getDiscount();
            // Only the first card in the list is read, however many come back.
            String vipCardName = cardConfig.getObject().get(0).getVipCardName();
            String payAmount = cardConfig.getObject().get(0).getPayAmount();
            parent.showTradingConfirm(vipCardName,payAmount);
        } else {
            ToastUtil.showLongToast(parent.context, cardConfig.getDecription());
        }
    }
}
