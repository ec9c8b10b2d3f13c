/*
 * Keeps the RecruitInputTextActivity text field at 2000 characters or fewer and shows the
 * remaining count in textNum. onTextChanged stores the new text, and afterTextChanged then uses it
 * to decide whether to trim.
 */
package com.fenreren.dstore.ui.recruit;

import android.text.Editable;
import android.text.TextWatcher;

class TextLimitWatcher implements TextWatcher{
    final RecruitInputTextActivity activity;
    private int selectionStart;
    private int selectionEnd;
    private CharSequence lastText;

    TextLimitWatcher(RecruitInputTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: 1990 characters show 10; at 2001 it briefly shows -1 before the trim below.
        int last = 2000 - s.length();
        activity.textNum.setText(String.valueOf(last));
        selectionStart = activity.editRecruitInput.getSelectionStart();
        selectionEnd = activity.editRecruitInput.getSelectionEnd();
        // Over the 2000 character limit: drop the character before the cursor
        if (lastText.length() > 2000) {
            // Deletes the character just before the cursor, then setText runs this watcher again;
            // with 2000 characters left it no longer trims, so the repeat call stops there.
            s.delete(selectionStart - 1, selectionEnd);
            activity.editRecruitInput.setText(s);
            activity.editRecruitInput.setSelection(s.length());
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        lastText = s;
    }
}
