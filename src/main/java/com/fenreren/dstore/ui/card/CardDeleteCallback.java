/*
 * Reacts to the card delete web call. The loading dialog is shown while the call runs and
 * dismissed on every outcome. A reply whose flag reports success tells the user, the caller and
 * EventBus subscribers, then closes the screens.
 */
package com.fenreren.dstore.ui.card;

import android.app.Activity;
import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.paycode.PayCodeActivity;
import com.fenreren.dstore.util.ToastUtil;

import de.greenrobot.event.EventBus;

class CardDeleteCallback implements SoapClient.ResultCallback {
  final VIPEntityCardDetailActivity activity;

  CardDeleteCallback(VIPEntityCardDetailActivity activity) {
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
    // Only an exact empty string counts as a network error here; any other reply goes on to
    // parsing.
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showShortResToast(activity, R.string.net_error);
      return;
    }
    Gson gson = new Gson();
    // DeleteResultTypeToken carries the full generic type ResultObject<String>, so Gson can build
    // the parameterized result.
    ResultObject<String> object = gson.fromJson(result, new DeleteResultTypeToken(this).getType());
    // When the flag is false, nothing is shown and the screen stays open.
    if (object.isFlagSuccess()) {
      ToastUtil.showLongResToast(activity, R.string.delete_success);
      // RESULT_OK goes to the caller, then an empty ResultObject goes to subscribers, and any
      // open PayCodeActivity is closed before this screen finishes.
      activity.setResult(Activity.RESULT_OK);
      EventBus.getDefault().post(new ResultObject<>());
      MyApplication.getInstance().finishActivityOfClass(PayCodeActivity.class);
      activity.finish();
    }
  }
}
