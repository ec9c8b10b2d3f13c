/*
 * Connects the comment activity to its layout: bind looks up the required edit_comment view in the
 * source and stores it in editComment, and unbind clears that field again.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class NewsCommentActivity$$ViewBinder<T extends NewsCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_comment, "field 'editComment'");
    target.editComment = finder.castView(view, R.id.edit_comment, "field 'editComment'");
  }

  @Override public void unbind(T target) {
    target.editComment = null;
  }
}
