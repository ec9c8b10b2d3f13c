/*
 * Reacts to each edit of the search box on ShoppingSerachActivity. A blank or whitespace-only
 * entry restores the lists through refreshLists and shows both clear-history buttons. Any other
 * text requests name suggestions and hides those buttons.
 */
package com.fenreren.dstore.ui.shopping;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher
    implements TextWatcher {

    final ShoppingSerachActivity activity;

    SearchTextWatcher(ShoppingSerachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(activity.shopping_search_edittext.getText().toString().trim())) {
            activity.refreshLists();
            activity.clearHistoryButton.setVisibility(View.VISIBLE);
            activity.storeClearHistoryButton.setVisibility(View.VISIBLE);
        } else {
            // The trimmed text is sent, so "  shoes " requests "shoes". searchType 0 asks for
            // goods names, and any other value asks for store names.
            if (activity.searchType == 0) {
                activity.requestGoodsNames(activity.shopping_search_edittext.getText().toString().trim());
            } else {
                activity.requestStoreNames(activity.shopping_search_edittext.getText().toString().trim());
            }
            activity.clearHistoryButton.setVisibility(View.GONE);
            activity.storeClearHistoryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int j, int k) {
    }
}
