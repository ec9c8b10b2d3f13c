/*
 * Binds the activity's top bar, search text and seller list views into its fields, and clears them
 * again. bind looks up each id through the finder and casts it to the field's type. A missing view
 * fails with the quoted field description. unbind sets the same nine fields to null so the
 * activity no longer holds the views.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class BusinessNewActivity$$ViewBinder<T extends BusinessNewActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The quoted description is used only in the error raised when the id is missing or has
        // another view type, so it must name the field being set.
        target.recyclerView = (PullLoadMoreRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.business_listview, "field 'recyclerView'"), R.id.business_listview, "field 'recyclerView'");
        target.business_search_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.business_search_text, "field 'business_search_text'"), R.id.business_search_text, "field 'business_search_text'");
        target.topbarBackImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.topbar_back_img, "field 'topbarBackImg'"), R.id.topbar_back_img, "field 'topbarBackImg'");
        target.topbarBackTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.topbar_back_txt, "field 'topbarBackTxt'"), R.id.topbar_back_txt, "field 'topbarBackTxt'");
        target.backLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'"), R.id.back_layout, "field 'backLayout'");
        target.topbarRightImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.topbar_right_img, "field 'topbarRightImg'"), R.id.topbar_right_img, "field 'topbarRightImg'");
        target.topbarRightTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.topbar_right_txt, "field 'topbarRightTxt'"), R.id.topbar_right_txt, "field 'topbarRightTxt'");
        target.rightBtnLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.right_btn_layout, "field 'rightBtnLayout'"), R.id.right_btn_layout, "field 'rightBtnLayout'");
        target.topbarLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.topbar_layout, "field 'topbarLayout'"), R.id.topbar_layout, "field 'topbarLayout'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind set them; a field added to bind needs a
        // matching line here.
        target.recyclerView = null;
        target.business_search_text = null;
        target.topbarBackImg = null;
        target.topbarBackTxt = null;
        target.backLayout = null;
        target.topbarRightImg = null;
        target.topbarRightTxt = null;
        target.rightBtnLayout = null;
        target.topbarLayout = null;
    }
}
