/*
 * Wires BusinessPayItemActivity's views for ButterKnife: bind finds the status view and the title
 * text in the source, casts them into the target's fields, and hooks a click listener onto the
 * back layout. unbind clears the two fields again.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;

public class BusinessPayItemActivity$$ViewBinder<T extends com.fenreren.dstore.ui.business.BusinessPayItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = (MultipleStatusView) finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
    view = (View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = (TextView) finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = (View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    // The back layout is looked up only to get a listener, so it has no field and unbind leaves
    // its listener in place.
    view.setOnClickListener(new PayItemBinderClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.multiplestatusview = null;
    target.topbarTitleTxt = null;
  }
}
