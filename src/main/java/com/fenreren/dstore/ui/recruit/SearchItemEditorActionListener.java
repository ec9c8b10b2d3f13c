/*
 * Starts a search from the keyboard's search action on the recruit search field. searchType 0
 * loads offices and any other value loads jobs, both from page 1 with the reload argument set to
 * true.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenreren.dstore.R;

class SearchItemEditorActionListener implements TextView.OnEditorActionListener {
    private final RecruitSearchItemActivity activity;

    SearchItemEditorActionListener(final RecruitSearchItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.recruit_search_txt && actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Empty text starts no search. Whitespace-only text still does, because nothing trims
            // it.
            if (!"".equalsIgnoreCase(activity.recruitSearchTxt.getText().toString())) {
                if (activity.searchType == 0) {
                    activity.loadOffices(1, activity.recruitSearchTxt.getText().toString(), true);
                } else {
                    activity.loadJobs(1, activity.recruitSearchTxt.getText().toString(), true);
                }
            }
        }
        return false;
    }
}
