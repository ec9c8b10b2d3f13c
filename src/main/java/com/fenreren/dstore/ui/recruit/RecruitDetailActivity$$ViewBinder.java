/*
 * Connects RecruitDetailActivity's twelve annotated view fields to views looked up by id, and
 * later clears them. bind looks up each id in source through the ButterKnife finder, which
 * requires the view to be present, then casts it to the field's type. The quoted text names the
 * field in any failure message. unbind sets the same twelve fields back to null so the activity no
 * longer refers to those views.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitDetailActivity$$ViewBinder<T extends com.fenreren.dstore.ui.recruit.RecruitDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run one field at a time and reuse the local view variable. If an id is missing,
   * binding stops at that field and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids must exist in the layout already set as content, which is why the activity binds
    // only after setContentView.
    view = finder.findRequiredView(source, R.id.office_iv, "field 'officeIv'");
    target.officeIv = finder.castView(view, R.id.office_iv, "field 'officeIv'");
    view = finder.findRequiredView(source, R.id.office_name_txt, "field 'officeNameTxt'");
    target.officeNameTxt = finder.castView(view, R.id.office_name_txt, "field 'officeNameTxt'");
    view = finder.findRequiredView(source, R.id.job_title_txt, "field 'jobTitleTxt'");
    target.jobTitleTxt = finder.castView(view, R.id.job_title_txt, "field 'jobTitleTxt'");
    view = finder.findRequiredView(source, R.id.job_title2_txt, "field 'jobTitle2Txt'");
    target.jobTitle2Txt = finder.castView(view, R.id.job_title2_txt, "field 'jobTitle2Txt'");
    view = finder.findRequiredView(source, R.id.salary_txt, "field 'salaryTxt'");
    target.salaryTxt = finder.castView(view, R.id.salary_txt, "field 'salaryTxt'");
    view = finder.findRequiredView(source, R.id.person_num_txt, "field 'personNumTxt'");
    target.personNumTxt = finder.castView(view, R.id.person_num_txt, "field 'personNumTxt'");
    view = finder.findRequiredView(source, R.id.require_txt, "field 'requireTxt'");
    target.requireTxt = finder.castView(view, R.id.require_txt, "field 'requireTxt'");
    view = finder.findRequiredView(source, R.id.push_time_txt, "field 'pushTimeTxt'");
    target.pushTimeTxt = finder.castView(view, R.id.push_time_txt, "field 'pushTimeTxt'");
    view = finder.findRequiredView(source, R.id.welfare_ll, "field 'welfareLl'");
    target.welfareLl = finder.castView(view, R.id.welfare_ll, "field 'welfareLl'");
    view = finder.findRequiredView(source, R.id.job_responsibility, "field 'jobResponsibility'");
    target.jobResponsibility = finder.castView(view, R.id.job_responsibility, "field 'jobResponsibility'");
    view = finder.findRequiredView(source, R.id.welfare_ll2, "field 'welfareLl2'");
    target.welfareLl2 = finder.castView(view, R.id.welfare_ll2, "field 'welfareLl2'");
    view = finder.findRequiredView(source, R.id.welfare_ll3, "field 'welfareLl3'");
    target.welfareLl3 = finder.castView(view, R.id.welfare_ll3, "field 'welfareLl3'");
  }

  /**
   * Undoes bind one field for one field. Any later use of these fields sees null, so it should
   * only run once the activity has finished with its views.
   */
  @Override public void unbind(T target) {
    target.officeIv = null;
    target.officeNameTxt = null;
    target.jobTitleTxt = null;
    target.jobTitle2Txt = null;
    target.salaryTxt = null;
    target.personNumTxt = null;
    target.requireTxt = null;
    target.pushTimeTxt = null;
    target.welfareLl = null;
    target.jobResponsibility = null;
    target.welfareLl2 = null;
    target.welfareLl3 = null;
  }
}
