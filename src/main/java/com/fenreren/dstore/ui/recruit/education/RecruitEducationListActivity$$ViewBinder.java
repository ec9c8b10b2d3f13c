/*
 * Connects the education list screen's RecyclerView and Add button to the layout's views. The
 * button's debounced click calls the activity's no-argument onViewClicked, and unbind clears both
 * fields.
 */
package com.fenreren.dstore.ui.recruit.education;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitEducationListActivity$$ViewBinder<T extends com.fenreren.dstore.ui.recruit.education.RecruitEducationListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, so binding fails with a ButterKnife error naming the field if the
    // layout lacks either one.
    view = finder.findRequiredView(source, R.id.rv_education_list, "field 'rvEducationList'");
    target.rvEducationList = finder.castView(view, R.id.rv_education_list, "field 'rvEducationList'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        // The target method takes no view argument, unlike the add screen's handler, because only
        // one control routes here.
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.rvEducationList = null;
    target.btnAdd = null;
  }
}
