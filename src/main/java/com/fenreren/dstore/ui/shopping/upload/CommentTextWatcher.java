/*
 * Keeps a publish-comment draft's content in step with its edit box. PublishCommentAdapter
 * attaches a new watcher on each bind and removes the old one, so only the current draft is
 * written.
 */
package com.fenreren.dstore.ui.shopping.upload;

import android.text.Editable;
import android.text.TextWatcher;

class CommentTextWatcher implements TextWatcher {
  final PublishCommentAdapter adapter;
  final PublishCommentAdapter.CommentDraft draft;

  CommentTextWatcher(PublishCommentAdapter adapter, PublishCommentAdapter.CommentDraft draft) {
    this.adapter = adapter;
    this.draft = draft;
  }

  public void afterTextChanged(Editable s) {}

  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  /**
   * Every change, clearing the box too, is copied into the draft.
   */
  public void onTextChanged(CharSequence buffer, int start, int before, int count) {
    draft.setContent(new String(buffer.toString()));

  }
}
