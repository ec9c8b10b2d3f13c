/*
 * Connects a ShoppingSerachActivity to its layout: bind finds each required view by id, stores it
 * in the matching field and wires listeners. Item clicks on the goods list go to itemClick, item
 * clicks on the store list go to storeitemClick, and debounced clicks on the search-type label go
 * to OnShopping_search_type. Both lists are cast to AdapterView before their item listener is set,
 * so those ids must belong to AdapterView subclasses. unbind nulls the five view fields but leaves
 * the listeners attached.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.R;

public class ShoppingSerachActivity$$ViewBinder<T extends ShoppingSerachActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = finder.findRequiredView(source, R.id.shopping_listview, "field 'listView' and method 'itemClick'");
    target.listView = finder.castView(view, R.id.shopping_listview, "field 'listView'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          // All four AdapterView arguments are passed on unchanged, so pos is the raw list
          // position.
          target.itemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.store_listview, "field 'store_listview' and method 'storeitemClick'");
    target.store_listview = finder.castView(view, R.id.store_listview, "field 'store_listview'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.storeitemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_search_edittext, "field 'shopping_search_edittext'");
    target.shopping_search_edittext = finder.castView(view, R.id.shopping_search_edittext, "field 'shopping_search_edittext'");
    view = finder.findRequiredView(source, R.id.shopping_search_type, "field 'shopping_search_type' and method 'OnShopping_search_type'");
    target.shopping_search_type = finder.castView(view, R.id.shopping_search_type, "field 'shopping_search_type'");
    // Debounced, so a quick double tap opens the type popup only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.OnShopping_search_type(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_search_layout, "field 'shopping_search_layout'");
    target.shopping_search_layout = finder.castView(view, R.id.shopping_search_layout, "field 'shopping_search_layout'");
  }

  /**
   * Only the fields are cleared; the item and click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.store_listview = null;
    target.shopping_search_edittext = null;
    target.shopping_search_type = null;
    target.shopping_search_layout = null;
  }
}
