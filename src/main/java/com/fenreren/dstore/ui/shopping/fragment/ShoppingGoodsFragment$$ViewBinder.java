/*
 * Binds ShoppingGoodsFragment's list view and species grid to their layout ids and sends each
 * one's item clicks to onGridItemClick and GridViewItemClick respectively. A lookup fails with the
 * quoted description if its view is missing. unbind clears both fields but leaves the click
 * listeners set on the views.
 */
package com.fenreren.dstore.ui.shopping.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingGoodsFragment$$ViewBinder<T extends com.fenreren.dstore.ui.shopping.fragment.ShoppingGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cast to AdapterView below requires the found view to be a list or grid. The listener
    // keeps target, so each click calls back into the fragment.
    view = finder.findRequiredView(source, R.id.shopping_goods_listview, "field 'shopping_detail_listview' and method 'onGridItemClick'");
    target.shopping_detail_listview = finder.castView(view, R.id.shopping_goods_listview, "field 'shopping_detail_listview'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onGridItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_goods_species, "field 'shopping_detail_species' and method 'GridViewItemClick'");
    target.shopping_detail_species = finder.castView(view, R.id.shopping_goods_species, "field 'shopping_detail_species'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.GridViewItemClick(p0, p1, p2, p3);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.shopping_detail_listview = null;
    target.shopping_detail_species = null;
  }
}
