/*
 * Text watcher for the major search field that refilters on every change and swaps the views.
 * Non-empty text shows the delete icon and the result list and hides the expandable list; empty
 * text reverses that.
 */
package com.fenreren.dstore.ui.recruit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class MajorSearchTextWatcher implements TextWatcher {
    private final RecruitMajorActivity activity;

    MajorSearchTextWatcher(final RecruitMajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering runs on every change, including the change that leaves the text empty.
        activity.filterMajors();
        if (s.length() > 0) {
            activity.ivDelete.setVisibility(View.VISIBLE);
            activity.expandableList.setVisibility(View.GONE);
            activity.rvResult.setVisibility(View.VISIBLE);
        } else {
            activity.ivDelete.setVisibility(View.INVISIBLE);
            activity.expandableList.setVisibility(View.VISIBLE);
            activity.rvResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
