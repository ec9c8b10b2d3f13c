/*
 * Binds the address manager screen's title, list and swipe refresh views to
 * ShoppingAddressManagerActivity's fields and attaches listeners for its add and back handlers;
 * unbind clears only the three fields.
 */
package com.fenreren.dstore.ui.shopping;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingAddressManagerActivity$$ViewBinder<T extends ShoppingAddressManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.addressRv, "field 'addressRv'");
    target.addressRv = finder.castView(view, R.id.addressRv, "field 'addressRv'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    // The add button has no field, so it is looked up only to attach the listener tied to
    // OnSelector_address.
    view = finder.findRequiredView(source, R.id.add_address_btn, "method 'OnSelector_address'");
    view.setOnClickListener(new AddressManagerSelectorClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new AddressManagerViewClickListener(this, target));
  }

  /**
   * The listeners on the add and back views stay attached after unbind.
   */
  @Override public void unbind(T target) {
    target.topbarTitleTxt = null;
    target.addressRv = null;
    target.swipeLayout = null;
  }
}
