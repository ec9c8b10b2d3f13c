/*
 * Connects each annotated view field of RecruitOfficeDetailActivity to the view with the matching
 * id, and clears those fields again. bind looks up all eleven ids through the finder, in the same
 * order as the field declarations, and casts each found view to its field's type. unbind sets the
 * same eleven fields back to null, so the activity keeps no view references after unbinding.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitOfficeDetailActivity$$ViewBinder<T extends RecruitOfficeDetailActivity>
				implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView is ButterKnife's strict lookup and fails with the
   * quoted field description when the id is absent from source, so a layout missing any of these
   * ids stops binding at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; castView converts it to the field's
    // declared type, so a view of the wrong class under an id fails at that cast with the same
    // description.
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.topbar_title_txt, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.topbar_layout, "field 'topbarLayout'");
    target.topbarLayout = finder.castView(view, R.id.topbar_layout, "field 'topbarLayout'");
    view = finder.findRequiredView(source, R.id.topbar_back_img, "field 'topbarBackImg'");
    target.topbarBackImg = finder.castView(view, R.id.topbar_back_img, "field 'topbarBackImg'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.office_logo_iv, "field 'officeLogoIv'");
    target.officeLogoIv = finder.castView(view, R.id.office_logo_iv, "field 'officeLogoIv'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_company_url, "field 'tvCompanyUrl'");
    target.tvCompanyUrl = finder.castView(view, R.id.tv_company_url, "field 'tvCompanyUrl'");
    view = finder.findRequiredView(source, R.id.tv_company_desc, "field 'tvCompanyDesc'");
    target.tvCompanyDesc = finder.castView(view, R.id.tv_company_desc, "field 'tvCompanyDesc'");
  }

  /**
   * Must mirror bind field for field; a field set in bind but not nulled here would keep its view
   * referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.topbarLayout = null;
    target.topbarBackImg = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.banner = null;
    target.officeLogoIv = null;
    target.tvCompanyName = null;
    target.tvCompanyUrl = null;
    target.tvCompanyDesc = null;
  }
}
