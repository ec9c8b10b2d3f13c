/*
 * Binds the add-project screen. Each required view is looked up by id, the six field views are
 * cast into the activity's fields, and five clickable views each get their own listener object
 * built from this binder and the activity. The start and end time rows are both stored in fields
 * and given listeners. unbind nulls the six fields but leaves the listeners attached.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitAddProjectActivity$$ViewBinder<T extends RecruitAddProjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind when the id is missing from the layout; the description
    // string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = finder.castView(view, R.id.ll_start_time, "field 'llStartTime'");
    view.setOnClickListener(new AddProjectViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = finder.castView(view, R.id.ll_end_time, "field 'llEndTime'");
    view.setOnClickListener(new AddProjectActionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.et_project_name, "field 'etProjectName'");
    target.etProjectName = finder.castView(view, R.id.et_project_name, "field 'etProjectName'");
    // These three views have no field and are bound only for clicks, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.ll_work_desc, "method 'onViewClicked'");
    view.setOnClickListener(new AddProjectSaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view.setOnClickListener(new AddProjectCancelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new AddProjectDeleteClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.llStartTime = null;
    target.llEndTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvStatus = null;
    target.etProjectName = null;
  }
}
