/*
 * Wires the job-detail screen's layout views into the activity's fields and attaches its click
 * listeners, then clears those fields on unbind. bind looks up each required view by id from the
 * source through the finder, casts it to the field's widget type and assigns it to the target.
 * Four views also get click listeners built from this binder and the target: the two header icons,
 * the apply button and the company area. unbind nulls every field that bind assigned, but it
 * leaves the listeners on the views.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;

public class RecruitPositionDetailActivity$$ViewBinder<T extends RecruitPositionDetailActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // The description text names the field and the method that use this id, and ButterKnife puts
    // it in the error it raises when the id is absent from the layout.
    View ivRightView = (View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = ((ImageView) finder.castView(ivRightView, R.id.iv_right, "field 'ivRight'"));
    // The found view is kept in a local so that one lookup feeds both the field cast and the
    // listener registration.
    ivRightView.setOnClickListener(new PositionDetailShareClickListener(this, target));
    View ivRight2View = (View) finder.findRequiredView(source, R.id.iv_right2, "field 'ivRight2' and method 'onViewClicked'");
    target.ivRight2 = ((ImageView) finder.castView(ivRight2View, R.id.iv_right2, "field 'ivRight2'"));
    ivRight2View.setOnClickListener(new PositionDetailCollectClickListener(this, target));
    // Display-only views take the lookup and the cast in one expression, because nothing else
    // needs the raw view.
    target.tvPositionAddress = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_position_address, "field 'tvPositionAddress'"), R.id.tv_position_address, "field 'tvPositionAddress'"));
    target.tvPositionExperience = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_position_experience, "field 'tvPositionExperience'"), R.id.tv_position_experience, "field 'tvPositionExperience'"));
    target.tvPositionEdu = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_position_edu, "field 'tvPositionEdu'"), R.id.tv_position_edu, "field 'tvPositionEdu'"));
    target.tvSalary = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_salary, "field 'tvSalary'"), R.id.tv_salary, "field 'tvSalary'"));
    target.flexBoxLayout = ((FlexboxLayout) finder.castView((View) finder.findRequiredView(source, R.id.flexBoxLayout, "field 'flexBoxLayout'"), R.id.flexBoxLayout, "field 'flexBoxLayout'"));
    target.mapView = ((MapView) finder.castView((View) finder.findRequiredView(source, R.id.mapView, "field 'mapView'"), R.id.mapView, "field 'mapView'"));
    target.tvCompanyName = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'"));
    target.tvCompanyUrl = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_url, "field 'tvCompanyUrl'"), R.id.tv_company_url, "field 'tvCompanyUrl'"));
    target.tvCompanyDesc = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company_desc, "field 'tvCompanyDesc'"), R.id.tv_company_desc, "field 'tvCompanyDesc'"));
    target.officeLogoIv = ((RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.office_logo_iv, "field 'officeLogoIv'"), R.id.office_logo_iv, "field 'officeLogoIv'"));
    target.tvPositionDesc = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_position_desc, "field 'tvPositionDesc'"), R.id.tv_position_desc, "field 'tvPositionDesc'"));
    View btnApplyView = (View) finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = ((TextView) finder.castView(btnApplyView, R.id.btn_apply, "field 'btnApply'"));
    btnApplyView.setOnClickListener(new PositionDetailApplyClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.view_company, "method 'onViewClicked'")).setOnClickListener(new PositionDetailCompanyClickListener(this, target));
  }

  @Override
  public void unbind(T target)
  {
    // Each line clears a reference that bind set, in the same order, so the activity stops holding
    // the views after unbinding.
    target.ivRight = null;
    target.ivRight2 = null;
    target.tvPositionAddress = null;
    target.tvPositionExperience = null;
    target.tvPositionEdu = null;
    target.tvSalary = null;
    target.flexBoxLayout = null;
    target.mapView = null;
    target.tvCompanyName = null;
    target.tvCompanyUrl = null;
    target.tvCompanyDesc = null;
    target.officeLogoIv = null;
    target.tvPositionDesc = null;
    target.btnApply = null;
  }
}
