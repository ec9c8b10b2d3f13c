/*
 * ButterKnife binder for VIPTicketHistoryActivity. bind looks up the required loadMoreRecyclerView
 * in the source and casts it into the activity field, and unbind sets that field back to null.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class VIPTicketHistoryActivity$$ViewBinder<T extends VIPTicketHistoryActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain
    // loadMoreRecyclerView.
    view = finder.findRequiredView(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'");
    target.loadMoreRecyclerView = finder.castView(view, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.loadMoreRecyclerView = null;
  }
}
