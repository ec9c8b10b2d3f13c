/*
 * Binds RecruitMajorActivity's four view fields from `source` and attaches click listeners to
 * `iv_delete` and `topbar_back_img`; `unbind` clears the four fields.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitMajorActivity$$ViewBinder<T extends RecruitMajorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is looked up as required, so a missing id fails the whole binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_result, "field 'rvResult'");
    target.rvResult = finder.castView(view, R.id.rv_result, "field 'rvResult'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // `iv_delete` is kept as a field and also gets a click listener from this single lookup.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new MajorDeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.expandable_list, "field 'expandableList'");
    target.expandableList = finder.castView(view, R.id.expandable_list, "field 'expandableList'");
    // `topbar_back_img` only gets a listener, so `unbind` has no field to clear for it.
    view = finder.findRequiredView(source, R.id.topbar_back_img, "method 'onViewClicked'");
    view.setOnClickListener(new MajorBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.rvResult = null;
    target.etSearch = null;
    target.ivDelete = null;
    target.expandableList = null;
  }
}
