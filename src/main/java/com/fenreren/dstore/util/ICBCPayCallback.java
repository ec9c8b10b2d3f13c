/*
 * Takes the HTML page returned for an ICBC payment request and opens it in CreditWebViewActivity
 * under the ICBC title string, keyed by the order item's exchange number. The parent's loading
 * dialog is dismissed on success and on failure alike.
 */
package com.fenreren.dstore.util;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.j.http.ResponseCallback;
import com.fenreren.dstore.ui.credit.CreditWebViewActivity;

import java.io.IOException;

class ICBCPayCallback extends ResponseCallback<String> {
    final RechargeOrderPayment parent;
    final RechargeIntegralOrder.RechargeIntegralOrderItem orderItem;
    
    ICBCPayCallback(RechargeOrderPayment parent, RechargeIntegralOrder.RechargeIntegralOrderItem orderItem) {
        this.parent = parent;
        this.orderItem = orderItem;
    }

    @Override
    public void onSuccess(String htmlContent) {
    	 Logger.debug(parent.tag,
           "Thread.currentThread().getName():"
   + Thread.currentThread().getName());
		Logger.debug(parent.tag, "getICBCpay:" + htmlContent);
		parent.loadingDialog.dismiss();
		// An empty page opens nothing and stores nothing; otherwise the item's thisUseLastPay
		// value is saved to preferences before the web page starts.
		if (!TextUtils.isEmpty(htmlContent)) {
			StorePrefs.putInt2(parent.context, "thisUseLastPay", 
					orderItem.getThisUseLastPay());
			CreditWebViewActivity.start(parent.context,
					htmlContent, orderItem.getExchangeNo(), parent.context.getString(R.string.title_icbc_title));
		}
    }

    @Override
    public void onFailure(IOException e) {
    	parent.loadingDialog.dismiss();
		// Failure only hides the loading dialog and posts the network error toast.
		ToastUtil.postResToast(parent.context, R.string.net_error);
    }
}
