/*
 * Runs a seller search each time the search box text changes, first storing the text as the
 * activity's current keyword.
 */
package com.fenreren.dstore.ui.subscription;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
  final SubscriptionSearchActivity activity;

  SearchTextWatcher(SubscriptionSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence charSequence, int start, int count,
      int after) {}

  @Override public void onTextChanged(CharSequence charSequence, int start, int before,
      int count) {}

  @Override public void afterTextChanged(Editable editable) {
    // The keyword is stored because SubscribeCallback reruns the search with it after a successful
    // subscribe.
    activity.keyword = editable.toString();
    // Non-empty text sends a new search, while an empty box clears the shown list locally without
    // any request.
    if (!TextUtils.isEmpty(activity.keyword)) {
      activity.searchSeller(activity.keyword);
    } else {
      activity.sellers.clear();
      activity.adapter.notifyDataSetChanged();
    }
  }
}
