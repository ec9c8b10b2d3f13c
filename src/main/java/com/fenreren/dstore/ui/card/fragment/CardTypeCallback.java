/*
 * Parses a card-type reply for VipCardFragment and, when its success flag is set, appends the
 * default types to cardTypeList and refreshes cardTypeAdapter.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;

class CardTypeCallback implements SoapClient.ResultCallback {
    final VipCardFragment fragment;

    CardTypeCallback(VipCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onFail(String s, String s1) {

    }

    @Override public void onLoading() {

    }

    @Override public void onSuccess(String s, String s1) {
        Gson gson = new Gson();
        ResultObject<RealCardTypeJson> resultObject = gson.fromJson(s1, new RealCardTypeToken(this).getType());
        if (resultObject.isFlagSuccess()) {
            // Appends rather than replaces, so each successful reply adds to any types already
            // listed; failures and loading change nothing.
            fragment.cardTypeList.addAll(resultObject.getObject().getDefault());
            fragment.cardTypeAdapter.notifyDataSetChanged();
        }
    }
}
