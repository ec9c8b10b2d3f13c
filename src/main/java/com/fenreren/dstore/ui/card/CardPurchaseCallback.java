/*
 * Handles the reply to a card purchase request sent from VIPCardDetailActivity. While the request
 * runs it shows the activity's loading dialog, and it hides the dialog on either outcome. On
 * success it parses the JSON into a ResultObject<String> and toasts the description. A successful
 * flag stores 256 under the pay refresh-state key and closes the activity.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;

import java.lang.reflect.Type;

class CardPurchaseCallback implements SoapClient.ResultCallback {
    final VIPCardDetailActivity activity;

    CardPurchaseCallback(VIPCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
        activity.loadingDialog.show();
    }

    @Override
    public void onSuccess(String apiname, String result) {
        activity.loadingDialog.dismiss();

        Type type = new CardPayTypeToken(this).getType();
        // The token keeps the String type argument, which a raw ResultObject.class would lose.
        ResultObject object = new Gson().fromJson(result, type);
        ToastUtil.showLongToast(activity.context, (CharSequence) object.getDecription());

        if (object.isFlagSuccess()) {
            UserStore.putIntRes(activity.context, R.string.pay_reflash_state, 256);
            // Finishing here, after the state is stored, means the earlier screen can read the
            // refresh flag.
            activity.finish();
        }
    }

    @Override
    public void onFail(String apiname, String error) {
        // On failure the dialog is only dismissed; the user sees no message.
        activity.loadingDialog.dismiss();
    }
}
