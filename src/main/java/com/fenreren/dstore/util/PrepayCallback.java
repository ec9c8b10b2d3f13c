/*
 * Forwards the prepay order response for a WeChat payment to the parent's
 * handleWeChatPrepayResult, passing the progress dialog along with it.
 */
package com.fenreren.dstore.util;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.fenreren.dstore.j.http.ResponseCallback;

import java.io.IOException;

class PrepayCallback extends ResponseCallback<String> {
    final RechargeOrderPayment parent;
    final ProgressDialog progressDialog;
    
    PrepayCallback(RechargeOrderPayment parent, ProgressDialog progressDialog) {
        this.parent = parent;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(String result) {
        Logger.debug("预支付订单返回:" + result);
        parent.handleWeChatPrepayResult(result, progressDialog);
    }

    @Override
    public void onFailure(IOException e) {
        // The progress dialog may be null, so it is dismissed only when present; the exception's
        // localized message is then toasted.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toast.makeText(parent.context,
                e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
