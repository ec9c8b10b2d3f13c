/*
 * Fills the card detail screen's list of real card types from the server. It also shows the name
 * of the type that matches the loaded card. Failures and loading are ignored.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;

class RealCardTypeCallback implements SoapClient.ResultCallback {
  final VIPEntityCardDetailActivity activity;

  RealCardTypeCallback(VIPEntityCardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String methodName, String result) {
    Gson gson = new Gson();
    ResultObject<RealCardTypeJson> object =
        gson.fromJson(result, new RealCardTypeToken(this).getType());
    // cardJson must already be loaded, because its default type picks the label; if it is null,
    // the list and label stay unchanged.
    if (object.isFlagSuccess() && activity.cardJson != null) {
      activity.cardTypes.clear();
      activity.cardTypes.addAll(object.getObject().getDefault());
      // Each bean whose type id equals the card's id sets the label and realCardType. If several
      // match, the last one wins; if none match, both keep their old values.
      for (RealCardTypeJson.DefaultBean bean : object.getObject().getDefault()) {
        if (bean.getDefaultRealCardType() == activity.cardJson.getDefaultRealCardType()) {
          activity.cardTypetv.setText(bean.getDefaultRealCardTypeName());
          activity.realCardType = bean.getDefaultRealCardType();
        }
      }
    }
  }

  @Override
  public void onFail(String methodName, String err) {

  }

  @Override
  public void onLoading() {

  }
}
