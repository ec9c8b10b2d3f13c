/*
 * Wires CreditBillRemindActivity's title text and reminder list to its fields, and attaches
 * listeners to the add button and the back area. unbind clears only the two fields, as the
 * clickable views are never stored.
 */
package com.fenreren.dstore.ui.credit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class CreditBillRemindActivity$$ViewBinder<T extends CreditBillRemindActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.rv_remind, "field 'rvRemind'");
    target.rvRemind = finder.castView(view, R.id.rv_remind, "field 'rvRemind'");
    // The label names onAddBtnClicked as the method this listener stands for, and it is the text
    // shown in the error if btn_add is absent.
    view = finder.findRequiredView(source, R.id.btn_add, "method 'onAddBtnClicked'");
    view.setOnClickListener(new RemindAddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new RemindViewClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.topbarTitleTxt = null;
    target.rvRemind = null;
  }
}
