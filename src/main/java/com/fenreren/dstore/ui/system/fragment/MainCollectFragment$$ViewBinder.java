/*
 * Binds the two tab TextViews of MainCollectFragment by ID and attaches a click listener to each:
 * MainCollectClickListener on the goods tab and MainCollectShoppingClickListener on the store tab.
 * findRequiredView throws if a view is missing, and its error message includes the description
 * string. unbind clears both fields once the fragment's view is gone.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class MainCollectFragment$$ViewBinder<T extends MainCollectFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shopping_mycollect_goods, "field 'shopping_mycollect_goods' and method 'onShopping_mycollect_goods'");
    target.shopping_mycollect_goods = finder.castView(view, R.id.shopping_mycollect_goods, "field 'shopping_mycollect_goods'");
    view.setOnClickListener(new MainCollectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.shopping_mycollect_store, "field 'shopping_mycollect_store' and method 'onShopping_mycollect_store'");
    target.shopping_mycollect_store = finder.castView(view, R.id.shopping_mycollect_store, "field 'shopping_mycollect_store'");
    view.setOnClickListener(new MainCollectShoppingClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.shopping_mycollect_goods = null;
    target.shopping_mycollect_store = null;
  }
}
