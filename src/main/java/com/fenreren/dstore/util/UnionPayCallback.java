/*
 * Takes the UnionPay response for an order item and opens it in CreditWebViewActivity under the
 * UnionPay title, keyed by the item's exchange number. Unlike the ICBC callback, this one opens
 * the result without first checking whether it is empty.
 */
package com.fenreren.dstore.util;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.j.http.ResponseCallback;
import com.fenreren.dstore.ui.credit.CreditWebViewActivity;

import java.io.IOException;

class UnionPayCallback extends ResponseCallback<String> {
    final RechargeOrderPayment parent;
    final RechargeIntegralOrder.RechargeIntegralOrderItem orderItem;
    
    UnionPayCallback(
            RechargeOrderPayment parent,
            RechargeIntegralOrder.RechargeIntegralOrderItem orderItem) {
        this.parent = parent;
        this.orderItem = orderItem;
    }

    @Override
    public void onSuccess(String result) {
    	parent.loadingDialog.dismiss();
		Logger.info("UNION_PAY:" + result);
		// The item's thisUseLastPay value is stored in preferences before the page opens.
		StorePrefs.putInt2(parent.context, "thisUseLastPay", 
				orderItem.getThisUseLastPay());
		CreditWebViewActivity.start(parent.context,
				result, orderItem.getExchangeNo(), parent.context.getString(R.string.title_union_pay));
		
    }

    @Override
    public void onFailure(IOException e) {
        parent.loadingDialog.dismiss();
        // Failure only hides the loading dialog and posts the network error toast.
        ToastUtil.postResToast(parent.context, R.string.net_error);
    }
}
