/*
 * Wires the reminder form's views into a CreditSetRemindActivity. bind looks each view up by id
 * and casts it into the matching field of the target. For the rows, the submit button and the back
 * area, it also attaches a click listener that forwards to the activity. unbind later clears the
 * stored field references, so the activity must not use those fields after it runs.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class CreditSetRemindActivity$$ViewBinder<T extends CreditSetRemindActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description if the layout lacks that id, so
   * the layout has to contain every view listed here. The one local view variable is reused for
   * each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.tv_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_operator, "field 'tvOperator'");
    target.tvOperator = finder.castView(view, R.id.tv_operator, "field 'tvOperator'");
    view = finder.findRequiredView(source, R.id.tv_pay_date, "field 'tvPayDate'");
    target.tvPayDate = finder.castView(view, R.id.tv_pay_date, "field 'tvPayDate'");
    view = finder.findRequiredView(source, R.id.tv_remind_date, "field 'tvRemindDate'");
    target.tvRemindDate = finder.castView(view, R.id.tv_remind_date, "field 'tvRemindDate'");
    view = finder.findRequiredView(source, R.id.rl_pay_date, "field 'rlPayDate' and method 'onViewClicked'");
    target.rlPayDate = finder.castView(view, R.id.rl_pay_date, "field 'rlPayDate'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap opens one picker or
    // sends one request. Every row listener here forwards to onViewClicked(View), which tells the
    // rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_remind_date, "field 'rlRemindDate' and method 'onViewClicked'");
    target.rlRemindDate = finder.castView(view, R.id.rl_remind_date, "field 'rlRemindDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_operator, "field 'rlOperator' and method 'onViewClicked'");
    target.rlOperator = finder.castView(view, R.id.rl_operator, "field 'rlOperator'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.tv_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.btn_summit, "field 'btnSummit' and method 'onViewClicked'");
    target.btnSummit = finder.castView(view, R.id.btn_summit, "field 'btnSummit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    // rl_name gets a listener but no field, so only its click is routed to the activity.
    view = finder.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The back area calls the no-argument overload, which only finishes the activity.
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners set in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.etName = null;
    target.tvOperator = null;
    target.tvPayDate = null;
    target.tvRemindDate = null;
    target.rlPayDate = null;
    target.rlRemindDate = null;
    target.rlOperator = null;
    target.etPhone = null;
    target.btnSummit = null;
    target.topbarTitleTxt = null;
  }
}
