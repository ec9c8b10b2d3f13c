/*
 * Binds the tourism-comment dialog's rating bar, comment text box and photo grid to views in its
 * layout, and clears those fields on unbind.
 */
package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class DlgTourismComment$$ViewBinder<T extends DlgTourismComment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All three ids are required lookups, so dlg_tourism_comment must contain ratingbar,
    // comment_content and grid_view.
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.comment_content, "field 'commentContent'");
    target.commentContent = finder.castView(view, R.id.comment_content, "field 'commentContent'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
  }

  @Override public void unbind(T target) {
    target.ratingbar = null;
    target.commentContent = null;
    target.gridView = null;
  }
}
