/*
 * Wires OrderDetailActivity's layout to its fields and click handlers. bind looks up each required
 * view by resource id, casts it to the field's declared type and stores it on the target. The
 * cancel button, the header row and the back row also get debounced listeners. All of these route
 * into the single onViewClicked method, which switches on the view id. unbind undoes only the
 * field assignments that bind made.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted description, when the id is absent from the
        // layout, so a missing view fails at bind time instead of leaving a null field. castView
        // likewise reports a view of the wrong type.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'");
        target.collapseToolbar = (CollapsingToolbarLayout) finder.castView(view, R.id.collapse_toolbar, "field 'collapseToolbar'");
        view = (View) finder.findRequiredView(source, R.id.avatar_img, "field 'avatarImg'");
        target.avatarImg = (RoundedImageView) finder.castView(view, R.id.avatar_img, "field 'avatarImg'");
        view = (View) finder.findRequiredView(source, R.id.host_name, "field 'hostName'");
        target.hostName = (TextView) finder.castView(view, R.id.host_name, "field 'hostName'");
        view = (View) finder.findRequiredView(source, R.id.state_txt, "field 'stateTxt'");
        target.stateTxt = (TextView) finder.castView(view, R.id.state_txt, "field 'stateTxt'");
        view = (View) finder.findRequiredView(source, R.id.pic_img, "field 'picImg'");
        target.picImg = (RoundedImageView) finder.castView(view, R.id.pic_img, "field 'picImg'");
        view = (View) finder.findRequiredView(source, R.id.title_txt, "field 'titleTxt'");
        target.titleTxt = (TextView) finder.castView(view, R.id.title_txt, "field 'titleTxt'");
        view = (View) finder.findRequiredView(source, R.id.time_txt, "field 'timeTxt'");
        target.timeTxt = (TextView) finder.castView(view, R.id.time_txt, "field 'timeTxt'");
        view = (View) finder.findRequiredView(source, R.id.address_text, "field 'addressText'");
        target.addressText = (TextView) finder.castView(view, R.id.address_text, "field 'addressText'");
        view = (View) finder.findRequiredView(source, R.id.my_name, "field 'myName'");
        target.myName = (TextView) finder.castView(view, R.id.my_name, "field 'myName'");
        view = (View) finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
        target.phoneText = (TextView) finder.castView(view, R.id.phone_text, "field 'phoneText'");
        view = (View) finder.findRequiredView(source, R.id.sex_text, "field 'sexText'");
        target.sexText = (TextView) finder.castView(view, R.id.sex_text, "field 'sexText'");
        view = (View) finder.findRequiredView(source, R.id.create_time_text, "field 'createTimeText'");
        target.createTimeText = (TextView) finder.castView(view, R.id.create_time_text, "field 'createTimeText'");
        view = (View) finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
        target.contentLayout = (LinearLayout) finder.castView(view, R.id.content_layout, "field 'contentLayout'");
        view = (View) finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
        target.bottomLayout = (LinearLayout) finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
        // The description names both the field and the handler because this one view feeds both
        // the cancelBtn field and the onViewClicked listener.
        view = (View) finder.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
        target.cancelBtn = (Button) finder.castView(view, R.id.cancel_btn, "field 'cancelBtn'");
        // The listener goes on the raw view after the cast, and carries the target so the click
        // reaches this activity instance.
        view.setOnClickListener(new CancelButtonClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.cancel_title_text, "field 'cancelTitleText'");
        target.cancelTitleText = (TextView) finder.castView(view, R.id.cancel_title_text, "field 'cancelTitleText'");
        view = (View) finder.findRequiredView(source, R.id.cancel_time_text, "field 'cancelTimeText'");
        target.cancelTimeText = (TextView) finder.castView(view, R.id.cancel_time_text, "field 'cancelTimeText'");
        view = (View) finder.findRequiredView(source, R.id.cancel_time_layout, "field 'cancelTimeLayout'");
        // This is the last field binding. The header and back rows after it are looked up only to
        // attach listeners, so they have no fields and nothing to clear in unbind.
        target.cancelTimeLayout = (LinearLayout) finder.castView(view, R.id.cancel_time_layout, "field 'cancelTimeLayout'");
        ((View) finder.findRequiredView(source, R.id.head_layout, "method 'onViewClicked'")).setOnClickListener(new HeadLayoutClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'")).setOnClickListener(new BackClickListener(this,target));
    }

    @Override
    public void unbind(T target) {

        target.ivBack = null;
        target.toolbar = null;
        target.collapseToolbar = null;
        target.avatarImg = null;
        target.hostName = null;
        target.stateTxt = null;
        target.picImg = null;
        target.titleTxt = null;
        target.timeTxt = null;
        target.addressText = null;
        target.myName = null;
        target.phoneText = null;
        target.sexText = null;
        target.createTimeText = null;
        target.contentLayout = null;
        target.bottomLayout = null;
        target.cancelBtn = null;
        target.cancelTitleText = null;
        target.cancelTimeText = null;
        target.cancelTimeLayout = null;
    }
}
