/*
 * Binds the project list and the add button into RecruitProjectActivity's fields and attaches a
 * debounced click listener to the button. unbind sets both fields back to null.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitProjectActivity$$ViewBinder<T extends RecruitProjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, and the string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rv_project_list, "field 'rvProjectList'");
    target.rvProjectList = finder.castView(view, R.id.rv_project_list, "field 'rvProjectList'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    // Clicks on the add button reach the activity's no-argument onViewClicked through this
    // listener.
    view.setOnClickListener(new RecruitProjectClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.rvProjectList = null;
    target.btnAdd = null;
  }
}
