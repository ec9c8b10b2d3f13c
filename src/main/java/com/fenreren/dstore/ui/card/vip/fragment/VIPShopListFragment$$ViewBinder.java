/*
 * Binds the shop list fragment's recycler view from the inflated layout by ID, and fails with the
 * field name if the view is missing or of the wrong type. On unbind it clears the field again.
 */
package com.fenreren.dstore.ui.card.vip.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class VIPShopListFragment$$ViewBinder<T extends VIPShopListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerview = null;
  }
}
