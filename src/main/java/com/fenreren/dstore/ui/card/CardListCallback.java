/*
 * Appends each page of card search results from the server to the apply screen's list. The
 * pull/load-more indicator is ended whether the call fails or succeeds.
 */
package com.fenreren.dstore.ui.card;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPSearchCardItem;
import com.fenreren.dstore.net.SoapClient;

import java.util.List;

class CardListCallback implements SoapClient.ResultCallback {
  final VIPApplyActivity activity;

  CardListCallback(VIPApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFail(String methodName, String err) {
    activity.recyclerView.setPullLoadMoreCompleted();
  }

  @Override
  public void onLoading() {

  }

  @Override
  public void onSuccess(String methodName, String result) {
    // The indicator is stopped before parsing, so it ends whatever the success flag says.
    activity.recyclerView.setPullLoadMoreCompleted();
    Gson gson = new Gson();
    ResultObject<List<VIPSearchCardItem>> object =
        gson.fromJson(result, new CardListTypeToken(this).getType());
    if (object.isFlagSuccess()) {
      // Results are appended, not replaced; the refresh and new-search paths clear searchResults
      // before calling.
      activity.searchResults.addAll(object.getObject());
      activity.searchAdapter.notifyDataSetChanged();
    }
  }
}
