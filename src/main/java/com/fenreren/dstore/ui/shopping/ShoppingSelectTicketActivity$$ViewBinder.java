/*
 * Connects a ShoppingSelectTicketActivity to its layout: bind finds each required view by id in
 * source, casts it into the target's field, and attaches debounced click listeners that send the
 * coupon-switch row to onClick and the back row to onViewClicked. bind must run before the
 * activity uses any of these fields, and unbind later clears the four view fields while the click
 * listeners stay on the views.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.R;

public class ShoppingSelectTicketActivity$$ViewBinder<T extends ShoppingSelectTicketActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a missing view stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.no_data_rl, "field 'noDataRl'");
    target.noDataRl = finder.castView(view, R.id.no_data_rl, "field 'noDataRl'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.switch_btn, "field 'switchBtn'");
    target.switchBtn = finder.castView(view, R.id.switch_btn, "field 'switchBtn'");
    view = finder.findRequiredView(source, R.id.no_use_ticket_ll, "method 'onClick'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap toggles the
    // switch only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // The clicked view is dropped here because onViewClicked takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.noDataRl = null;
    target.recyclerView = null;
    target.topbarTitleTxt = null;
    target.switchBtn = null;
  }
}
