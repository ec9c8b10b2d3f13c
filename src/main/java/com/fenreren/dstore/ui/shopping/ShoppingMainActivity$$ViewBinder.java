/*
 * Connects ShoppingMainActivity's annotated view fields and click handlers to the inflated layout.
 * bind looks up each view by resource id in the given source, casts it to the field's declared
 * type and stores it on the target. For clickable views it then installs a listener that forwards
 * to the matching activity method. unbind clears the same fields. bind must run after the layout
 * is set, because every lookup is required and fails when its view is absent.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

/**
 * The type bound lets any subclass of ShoppingMainActivity use this binder, since it only touches
 * fields and methods declared in that class.
 */
public class ShoppingMainActivity$$ViewBinder<T extends ShoppingMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per activity instance. The single local view is reused for every lookup, so each
   * field assignment and its listener must follow their own findRequiredView call before the next
   * lookup overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only feeds the error message raised when the id is missing from the
    // layout. It names the field and, for clickable views, the method as well.
    view = finder.findRequiredView(source, R.id.StickyNavLayout, "field 'stickyNavLayout'");
    target.stickyNavLayout = finder.castView(view, R.id.StickyNavLayout, "field 'stickyNavLayout'");
    view = finder.findRequiredView(source, R.id.shopping_back_btn, "field 'shopping_back_btn' and method 'shopping_back_btn'");
    target.shopping_back_btn = finder.castView(view, R.id.shopping_back_btn, "field 'shopping_back_btn'");
    // DebouncingOnClickListener drops clicks on any of these views that arrive before the main
    // thread runs its posted re-enable, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.shopping_back_btn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_button_order, "field 'shopping_button_order' and method 'onShopping_button_order'");
    target.shopping_button_order = finder.castView(view, R.id.shopping_button_order, "field 'shopping_button_order'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onShopping_button_order(p0);
      }
    });
    // Views without a click method, such as the sticky layout and the slideshow, are only looked
    // up and assigned.
    view = finder.findRequiredView(source, R.id.slideshowView, "field 'slideshowView'");
    target.slideshowView = finder.castView(view, R.id.slideshowView, "field 'slideshowView'");
    // The search button is wired to searchFocusChange despite that name. It is a plain click, not
    // a focus listener, and it opens the search screen.
    view = finder.findRequiredView(source, R.id.shopping_edit_search, "field 'shopping_edit_search' and method 'searchFocusChange'");
    target.shopping_edit_search = finder.castView(view, R.id.shopping_edit_search, "field 'shopping_edit_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.searchFocusChange(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_main_all, "field 'shopping_main_all' and method 'shopping_main_all'");
    target.shopping_main_all = finder.castView(view, R.id.shopping_main_all, "field 'shopping_main_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.shopping_main_all(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_main_shops, "field 'shopping_main_shops' and method 'shopping_main_shops'");
    target.shopping_main_shops = finder.castView(view, R.id.shopping_main_shops, "field 'shopping_main_shops'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.shopping_main_shops(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_main_goods, "field 'shopping_main_goods' and method 'shopping_main_goods'");
    target.shopping_main_goods = finder.castView(view, R.id.shopping_main_goods, "field 'shopping_main_goods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.shopping_main_goods(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_main_Brand, "field 'shopping_main_Brand' and method 'shopping_main_Brand'");
    target.shopping_main_Brand = finder.castView(view, R.id.shopping_main_Brand, "field 'shopping_main_Brand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.shopping_main_Brand(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_main_collection, "field 'shopping_main_collection' and method 'shopping_main_collection'");
    target.shopping_main_collection = finder.castView(view, R.id.shopping_main_collection, "field 'shopping_main_collection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // shopping_main_collection takes no argument, so the clicked view p0 is dropped here
        // instead of being passed on.
        target.shopping_main_collection();
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_main_am, "field 'shopping_main_am' and method 'onShopping_main_am'");
    target.shopping_main_am = finder.castView(view, R.id.shopping_main_am, "field 'shopping_main_am'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onShopping_main_am(p0);
      }
    });
    // The cart entry forwards to start2Cart, which opens the cart for a result so that the count
    // badge bound below can be refreshed on return.
    view = finder.findRequiredView(source, R.id.shopping_main_buy, "field 'shopping_main_buy' and method 'start2Cart'");
    target.shopping_main_buy = finder.castView(view, R.id.shopping_main_buy, "field 'shopping_main_buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.start2Cart(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping_main_personal, "field 'shopping_main_personal' and method 'start2UserCenter'");
    target.shopping_main_personal = finder.castView(view, R.id.shopping_main_personal, "field 'shopping_main_personal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.start2UserCenter(p0);
      }
    });
    // The last five views are display-only and get no listener: the two badges, the service label,
    // the category pager and its dot row.
    view = finder.findRequiredView(source, R.id.shopping_cart_count, "field 'shopping_cart_count'");
    target.shopping_cart_count = finder.castView(view, R.id.shopping_cart_count, "field 'shopping_cart_count'");
    view = finder.findRequiredView(source, R.id.shopping_unread_count, "field 'shopping_unread_count'");
    target.shopping_unread_count = finder.castView(view, R.id.shopping_unread_count, "field 'shopping_unread_count'");
    view = finder.findRequiredView(source, R.id.shopping_main_am_text, "field 'shopping_main_am_text'");
    target.shopping_main_am_text = finder.castView(view, R.id.shopping_main_am_text, "field 'shopping_main_am_text'");
    view = finder.findRequiredView(source, R.id.business_viewpager, "field 'business_viewpager'");
    target.business_viewpager = finder.castView(view, R.id.business_viewpager, "field 'business_viewpager'");
    view = finder.findRequiredView(source, R.id.business_dot, "field 'business_dot'");
    target.business_dot = finder.castView(view, R.id.business_dot, "field 'business_dot'");
  }

  /**
   * Only nulls the fields so the activity stops holding view references. Listeners already
   * installed on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.stickyNavLayout = null;
    target.shopping_back_btn = null;
    target.shopping_button_order = null;
    target.slideshowView = null;
    target.shopping_edit_search = null;
    target.shopping_main_all = null;
    target.shopping_main_shops = null;
    target.shopping_main_goods = null;
    target.shopping_main_Brand = null;
    target.shopping_main_collection = null;
    target.shopping_main_am = null;
    target.shopping_main_buy = null;
    target.shopping_main_personal = null;
    target.shopping_cart_count = null;
    target.shopping_unread_count = null;
    target.shopping_main_am_text = null;
    target.business_viewpager = null;
    target.business_dot = null;
  }
}
