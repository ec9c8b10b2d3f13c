/*
 * Wires CreditApplyRecordActivity's layout to its fields. bind looks up the title text, the list
 * and the swipe layout by id in source, casts each to its field's type and stores it on the
 * target, then attaches a click listener to the back area. unbind nulls the three fields.
 */
package com.fenreren.dstore.ui.credit;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class CreditApplyRecordActivity$$ViewBinder<T extends CreditApplyRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    // The back area is looked up only to attach a listener, so no field holds it and unbind has
    // nothing to clear for it. The label is the text shown in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new ApplyRecordViewClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.topbarTitleTxt = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
