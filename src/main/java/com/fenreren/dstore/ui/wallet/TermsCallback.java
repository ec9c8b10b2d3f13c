/*
 * Loads terms text into PersonalPromoteActivity, with the loading dialog shown for the length of
 * the request. A failure finishes the activity. A response with flag 1 fills the title and content
 * views from the first returned entry.
 */
package com.fenreren.dstore.ui.wallet;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.RegisterTermsJson;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

class TermsCallback implements SoapClient.ResultCallback {
  final PersonalPromoteActivity activity;

  TermsCallback(PersonalPromoteActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoading() {
    activity.loadingDialog.show();
  }

  @Override
  public void onFail(String method,String result) {
    activity.loadingDialog.dismiss();
    // On failure the screen is closed, returning the user to the previous activity.
    activity.finish();
  }

  @Override
  public void onSuccess(String method,String result) {
    activity.loadingDialog.dismiss();
    if ("".equalsIgnoreCase(result)) {
      ToastUtil.showShortResToast(activity.activityContext, R.string.net_error);
      return;
    }
    RegisterTermsJson regisJson = JsonParser.parseJson(result, RegisterTermsJson.class);
    // Flag 1 with an empty list leaves both views as they were, while any other flag shows the
    // server description as a toast.
    if (regisJson.getFlag() == 1) {
      if (regisJson.getObject().size() > 0) {
        activity.personal_text_title.setText(regisJson.getObject().get(0).getContentTitle());
        activity.personal_text_content.setText(regisJson.getObject().get(0).getContentInfo());
      }
    } else ToastUtil.showShortToast(activity.activityContext, regisJson.getDecription());
  }
}
