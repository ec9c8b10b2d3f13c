/*
 * Wires the ad-opened VIP card detail layout into its activity. bind looks up each required view
 * by ID in the source, casts it into the matching activity field, and gives each clickable view
 * its own listener object built with this binder and the activity. The six clickable IDs are the
 * same six cases that the activity's onViewClicked switch handles. bind must run before the
 * activity reads any bound field, and unbind only clears fields.
 */
package com.fenreren.dstore.ui.card.vip;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;

public class VipCardDetailFromAdActivity$$ViewBinder<T extends VipCardDetailFromAdActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the ID is absent from the layout, and castView throws when
        // the view is not of the field's type; both use the description text in the message, so a
        // layout mismatch shows up at bind time.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.collapseToolbar = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'"), R.id.collapse_toolbar, "field 'collapseToolbar'");
        target.cardImg = (RoundedImageView) finder.castView((View) finder.findRequiredView(source, R.id.card_img, "field 'cardImg'"), R.id.card_img, "field 'cardImg'");
        target.reduceMessageTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reduceMessageTv, "field 'reduceMessageTv'"), R.id.reduceMessageTv, "field 'reduceMessageTv'");
        target.distanceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.distanceTv, "field 'distanceTv'"), R.id.distanceTv, "field 'distanceTv'");
        // The view variable is reused: apply_btn is stored in a field and also given a listener,
        // while the five IDs after it only receive listeners and are never kept in fields.
        View view;
        view = (View) finder.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'onViewClicked'");
        target.applyBtn = (Button) finder.castView(view, R.id.apply_btn, "field 'applyBtn'");
        view.setOnClickListener(new AdActivityApplyClickListener(this,target));
        target.integralTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.integralTv, "field 'integralTv'"), R.id.integralTv, "field 'integralTv'");
        target.balanceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.balanceTv, "field 'balanceTv'"), R.id.balanceTv, "field 'balanceTv'");
        target.pointsLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.points_layout, "field 'pointsLayout'"), R.id.points_layout, "field 'pointsLayout'");
        target.discount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.discount, "field 'discount'"), R.id.discount, "field 'discount'");
        view = (View) finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view.setOnClickListener(new AdActivityBackClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.reduceLayout, "method 'onViewClicked'");
        view.setOnClickListener(new AdActivityReduceClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.cardDetailLayout, "method 'onViewClicked'");
        view.setOnClickListener(new AdActivityCardDetailClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.shopListLayout, "method 'onViewClicked'");
        view.setOnClickListener(new AdActivityShopListClickListener(this,target));
        view = (View) finder.findRequiredView(source, R.id.shopDetailLayout, "method 'onViewClicked'");
        view.setOnClickListener(new AdActivityShopDetailClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        // Nulls the ten fields that bind set; the click listeners stay attached to their views and
        // keep references to this binder and the activity.
        target.toolbar = null;
        target.collapseToolbar = null;
        target.cardImg = null;
        target.reduceMessageTv = null;
        target.distanceTv = null;
        target.applyBtn = null;
        target.integralTv = null;
        target.balanceTv = null;
        target.pointsLayout = null;
        target.discount = null;
    }
}
