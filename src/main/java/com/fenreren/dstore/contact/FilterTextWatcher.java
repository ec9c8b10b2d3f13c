/*
 * Text watcher for the contact filter box that reruns SelectContactActivity.filterContacts with
 * the whole current text on every change; the before and after hooks do nothing.
 */
package com.fenreren.dstore.contact;

import android.text.Editable;
import android.text.TextWatcher;

class FilterTextWatcher implements TextWatcher {
    final SelectContactActivity activity;

    FilterTextWatcher(SelectContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // 过滤的关键词变化时，按照关键词过滤

        activity.filterContacts(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
