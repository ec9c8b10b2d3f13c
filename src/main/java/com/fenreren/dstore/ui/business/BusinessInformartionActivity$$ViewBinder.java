/*
 * Binds the seller-information screen's views to the activity. bind resolves fourteen ids, from
 * the top bar through the seller title, the hardware grid and the text fields, with
 * findRequiredView and castView, and stores each in the matching target field; unbind sets those
 * same fourteen fields back to null. No click handling is set here, so the back layout's listener
 * comes from the activity itself.
 */
package com.fenreren.dstore.ui.business;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class BusinessInformartionActivity$$ViewBinder<T extends BusinessInformartionActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup; each value is only needed until castView stores
        // it.
        View view;
        // The third argument names the field in the error ButterKnife raises when the id is
        // missing from the layout or the view has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.topbar_back_img, "field 'topbarBackImg'");
        target.topbarBackImg = (ImageView) finder.castView(view, R.id.topbar_back_img,
                "field 'topbarBackImg'");
        view = (View) finder.findRequiredView(source, R.id.topbar_back_txt, "field 'topbarBackTxt'");
        target.topbarBackTxt = (TextView) finder.castView(view, R.id.topbar_back_txt,
                "field 'topbarBackTxt'");
        // backLayout is kept as a field so the activity can attach its own click listener to it.
        view = (View) finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'");
        target.backLayout = (LinearLayout) finder.castView(view, R.id.back_layout, "field 'backLayout'");
        view = (View) finder.findRequiredView(source, R.id.topbar_title_img, "field 'topbarTitleImg'");
        target.topbarTitleImg = (ImageView) finder.castView(view, R.id.topbar_title_img,
                "field 'topbarTitleImg'");
        view = (View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        target.topbarTitleTxt = (TextView) finder.castView(view, R.id.topbar_title_txt,
                "field 'topbarTitleTxt'");
        view = (View) finder.findRequiredView(source, R.id.topbar_right_img, "field 'topbarRightImg'");
        target.topbarRightImg = (ImageView) finder.castView(view, R.id.topbar_right_img,
                "field 'topbarRightImg'");
        view = (View) finder.findRequiredView(source, R.id.topbar_right_txt, "field 'topbarRightTxt'");
        target.topbarRightTxt = (TextView) finder.castView(view, R.id.topbar_right_txt,
                "field 'topbarRightTxt'");
        view = (View) finder.findRequiredView(source, R.id.right_btn_layout, "field 'rightBtnLayout'");
        target.rightBtnLayout = (LinearLayout) finder.castView(view, R.id.right_btn_layout,
                "field 'rightBtnLayout'");
        view = (View) finder.findRequiredView(source, R.id.topbar_layout, "field 'topbarLayout'");
        target.topbarLayout = (LinearLayout) finder.castView(view, R.id.topbar_layout,
                "field 'topbarLayout'");
        // From here on the views belong to the seller body rather than the top bar.
        view = (View) finder.findRequiredView(source, R.id.seller_title, "field 'sellerTitle'");
        target.sellerTitle = (TextView) finder.castView(view, R.id.seller_title, "field 'sellerTitle'");
        // The layout id is recycle_view while the field is recyclerView; both names must stay in
        // step with the layout and the activity.
        view = (View) finder.findRequiredView(source, R.id.recycle_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycle_view,
                "field 'recyclerView'");
        // The activity fills these two lines with the seller's traffic and building landmarks.
        view = (View) finder.findRequiredView(source, R.id.seller_traffic_first, "field 'sellerTrafficFirst'");
        target.sellerTrafficFirst = (TextView) finder.castView(view, R.id.seller_traffic_first,
                "field 'sellerTrafficFirst'");
        view = (View) finder.findRequiredView(source, R.id.seller_traffic_second,
                "field 'sellerTrafficSecond'");
        target.sellerTrafficSecond = (TextView) finder.castView(view, R.id.seller_traffic_second,
                "field 'sellerTrafficSecond'");
        view = (View) finder.findRequiredView(source, R.id.seller_introduction,
                "field 'sellerIntroduction'");
        target.sellerIntroduction = (TextView) finder.castView(view, R.id.seller_introduction,
                "field 'sellerIntroduction'");
    }

    /**
     * Clears each field bind set, so the activity holds no views after unbinding; a field added to
     * bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.topbarBackImg = null;
        target.topbarBackTxt = null;
        target.backLayout = null;
        target.topbarTitleImg = null;
        target.topbarTitleTxt = null;
        target.topbarRightImg = null;
        target.topbarRightTxt = null;
        target.rightBtnLayout = null;
        target.topbarLayout = null;
        target.sellerTitle = null;
        target.recyclerView = null;
        target.sellerTrafficFirst = null;
        target.sellerTrafficSecond = null;
        target.sellerIntroduction = null;
    }
}
