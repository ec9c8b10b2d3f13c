/*
 * Binds the fragment's grid field to the view with id shopping_brand_gridview in the given source.
 * If that view is missing, the lookup fails with the quoted field description; unbind clears the
 * field again.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingBrandFragment$$ViewBinder<T extends com.fenreren.dstore.ui.shopping.fragment.ShoppingBrandFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopping_brand_gridview, "field 'shopping_brand_gridview'");
    target.shopping_brand_gridview = finder.castView(view, R.id.shopping_brand_gridview, "field 'shopping_brand_gridview'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference here lets the old view hierarchy go while the fragment object stays
    // alive.
    target.shopping_brand_gridview = null;
  }
}
