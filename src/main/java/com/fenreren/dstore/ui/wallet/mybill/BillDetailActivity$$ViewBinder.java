/*
 * Copies the activity's layout views into its annotated fields and wires its two click handlers,
 * so the activity can use them straight after binding. bind looks up each view by id with
 * findRequiredView, then casts it to the field's type with castView; the last string argument
 * names the field or method and is only used in the error message when a lookup or cast fails.
 * unbind later nulls the fourteen view fields but leaves the click listeners on their views. bind
 * must run after the layout has been set, or every required lookup fails.
 */
package com.fenreren.dstore.ui.wallet.mybill;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

/**
 * Writes the target's fields directly rather than through reflection, so those fields must not be
 * private and the activity must stay in this package.
 */
public class BillDetailActivity$$ViewBinder<T extends com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an IllegalStateException carrying the description when the id is
    // absent, so a layout without this view stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.message_payimages, "field 'message_payimages'");
    target.message_payimages = finder.castView(view, R.id.message_payimages, "field 'message_payimages'");
    view = finder.findRequiredView(source, R.id.message_creditAmount_text, "field 'message_creditAmount_text'");
    target.message_creditAmount_text = finder.castView(view, R.id.message_creditAmount_text, "field 'message_creditAmount_text'");
    view = finder.findRequiredView(source, R.id.message_payAmount_text, "field 'message_payAmount_text'");
    target.message_payAmount_text = finder.castView(view, R.id.message_payAmount_text, "field 'message_payAmount_text'");
    // The layout id and the field name differ here; the description uses the field name so an
    // error points at the Java field.
    view = finder.findRequiredView(source, R.id.message_creditAmount_layout, "field 'message_creditlayout'");
    target.message_creditlayout = finder.castView(view, R.id.message_creditAmount_layout, "field 'message_creditlayout'");
    view = finder.findRequiredView(source, R.id.message_creditAmount, "field 'message_creditAmount'");
    target.message_creditAmount = finder.castView(view, R.id.message_creditAmount, "field 'message_creditAmount'");
    view = finder.findRequiredView(source, R.id.message_payAmount, "field 'message_payAmount'");
    target.message_payAmount = finder.castView(view, R.id.message_payAmount, "field 'message_payAmount'");
    view = finder.findRequiredView(source, R.id.message_paytype, "field 'message_paytype'");
    target.message_paytype = finder.castView(view, R.id.message_paytype, "field 'message_paytype'");
    view = finder.findRequiredView(source, R.id.message_feedback_layout, "field 'message_feedback_layout'");
    target.message_feedback_layout = finder.castView(view, R.id.message_feedback_layout, "field 'message_feedback_layout'");
    view = finder.findRequiredView(source, R.id.message_feedback_text, "field 'message_feedback_text'");
    target.message_feedback_text = finder.castView(view, R.id.message_feedback_text, "field 'message_feedback_text'");
    view = finder.findRequiredView(source, R.id.message_feedback, "field 'message_feedback'");
    target.message_feedback = finder.castView(view, R.id.message_feedback, "field 'message_feedback'");
    view = finder.findRequiredView(source, R.id.message_allamount_layout, "field 'message_allamount_layout'");
    target.message_allamount_layout = finder.castView(view, R.id.message_allamount_layout, "field 'message_allamount_layout'");
    view = finder.findRequiredView(source, R.id.message_allamount_text, "field 'message_allamount_text'");
    target.message_allamount_text = finder.castView(view, R.id.message_allamount_text, "field 'message_allamount_text'");
    view = finder.findRequiredView(source, R.id.message_allamount, "field 'message_allamount'");
    target.message_allamount = finder.castView(view, R.id.message_allamount, "field 'message_allamount'");
    // The description starts with "method" because this view feeds a click handler rather than a
    // field. DebouncingOnClickListener drops a click that arrives right after another, so a double
    // tap opens the share screen once.
    view = finder.findRequiredView(source, R.id.red_packet_iv, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed on because onClick branches on its id.
        target.onClick(p0);
      }
    });
    // onViewClicked takes no arguments, so the clicked view is not forwarded.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears only the view fields so the activity no longer holds its views; reuse needs a fresh
   * bind.
   */
  @Override
  public void unbind(T target) {
    target.topbarTitleTxt = null;
    target.message_payimages = null;
    target.message_creditAmount_text = null;
    target.message_payAmount_text = null;
    target.message_creditlayout = null;
    target.message_creditAmount = null;
    target.message_payAmount = null;
    target.message_paytype = null;
    target.message_feedback_layout = null;
    target.message_feedback_text = null;
    target.message_feedback = null;
    target.message_allamount_layout = null;
    target.message_allamount_text = null;
    target.message_allamount = null;
  }
}
