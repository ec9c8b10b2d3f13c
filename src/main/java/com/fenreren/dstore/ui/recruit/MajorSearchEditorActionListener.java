/*
 * Keyboard action listener for the major search field. The search action runs the activity's
 * filterMajors and reports the event as handled. Every other action returns false, so default
 * handling goes on.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class MajorSearchEditorActionListener implements TextView.OnEditorActionListener {
    private final RecruitMajorActivity activity;

    MajorSearchEditorActionListener(final RecruitMajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.filterMajors();
            return true;
        }
        return false;
    }
}
