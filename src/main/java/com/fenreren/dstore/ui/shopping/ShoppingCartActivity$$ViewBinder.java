/*
 * Connects the shopping cart screen's views to its fields and handlers. bind looks up six required
 * views in source, stores each on target through castView, and attaches listeners to the
 * select-all checkbox, the pay button and the cart list. unbind only clears the six fields, so the
 * listeners set here stay on the views.
 */
package com.fenreren.dstore.ui.shopping;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class ShoppingCartActivity$$ViewBinder<T extends ShoppingCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error that findRequiredView raises when the id is
    // missing from source. The same lookup then serves both the field and the listener.
    view = finder.findRequiredView(source, R.id.shopping_checkbox_all, "field 'shopping_checkbox_all' and method 'checkAll'");
    target.shopping_checkbox_all = finder.castView(view, R.id.shopping_checkbox_all, "field 'shopping_checkbox_all'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          // Passes the toggled button and its new state to checkAll, which copies that state onto
          // every cart item and recomputes the total.
          target.checkAll(buttonView, isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_button_pay, "field 'shopping_button_pay' and method 'shoppingPay'");
    target.shopping_button_pay = finder.castView(view, R.id.shopping_button_pay, "field 'shopping_button_pay'");
    // A debounced listener ignores further clicks that arrive before the first one has been
    // handled. A double tap therefore runs shoppingPay once, not twice, so it cannot open two
    // dialogs or two order pages.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.shoppingPay(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_listview_cart, "field 'shopping_listview_cart' and method 'onItemClick'");
    target.shopping_listview_cart = finder.castView(view, R.id.shopping_listview_cart, "field 'shopping_listview_cart'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // All four arguments are forwarded unchanged to the activity's onItemClick.
          target.onItemClick(parent, itemView, position, id);
        }
      });
    // These views have no handler, so the lookup and the cast happen in one expression.
    target.shopping_bottom_bar = finder.castView((View) finder.findRequiredView(source, R.id.shopping_bottom_bar, "field 'shopping_bottom_bar'"), R.id.shopping_bottom_bar, "field 'shopping_bottom_bar'");
    target.shopping_all_count = finder.castView((View) finder.findRequiredView(source, R.id.shopping_all_count, "field 'shopping_all_count'"), R.id.shopping_all_count, "field 'shopping_all_count'");
    target.swipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Only the fields are cleared; the listeners attached in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.shopping_checkbox_all = null;
    target.shopping_button_pay = null;
    target.shopping_listview_cart = null;
    target.shopping_bottom_bar = null;
    target.shopping_all_count = null;
    target.swipeRefreshLayout = null;
  }
}
