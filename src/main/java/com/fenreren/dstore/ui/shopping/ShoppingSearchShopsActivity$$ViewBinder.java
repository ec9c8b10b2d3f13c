/*
 * Connects the store search screen's five view fields to its layout and forwards their events to
 * the activity. Each view is found by id and cast to its field's type. The list and grid get
 * item-click listeners, and the back and layout-toggle buttons get click listeners. unbind sets
 * all five fields back to null.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingSearchShopsActivity$$ViewBinder<T extends ShoppingSearchShopsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is shopping_detail_listview while the id is shopping_shppoing_listview. The quoted
    // text names the field, so a missing view is reported under the field's name.
    view = finder.findRequiredView(source, R.id.shopping_shppoing_listview, "field 'shopping_detail_listview' and method 'onGridItemClick'");
    target.shopping_detail_listview = finder.castView(view, R.id.shopping_shppoing_listview, "field 'shopping_detail_listview'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onGridItemClick(p0, p1, p2, p3);
        }
      });
    // Grid item clicks reach GridViewItemClick with the position unchanged.
    view = finder.findRequiredView(source, R.id.shopping_shppoing_species, "field 'shopping_detail_species' and method 'GridViewItemClick'");
    target.shopping_detail_species = finder.castView(view, R.id.shopping_shppoing_species, "field 'shopping_detail_species'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.GridViewItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_search_edit, "field 'shopping_search_edit'");
    target.shopping_search_edit = finder.castView(view, R.id.shopping_search_edit, "field 'shopping_search_edit'");
    view = finder.findRequiredView(source, R.id.shopping_species_back, "field 'shopping_species_back' and method 'onShopping_species_back'");
    target.shopping_species_back = finder.castView(view, R.id.shopping_species_back, "field 'shopping_species_back'");
    // Clicks pass through DebouncingOnClickListener, which drops repeated clicks that arrive in
    // quick succession.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onShopping_species_back();
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_button_order, "field 'shopping_button_order' and method 'onShopping_button_order'");
    target.shopping_button_order = finder.castView(view, R.id.shopping_button_order, "field 'shopping_button_order'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Passes the clicked view to onShopping_button_order, whose name begins in lower case,
          // unlike the goods screen's handler.
          target.onShopping_button_order(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.shopping_detail_listview = null;
    target.shopping_detail_species = null;
    target.shopping_search_edit = null;
    target.shopping_species_back = null;
    target.shopping_button_order = null;
  }
}
