/*
 * Starts a search in non-refresh mode, which opens the first match. This happens when the search
 * field's keyboard search action fires with non-empty text.
 */
package com.fenreren.dstore.ui.assn;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fenreren.dstore.R;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final AssnSearchActivity activity;

    SearchEditorActionListener(AssnSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.assn_search_txt && actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!"".equalsIgnoreCase(activity.assnSearchTxt.getText().toString())) {
                activity.search(activity.assnSearchTxt.getText().toString(), false);
            }
        }
        // Returning false leaves the event unconsumed, so default editor handling still runs.
        return false;
    }
}
