/*
 * Loads the VIP card list for VIPPayFragment, showing the progress dialog while loading and
 * dismissing it on failure or success.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.fenreren.dstore.entity.VipCardList;
import com.fenreren.dstore.net.SoapClient.ResultCallback;
import com.fenreren.dstore.util.JsonParser;

class VipCardLoadCallback implements ResultCallback {
    final VIPPayFragment fragment;

    VipCardLoadCallback(VIPPayFragment fragment) {
        this.fragment = fragment;
    }

    public void onFail(String tag, String response) {
        this.fragment.progressDialog.dismiss();
    }

    public void onLoading() {
        this.fragment.progressDialog.show();
    }

    public void onSuccess(String tag, String response) {
        this.fragment.progressDialog.dismiss();
        // The list is cleared before the parsed cards are added, so each successful load replaces
        // the whole list rather than appending.
        this.fragment.cardList.clear();
        VipCardList cardList = JsonParser.parseJson(response, VipCardList.class);
        this.fragment.cardList.addAll(cardList.getObject());
        this.fragment.adapter.notifyDataSetChanged();
    }
}
