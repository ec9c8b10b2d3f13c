/*
 * When the search key is pressed in the result screen's box, runs the search again from page one,
 * hiding the keyboard first if it is open. Returning false keeps the editor's default action
 * handling.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenreren.dstore.util.KeyboardUtils;

class SearchActionListener implements TextView.OnEditorActionListener {
    final RecruitSearchResultActivity activity;

    SearchActionListener(RecruitSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (activity.keyboardVisible) {
                KeyboardUtils.hideSoftInputFromWindow2(activity);
            }
            activity.pageNum = 1;
            // searchJobs reads the box directly, so the new text takes effect through the refresh
            // below.
            activity.keyword = activity.etSearch.getText().toString();
            activity.rvSearch.refresh();
            activity.rvSearch.setRefreshing(true);
        }
        return false;
    }
}
