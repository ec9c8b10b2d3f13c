/*
 * Finds the pull-to-load list and the status view in the MessageLuckyDrawActivity layout and
 * stores them in its fields; neither gets a listener here, and unbind clears both.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class MessageLuckyDrawActivity$$ViewBinder<T extends com.fenreren.dstore.ui.message.MessageLuckyDrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id content_view is bound to loadMoreRecyclerView, and findRequiredView fails
    // with this description if it is missing.
    view = finder.findRequiredView(source, R.id.content_view, "field 'loadMoreRecyclerView'");
    target.loadMoreRecyclerView = finder.castView(view, R.id.content_view, "field 'loadMoreRecyclerView'");
    view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
  }

  @Override public void unbind(T target) {
    target.loadMoreRecyclerView = null;
    target.multiplestatusview = null;
  }
}
