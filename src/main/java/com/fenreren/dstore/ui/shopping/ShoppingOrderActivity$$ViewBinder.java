/*
 * Binds ShoppingOrderActivity's list view to its shopping_order field and forwards the list's item
 * clicks to the activity's onItemClick. unbind clears the field again.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingOrderActivity$$ViewBinder<T extends ShoppingOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws with this description if the layout has no such view.
    view = finder.findRequiredView(source, R.id.shopping_order, "field 'shopping_order' and method 'onItemClick'");
    target.shopping_order = (ListView) finder.castView(view, R.id.shopping_order, "field 'shopping_order'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
  }

  @Override public void unbind(T target) {
    // Only the field is cleared. The click listener stays on the view.
    target.shopping_order = null;
  }
}
