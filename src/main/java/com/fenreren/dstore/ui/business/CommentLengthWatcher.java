package com.fenreren.dstore.ui.business;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Caps the comment at 300 characters, as on the activity comment screen: a character typed past
 * the limit is deleted again and the length-limit toast shows.
 */
class CommentLengthWatcher implements TextWatcher {
    CommentLengthWatcher(BusinessAddCommentActivity activity) {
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
        // Deleting the character before the cursor runs this watcher again at exactly 300, which
        // stops it.
        if (s.toString().length() > 300) {
            int selectionStart = activity.commentTxt.getSelectionStart();
            int selectionEnd = activity.commentTxt.getSelectionEnd();
            activity.toast.show();
            s.delete(selectionStart - 1, selectionEnd);
        }
    }

    final BusinessAddCommentActivity activity;
}
