/*
 * Caps the comment text at 300 characters. Each time it grows past that, the activity's prepared
 * toast shows and text is removed at the cursor.
 */
package com.fenreren.dstore.ui.activitys;

import android.text.Editable;
import android.text.TextWatcher;

class ActivityCommentTextWatcher implements TextWatcher {

  final ActivityCommentActivity activity;

  /**
   * Instantiates a new Activity comment text watcher.
   *
   * @param activity the activity
   */
  ActivityCommentTextWatcher(final ActivityCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                final int after) {

  }

  @Override
  public void onTextChanged(final CharSequence s, final int start, final int before,
                            final int count) {

  }

  @Override
  public void afterTextChanged(final Editable s) {
    if (s.toString().length() > 300) {
      int selectionStart = activity.commentTxt.getSelectionStart();
      int selectionEnd = activity.commentTxt.getSelectionEnd();
      activity.toast.show();
      // Removes the character before the cursor plus any selection. For example, at 301 characters
      // with the cursor at the end, index 300 goes, leaving 300. Editing s here fires this
      // callback again, so it repeats until the length is back to 300.
      s.delete(selectionStart - 1, selectionEnd);
    }
  }
}
