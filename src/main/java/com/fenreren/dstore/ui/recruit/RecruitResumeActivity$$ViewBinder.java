/*
 * Attaches the resume screen's views to the activity's fields and sets click listeners on its
 * tappable views, then clears those fields again in unbind. bind looks up each view by resource id
 * in source through the Finder, casts it to the field's widget type and stores it on target. Three
 * views are both fields and click targets, and each of them is looked up once and used for both.
 * Nine more views only get a listener, which gives twelve listeners in all. unbind nulls the same
 * fourteen fields that bind fills, so it should only run after bind on the same target.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

/**
 * T is bounded by RecruitResumeActivity so bind and unbind can write that activity's
 * package-visible widget fields directly, without casts on target.
 */
public class RecruitResumeActivity$$ViewBinder<T extends RecruitResumeActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * The order of steps matters only where a field and a listener share one view: the view is found
   * once, cast into the field, and then given its listener.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The description string passed with each id names the field in the error ButterKnife raises
    // when the id is absent from source or the view has a different widget type, so every view
    // listed here must exist in the inflated layout.
    target.tvRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'"));
    // clickView is declared as Object and reused for iv_right, btn_preview and tv_right2, so the
    // same lookup feeds both the field cast and setOnClickListener; each listener also receives
    // this binder and the target.
    Object clickView = (View)finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = ((ImageView)finder.castView((View)clickView, R.id.iv_right, "field 'ivRight'"));
    ((View)clickView).setOnClickListener(new ResumeLanguageDialogClickListener(this, target));
    target.ivRight2 = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_right2, "field 'ivRight2'"), R.id.iv_right2, "field 'ivRight2'"));
    target.statusUpload = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.status_upload, "field 'statusUpload'"), R.id.status_upload, "field 'statusUpload'"));
    target.statusPersonal = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.status_personal, "field 'statusPersonal'"), R.id.status_personal, "field 'statusPersonal'"));
    target.statusEducation = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.status_education, "field 'statusEducation'"), R.id.status_education, "field 'statusEducation'"));
    target.statusWork = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.status_work, "field 'statusWork'"), R.id.status_work, "field 'statusWork'"));
    target.statusProject = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.status_project, "field 'statusProject'"), R.id.status_project, "field 'statusProject'"));
    target.statusEvaluation = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.status_evaluation, "field 'statusEvaluation'"), R.id.status_evaluation, "field 'statusEvaluation'"));
    target.textCountCollection = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_interest_count, "field 'textCountCollection'"), R.id.tv_interest_count, "field 'textCountCollection'"));
    target.textDeliverCount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_deliver_count, "field 'textDeliverCount'"), R.id.tv_deliver_count, "field 'textDeliverCount'"));
    target.rlRight2 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_right2, "field 'rlRight2'"), R.id.rl_right2, "field 'rlRight2'"));
    clickView = (View)finder.findRequiredView(source, R.id.btn_preview, "field 'btnPreview' and method 'onViewClicked'");
    target.btnPreview = ((Button)finder.castView((View)clickView, R.id.btn_preview, "field 'btnPreview'"));
    ((View)clickView).setOnClickListener(new ResumePreviewClickListener(this, target));
    clickView = (View)finder.findRequiredView(source, R.id.tv_right2, "field 'tvRight2' and method 'onViewClicked'");
    target.tvRight2 = ((TextView)finder.castView((View)clickView, R.id.tv_right2, "field 'tvRight2'"));
    ((View)clickView).setOnClickListener(new ResumeLanguageToggleClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.ll_upload, "method 'onViewClicked'")).setOnClickListener(new ResumeUploadClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.ll_personal_info, "method 'onViewClicked'")).setOnClickListener(new ResumePersonalInfoClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.ll_education, "method 'onViewClicked'")).setOnClickListener(new ResumeEducationClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.ll_work_experience, "method 'onViewClicked'")).setOnClickListener(new ResumeWorkExperienceClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.ll_project_experience, "method 'onViewClicked'")).setOnClickListener(new ResumeProjectExperienceClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.ll_evaluation, "method 'onViewClicked'")).setOnClickListener(new ResumeEvaluationClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'")).setOnClickListener(new ResumeAgreementClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.deliver_ll, "method 'onViewClicked'")).setOnClickListener(new ResumeDeliverClickListener(this, target));
    ((View)finder.findRequiredView(source, R.id.interest_ll, "method 'onViewClicked'")).setOnClickListener(new ResumeInterestClickListener(this, target));
  }
  
  /**
   * Only the fields are cleared here; the listeners set in bind stay attached to their views and
   * keep their references to target.
   */
  @Override
  public void unbind(T target)
  {
    target.tvRight = null;
    target.ivRight = null;
    target.ivRight2 = null;
    target.statusUpload = null;
    target.statusPersonal = null;
    target.statusEducation = null;
    target.statusWork = null;
    target.statusProject = null;
    target.statusEvaluation = null;
    target.textCountCollection = null;
    target.textDeliverCount = null;
    target.rlRight2 = null;
    target.btnPreview = null;
    target.tvRight2 = null;
  }
}
