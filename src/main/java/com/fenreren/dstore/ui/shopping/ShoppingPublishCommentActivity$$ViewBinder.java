/*
 * Binds the comment screen's list view into its listView field and wires the publish button so
 * that taps call clickPublishComment. unbind clears only listView, because the button is bound to
 * a method and has no field.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingPublishCommentActivity$$ViewBinder<T extends com.fenreren.dstore.ui.shopping.ShoppingPublishCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.publish_comment, "method 'clickPublishComment'");
    // The debouncing listener ignores a tap that follows immediately after one it has just
    // dispatched.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clickPublishComment(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
