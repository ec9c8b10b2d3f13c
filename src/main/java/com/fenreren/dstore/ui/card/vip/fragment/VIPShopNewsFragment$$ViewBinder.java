/*
 * Binds the news fragment's recycler view and swipe refresh layout by ID, and throws with the
 * field name when either is missing or of the wrong type. On unbind it nulls both fields, and the
 * load callback checks the refresh field for null to detect an unbound view.
 */
package com.fenreren.dstore.ui.card.vip.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class VIPShopNewsFragment$$ViewBinder<T extends VIPShopNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipeLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
