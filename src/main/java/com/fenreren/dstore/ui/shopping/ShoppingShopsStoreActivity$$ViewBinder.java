/*
 * Wires the store screen's views into its activity. bind looks up each view by resource id in the
 * given source, stores it in the matching field of the target and, for views with handlers,
 * attaches a listener that forwards the event to a target method. Checkbox changes and list or
 * grid item clicks get plain listeners, while single clicks go through DebouncingOnClickListener.
 * unbind only nulls the same fields again, so bind must run before the activity touches any of
 * them.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

/**
 * The type bound T accepts the activity or any subclass, so one binder fills the fields and
 * handlers that this activity declares.
 */
public class ShoppingShopsStoreActivity$$ViewBinder<T extends ShoppingShopsStoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views; when the activity binds itself it is the
   * activity, and each view is set up in turn with find, cast, then an optional listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description instead of returning null, so a layout
    // missing this id stops binding right here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.shopping_checkbox_display, "field 'shopping_checkbox_display' and method 'checkChanged'");
    // castView converts the found View to the field's declared type, a CheckBox here, so a widget
    // of the wrong type is reported with the field name.
    target.shopping_checkbox_display = finder.castView(view, R.id.shopping_checkbox_display, "field 'shopping_checkbox_display'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          // CompoundButton raises this on programmatic setChecked calls as well as on taps, so the
          // target's visibility swap also follows code-driven changes.
          target.checkChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_detail_listview, "field 'shopping_detail_listview' and method 'onGridItemClick'");
    target.shopping_detail_listview = finder.castView(view, R.id.shopping_detail_listview, "field 'shopping_detail_listview'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // The adapter position is forwarded unchanged, so the target indexes its goods list with
          // it directly.
          target.onGridItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_detail_species, "field 'shopping_detail_species' and method 'GridViewItemClick'");
    target.shopping_detail_species = finder.castView(view, R.id.shopping_detail_species, "field 'shopping_detail_species'");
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
    view = finder.findRequiredView(source, R.id.shopping_main_collection, "field 'shopping_main_collection' and method 'shopping_main_collection'");
    target.shopping_main_collection = finder.castView(view, R.id.shopping_main_collection, "field 'shopping_main_collection'");
    // The debouncing listener lets one click through and drops further clicks until the main
    // thread has handled it, so a double tap opens at most one screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // This handler takes no arguments, so the clicked view is not passed on.
          target.shopping_main_collection();
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_main_am, "field 'shopping_main_am' and method 'onShopping_main_am'");
    target.shopping_main_am = finder.castView(view, R.id.shopping_main_am, "field 'shopping_main_am'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Unlike the handler above, this one receives the clicked view.
          target.onShopping_main_am(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_main_buy, "field 'shopping_main_buy' and method 'shopping_main_buy'");
    target.shopping_main_buy = finder.castView(view, R.id.shopping_main_buy, "field 'shopping_main_buy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.shopping_main_buy();
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_main_personal, "field 'shopping_main_personal' and method 'shopping_main_personal'");
    target.shopping_main_personal = finder.castView(view, R.id.shopping_main_personal, "field 'shopping_main_personal'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.shopping_main_personal();
        }
      });
    // Views without handlers are only found and cast into their fields.
    view = finder.findRequiredView(source, R.id.shopping_cart_count, "field 'shopping_cart_count'");
    target.shopping_cart_count = finder.castView(view, R.id.shopping_cart_count, "field 'shopping_cart_count'");
    view = finder.findRequiredView(source, R.id.slideshowView, "field 'slideshowView'");
    target.slideshowView = finder.castView(view, R.id.slideshowView, "field 'slideshowView'");
    // The handler named for focus is attached as a click listener, so it runs on a tap, not on
    // focus changes.
    view = finder.findRequiredView(source, R.id.shopping_edit_search, "field 'shopping_edit_search' and method 'searchFocusChange'");
    target.shopping_edit_search = finder.castView(view, R.id.shopping_edit_search, "field 'shopping_edit_search'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.searchFocusChange(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_back_btn, "field 'shopping_back_btn' and method 'shopping_back_btn'");
    target.shopping_back_btn = finder.castView(view, R.id.shopping_back_btn, "field 'shopping_back_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.shopping_back_btn(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shopping_shops_title, "field 'shopping_shops_title'");
    target.shopping_shops_title = finder.castView(view, R.id.shopping_shops_title, "field 'shopping_shops_title'");
    view = finder.findRequiredView(source, R.id.shopping_am, "field 'shopping_am'");
    target.shopping_am = finder.castView(view, R.id.shopping_am, "field 'shopping_am'");
    view = finder.findRequiredView(source, R.id.shopping_personal, "field 'shopping_personal'");
    target.shopping_personal = finder.castView(view, R.id.shopping_personal, "field 'shopping_personal'");
    view = finder.findRequiredView(source, R.id.shopping_personal_text, "field 'shopping_personal_text'");
    target.shopping_personal_text = finder.castView(view, R.id.shopping_personal_text, "field 'shopping_personal_text'");
    view = finder.findRequiredView(source, R.id.shopping_unread_count, "field 'shopping_unread_count'");
    target.shopping_unread_count = finder.castView(view, R.id.shopping_unread_count, "field 'shopping_unread_count'");
  }

  /**
   * unbind only drops the field references; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.shopping_checkbox_display = null;
    target.shopping_detail_listview = null;
    target.shopping_detail_species = null;
    target.shopping_main_collection = null;
    target.shopping_main_am = null;
    target.shopping_main_buy = null;
    target.shopping_main_personal = null;
    target.shopping_cart_count = null;
    target.slideshowView = null;
    target.shopping_edit_search = null;
    target.shopping_back_btn = null;
    target.shopping_shops_title = null;
    target.shopping_am = null;
    target.shopping_personal = null;
    target.shopping_personal_text = null;
    target.shopping_unread_count = null;
  }
}
