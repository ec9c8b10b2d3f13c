/*
 * Connects the search list screen's layout views to the activity's fields and detaches them again.
 * bind looks up each id in the given source with findRequiredView, casts the view to the field's
 * type and stores it on the target. unbind sets the same eleven fields back to null, so the
 * activity must not use them after that call.
 */
package com.fenreren.dstore.ui.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;

/**
 * Typed on T so the binder serves BusinessSearchListActivity and any subclass. It writes the
 * activity's fields directly, which only works because those fields are package-visible rather
 * than private.
 */
public class BusinessSearchListActivity$$ViewBinder<T extends BusinessSearchListActivity> implements ViewBinder<T> {
    /**
     * findRequiredView fails instead of returning null when an id is missing from the source, so
     * binding stops at the first absent view. The quoted description names the field in that
     * failure.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topbar_back_img, "field 'topbarBackImg'");
        target.topbarBackImg = finder.castView(view, R.id.topbar_back_img, "field 'topbarBackImg'");
        view = finder.findRequiredView(source, R.id.topbar_back_txt, "field 'topbarBackTxt'");
        target.topbarBackTxt = finder.castView(view, R.id.topbar_back_txt, "field 'topbarBackTxt'");
        view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'");
        target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
        view = finder.findRequiredView(source, R.id.topbar_title_img, "field 'topbarTitleImg'");
        target.topbarTitleImg = finder.castView(view, R.id.topbar_title_img, "field 'topbarTitleImg'");
        view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        view = finder.findRequiredView(source, R.id.topbar_right_img, "field 'topbarRightImg'");
        target.topbarRightImg = finder.castView(view, R.id.topbar_right_img, "field 'topbarRightImg'");
        view = finder.findRequiredView(source, R.id.topbar_right_txt, "field 'topbarRightTxt'");
        target.topbarRightTxt = finder.castView(view, R.id.topbar_right_txt, "field 'topbarRightTxt'");
        view = finder.findRequiredView(source, R.id.right_btn_layout, "field 'rightBtnLayout'");
        target.rightBtnLayout = finder.castView(view, R.id.right_btn_layout, "field 'rightBtnLayout'");
        view = finder.findRequiredView(source, R.id.topbar_layout, "field 'topbarLayout'");
        target.topbarLayout = finder.castView(view, R.id.topbar_layout, "field 'topbarLayout'");
        // The layout id business_listview is bound to the field named recyclerView, so the two
        // names differ here. castView reports the field description if the view is not a
        // RecyclerView.
        view = finder.findRequiredView(source, R.id.business_listview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.business_listview, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.multiple_status_view, "field 'multipleStatusView'");
        target.multipleStatusView = finder.castView(view, R.id.multiple_status_view, "field 'multipleStatusView'");
    }

    /**
     * Only the references are cleared; listeners the activity set on these views stay attached.
     */
    @Override public void unbind(T target) {
        target.topbarBackImg = null;
        target.topbarBackTxt = null;
        target.backLayout = null;
        target.topbarTitleImg = null;
        target.topbarTitleTxt = null;
        target.topbarRightImg = null;
        target.topbarRightTxt = null;
        target.rightBtnLayout = null;
        target.topbarLayout = null;
        target.recyclerView = null;
        target.multipleStatusView = null;
    }
}
