/*
 * Drives a remote call made before the card top-up screen opens: onLoading shows the dialog, and
 * onSuccess and onFail both dismiss it. On success, Gson parses the JSON response into a result
 * that holds a list of operator entries. Then type 1 to 4 picks the seller that CreditAddActivity
 * opens for, passing that seller's id, a fixed title and a discount looked up in the parsed list
 * by the same id. Any other type only logs an error, and a failure just dismisses the dialog with
 * no message.
 */
package com.fenreren.dstore.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.fenreren.dstore.entity.OperatorInfo;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.credit.CreditAddActivity;
import com.google.gson.Gson;

import java.util.List;

final class CreditAddCallback implements SoapClient.ResultCallback {
    final Dialog dialog;
    /**
     * Chooses the branch in onSuccess; each of 1–4 is sent on unchanged as the SellerID extra and
     * used as the id for the discount lookup.
     */
    final int type;
    final Context context;

    CreditAddCallback(Dialog dialog, int type, Context context) {
        this.dialog = dialog;
        this.type = type;
        this.context = context;
    }

    @Override
    public void onSuccess(String method, String result) {
        dialog.dismiss();

        // Parsing happens before the switch, so the response is read even when type matches no
        // case; the token subclass carries the generic list type to Gson.
        ResultObject<List<OperatorInfo>> resultObject = new Gson().fromJson(result, new OperatorInfoListToken(this).getType());

        Intent intent;
        switch (type) {
            case 1:
                //中國電信(澳門)
                intent = new Intent(context, CreditAddActivity.class);
                // All four branches set is_telcom to false and isCardCredit to true; they differ
                // only in SellerID, title and the id passed to getDiscountBySellerId.
                intent.putExtra("is_telcom", false);
                intent.putExtra("SellerID", 1);
                intent.putExtra("isCardCredit", true);
                intent.putExtra("title", "中國電信(澳門)充值卡");
                intent.putExtra("Discount", CommonUtils.getDiscountBySellerId(resultObject.getObject(), 1));
                context.startActivity(intent);
                break;
            case 2:
                //中國電信(澳門)
                intent = new Intent(context, CreditAddActivity.class);
                intent.putExtra("is_telcom", false);
                intent.putExtra("SellerID", 2);
                intent.putExtra("isCardCredit", true);
                intent.putExtra("title", "中國電信(澳門)充值卡");
                intent.putExtra("Discount", CommonUtils.getDiscountBySellerId(resultObject.getObject(), 2));
                context.startActivity(intent);
                break;
            case 3:
                intent = new Intent(context, CreditAddActivity.class);
                intent.putExtra("is_telcom", false);
                intent.putExtra("SellerID", 3);
                intent.putExtra("isCardCredit", true);
                intent.putExtra("title", "和記充值卡");
                intent.putExtra("Discount", CommonUtils.getDiscountBySellerId(resultObject.getObject(), 3));
                context.startActivity(intent);
                break;
            case 4:
                intent = new Intent(context, CreditAddActivity.class);
                intent.putExtra("is_telcom", false);
                intent.putExtra("SellerID", 4);
                intent.putExtra("isCardCredit", true);
                intent.putExtra("title", "澳門電訊充值卡");
                intent.putExtra("Discount", CommonUtils.getDiscountBySellerId(resultObject.getObject(), 4));
                context.startActivity(intent);
                break;
            default:
                Logger.error("ADType 找不到");
                break;
        }
    }

    @Override
    public void onLoading() {
        dialog.show();
    }

    @Override
    public void onFail(String method, String errorMessage) {
        dialog.dismiss();
    }
}
