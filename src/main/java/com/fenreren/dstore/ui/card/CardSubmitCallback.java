/*
 * Handles the reply to the card submit web call. The loading dialog is shown while it runs and
 * dismissed on every outcome, and the server's description is toasted. On success it sets
 * RESULT_OK, posts the parsed result to EventBus, closes PayCodeActivity and finishes this screen;
 * on failure the screen stays open.
 */
package com.fenreren.dstore.ui.card;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.paycode.PayCodeActivity;
import com.fenreren.dstore.util.ToastUtil;

import de.greenrobot.event.EventBus;

class CardSubmitCallback implements SoapClient.ResultCallback {
  final VIPEntityCardDetailActivity activity;

  CardSubmitCallback(VIPEntityCardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(String methodName, String err) {
    activity.loadingDialog.dismiss();
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override
  public void onSuccess(String methodName, String result) {
    activity.loadingDialog.dismiss();
    // An empty or null reply returns with no toast, after the dialog is already gone.
    if (TextUtils.isEmpty(result)) {
      return;
    }
    Gson gson = new Gson();
    // CardSubmitTypeToken uses the raw ResultObject type, so only the flag and description are
    // read from this parse.
    ResultObject object = gson.fromJson(result, new CardSubmitTypeToken(this).getType());
    if (object.isFlagSuccess()) {
      ToastUtil.showLongToast(activity.activity, object.getDecription());
      // On success: RESULT_OK to the caller, the parsed result itself posted to the bus, and
      // any open PayCodeActivity closed.
      activity.setResult(Activity.RESULT_OK);
      EventBus.getDefault().post(object);
      MyApplication.getInstance().finishActivityOfClass(PayCodeActivity.class);
      activity.finish();
    } else {
      ToastUtil.showLongToast(activity.activity, object.getDecription());
    }
  }
}
