package com.fenreren.dstore.ui.business;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The auto-complete box filters the loaded seller names by itself once text is typed; when the
 * text is cleared, the whole name list is shown again.
 */
class SearchTextWatcher implements TextWatcher {
    SearchTextWatcher(BusinessSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0 && activity.searchAdapter != null) {
            activity.searchAdapter.getFilter().filter("");
            if (activity.searchInput.getWindowToken() != null) {
                activity.searchInput.showDropDown();
            }
        }
    }

    final BusinessSearchActivity activity;
}
