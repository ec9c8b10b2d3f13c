/*
 * When the search key is pressed in RecruitSearchActivity's box, passes the trimmed text to
 * openSearchResult. Returning false still lets the editor apply its default handling.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorListener implements TextView.OnEditorActionListener {
    final RecruitSearchActivity activity;
    SearchEditorListener(RecruitSearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId==EditorInfo.IME_ACTION_SEARCH){
            activity.openSearchResult(activity.etSearch.getText().toString().trim());
        }
        return false;
    }
}
