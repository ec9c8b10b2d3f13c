/*
 * Connects RecruitOfficeInfoActivity's five annotated view fields to their views by id and clears
 * them again. bind looks up each id in field declaration order and casts the view to the field's
 * type; unbind nulls the same five fields.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitOfficeInfoActivity$$ViewBinder<T extends RecruitOfficeInfoActivity>
				implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so binding fails with the quoted field description as soon as the
   * layout lacks one of the five ids or holds a view of another class there.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.office_logo_iv, "field 'officeLogoIv'");
    target.officeLogoIv = finder.castView(view, R.id.office_logo_iv, "field 'officeLogoIv'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_company_url, "field 'tvCompanyUrl'");
    target.tvCompanyUrl = finder.castView(view, R.id.tv_company_url, "field 'tvCompanyUrl'");
    view = finder.findRequiredView(source, R.id.office_desc_txt, "field 'officeDescTxt'");
    target.officeDescTxt = finder.castView(view, R.id.office_desc_txt, "field 'officeDescTxt'");
    view = finder.findRequiredView(source, R.id.address_txt, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.address_txt, "field 'addressTxt'");
  }

  /**
   * Keep in step with bind: every field set there is nulled here.
   */
  @Override public void unbind(T target) {
    target.officeLogoIv = null;
    target.tvCompanyName = null;
    target.tvCompanyUrl = null;
    target.officeDescTxt = null;
    target.addressTxt = null;
  }
}
