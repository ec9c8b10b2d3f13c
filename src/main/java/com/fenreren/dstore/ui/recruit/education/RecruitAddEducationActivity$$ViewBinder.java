/*
 * Connects RecruitAddEducationActivity's view fields to the views in its layout and attaches click
 * handlers. For each id, bind looks up a required view, casts it to the field's type and stores it
 * on the activity. The six clickable areas (back, add, degree, enrolment, graduation and
 * professional) all route to the activity's single onViewClicked. Each one uses a ButterKnife
 * debouncing listener, and the back and degree areas use the named listener classes of this
 * package. unbind clears every field that bind assigned, so views are not kept after the activity
 * lets them go.
 */
package com.fenreren.dstore.ui.recruit.education;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitAddEducationActivity$$ViewBinder<T extends com.fenreren.dstore.ui.recruit.education.RecruitAddEducationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings are what ButterKnife names in its error when a required view id is
   * missing from the layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so each of these ids must exist in the layout that the activity
    // has inflated when bind runs.
    view = finder.findRequiredView(source, R.id.topbar_back_img, "field 'topbarBackImg'");
    target.topbarBackImg = finder.castView(view, R.id.topbar_back_img, "field 'topbarBackImg'");
    view = finder.findRequiredView(source, R.id.topbar_back_txt, "field 'topbarBackTxt'");
    target.topbarBackTxt = finder.castView(view, R.id.topbar_back_txt, "field 'topbarBackTxt'");
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    // The back area and the degree row get named listener classes, while the other clickable views
    // below get inline debouncing listeners. Both kinds call the same onViewClicked.
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.topbar_title_img, "field 'topbarTitleImg'");
    target.topbarTitleImg = finder.castView(view, R.id.topbar_title_img, "field 'topbarTitleImg'");
    view = finder.findRequiredView(source, R.id.topbar_right_img, "field 'topbarRightImg'");
    target.topbarRightImg = finder.castView(view, R.id.topbar_right_img, "field 'topbarRightImg'");
    view = finder.findRequiredView(source, R.id.topbar_right_txt, "field 'topbarRightTxt'");
    target.topbarRightTxt = finder.castView(view, R.id.topbar_right_txt, "field 'topbarRightTxt'");
    view = finder.findRequiredView(source, R.id.right_btn_layout, "field 'rightBtnLayout'");
    target.rightBtnLayout = finder.castView(view, R.id.right_btn_layout, "field 'rightBtnLayout'");
    view = finder.findRequiredView(source, R.id.tv_degree, "field 'tvDegree'");
    target.tvDegree = finder.castView(view, R.id.tv_degree, "field 'tvDegree'");
    view = finder.findRequiredView(source, R.id.ll_degree, "field 'llDegree' and method 'onViewClicked'");
    target.llDegree = finder.castView(view, R.id.ll_degree, "field 'llDegree'");
    view.setOnClickListener(new DegreeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_enrolment, "field 'tvEnrolment'");
    target.tvEnrolment = finder.castView(view, R.id.tv_enrolment, "field 'tvEnrolment'");
    view = finder.findRequiredView(source, R.id.tv_graduation, "field 'tvGraduation'");
    target.tvGraduation = finder.castView(view, R.id.tv_graduation, "field 'tvGraduation'");
    view = finder.findRequiredView(source, R.id.tv_professional, "field 'tvProfessional'");
    target.tvProfessional = finder.castView(view, R.id.tv_professional, "field 'tvProfessional'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    // A debouncing listener ignores taps that arrive while an earlier click is still being
    // handled, which keeps a double tap on Add from sending the request twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_enrolment, "field 'llEnrolment' and method 'onViewClicked'");
    target.llEnrolment = finder.castView(view, R.id.ll_enrolment, "field 'llEnrolment'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_graduation, "field 'llGraduation' and method 'onViewClicked'");
    target.llGraduation = finder.castView(view, R.id.ll_graduation, "field 'llGraduation'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.recruit_school_name, "field 'recruitSchoolName'");
    target.recruitSchoolName = finder.castView(view, R.id.recruit_school_name, "field 'recruitSchoolName'");
    // The topbar_title_txt view is stored in the field topbarTitle, so the field name and the id
    // name differ here.
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitle'");
    target.topbarTitle = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitle'");
    // The professional row has a click handler but no field on the activity, so it is found only
    // to attach the listener and is not cleared in unbind.
    view = finder.findRequiredView(source, R.id.ll_professional, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets to null the seventeen fields that bind assigned. Listeners that are already attached stay
   * on their views.
   */
  @Override public void unbind(T target) {
    target.topbarBackImg = null;
    target.topbarBackTxt = null;
    target.backLayout = null;
    target.topbarTitleImg = null;
    target.topbarRightImg = null;
    target.topbarRightTxt = null;
    target.rightBtnLayout = null;
    target.tvDegree = null;
    target.llDegree = null;
    target.tvEnrolment = null;
    target.tvGraduation = null;
    target.tvProfessional = null;
    target.btnAdd = null;
    target.llEnrolment = null;
    target.llGraduation = null;
    target.recruitSchoolName = null;
    target.topbarTitle = null;
  }
}
