/*
 * Binds the column screen's views into RecruitColumnActivity for ButterKnife. bind looks up the
 * top bar, app bar, pager, tab strip and company header views by id and casts each into its target
 * field. It also attaches a ColumnClickListener to company_ll. unbind nulls the eight view fields.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import com.fenreren.dstore.R;

public class RecruitColumnActivity$$ViewBinder<T extends RecruitColumnActivity> implements butterknife.ButterKnife.ViewBinder<T> {


    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with the quoted description when an id is missing, so each of
        // these ids must be present in the activity's layout. castView then checks that the found
        // view fits the field's type.
        view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.topbar_title_txt, "field 'titleTv'");

        view = finder.findRequiredView(source, R.id.topbar_back_img, "field 'topbarBackImg'");
        target.topbarBackImg = finder.castView(view, R.id.topbar_back_img, "field 'topbarBackImg'");

        view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
        target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");

        view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");

        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");

        view = finder.findRequiredView(source, R.id.office_logo_iv, "field 'officeLogoIv'");
        target.officeLogoIv = finder.castView(view, R.id.office_logo_iv, "field 'officeLogoIv'");

        view = finder.findRequiredView(source, R.id.columnNameTxt, "field 'columnNameTxt'");
        target.columnNameTxt = finder.castView(view, R.id.columnNameTxt, "field 'columnNameTxt'");

        view = finder.findRequiredView(source, R.id.addrTv, "field 'addrTv'");
        target.addrTv = finder.castView(view, R.id.addrTv, "field 'addrTv'");

        // company_ll is bound only for its click handler, named onClick in the description, so it
        // has no field and unbind leaves it alone.
        view = finder.findRequiredView(source, R.id.company_ll, "method 'onClick'");
        view.setOnClickListener(
                new ColumnClickListener(this, target));

    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.topbarBackImg = null;
        target.appBarLayout = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.officeLogoIv = null;
        target.columnNameTxt = null;
        target.addrTv = null;
    }
}
