/*
 * ButterKnife binder for BusinessPayActivity. bind fills topbarTitleTxt and gives the back layout
 * a click listener that receives this binder and the target; unbind clears only the title field,
 * because the back layout is never stored in a field.
 */
package com.fenreren.dstore.ui.system;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class BusinessPayActivity$$ViewBinder<T extends BusinessPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new BusinessPayClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.topbarTitleTxt = null;
  }
}
