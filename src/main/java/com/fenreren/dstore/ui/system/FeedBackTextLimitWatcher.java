/*
 * Caps the feedback text at 300 characters. After an edit pushes the text past the limit, it shows
 * the activity's prepared toast and deletes the character just before the cursor.
 */
package com.fenreren.dstore.ui.system;

import android.text.Editable;
import android.text.TextWatcher;

class FeedBackTextLimitWatcher implements TextWatcher {
    final FeedBackActivity activity;

    FeedBackTextLimitWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        if (arg0.toString().length() > 300) {
            int editStart = activity.suggestContentTv.getSelectionStart();
            int editEnd = activity.suggestContentTv.getSelectionEnd();
            activity.toast.show();
            // Example: typing one character onto 300 leaves start and end at 301, so index 300 is
            // deleted. The delete notifies the watcher again, which keeps trimming until the text
            // is back to 300.
            arg0.delete(editStart - 1, editEnd);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }
}
