/*
 * Looks up the check box, pay-name text and logo image of one pay-way row by ID and stores them in
 * the row holder's fields, and unbind clears the same three fields. findRequiredView fails when
 * the row layout lacks one of these IDs, so the layout and the holder must keep matching IDs.
 */
package com.fenreren.dstore.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

// Generated code from Butter Knife. Do not modify!
public class PayWayDialogAdapter$ViewHolder$$ViewBinder<T extends PayWayDialogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks each found view against the field's declared type (a CheckBox here) before
    // storing it.
    view = finder.findRequiredView(source, R.id.credit_dialog_radio, "field 'credit_dialog_radio'");
    target.credit_dialog_radio = finder.castView(view, R.id.credit_dialog_radio, "field 'credit_dialog_radio'");
    view = finder.findRequiredView(source, R.id.credit_dialog_text_pay, "field 'credit_dialog_text_pay'");
    target.credit_dialog_text_pay = finder.castView(view, R.id.credit_dialog_text_pay, "field 'credit_dialog_text_pay'");
    view = finder.findRequiredView(source, R.id.credit_dialog_image, "field 'credit_dialog_image'");
    target.credit_dialog_image = finder.castView(view, R.id.credit_dialog_image, "field 'credit_dialog_image'");
  }

  @Override public void unbind(T target) {
    target.credit_dialog_radio = null;
    target.credit_dialog_text_pay = null;
    target.credit_dialog_image = null;
  }
}
