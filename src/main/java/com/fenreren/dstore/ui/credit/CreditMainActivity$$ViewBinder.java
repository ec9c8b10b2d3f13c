/*
 * Wires CreditMainActivity's views for ButterKnife. bind looks up each view by id in source and
 * casts three of them into the target's toolbar, collapseToolbar and mBanner fields. It also gives
 * five clickable views their own listener object, each built from this binder and the target.
 * Every lookup goes through findRequiredView, so the layout must contain all eight ids. unbind
 * clears only the three view fields, and the click listeners stay on their views.
 */
package com.fenreren.dstore.ui.credit;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.zhouwei.mzbanner.MZBannerView;

public class CreditMainActivity$$ViewBinder<T extends CreditMainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's type, and the quoted text names the
        // field in any failure message.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.collapseToolbar = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'"), R.id.collapse_toolbar, "field 'collapseToolbar'");
        target.mBanner = (MZBannerView) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'mBanner'"), R.id.banner, "field 'mBanner'");
        ((View) finder.findRequiredView(source, R.id.rechange, "method 'onViewClicked'")).setOnClickListener(new RechargeClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.rechange_card, "method 'onViewClicked'")).setOnClickListener(new RechargeCardClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.apply_num, "method 'onViewClicked'")).setOnClickListener(new ApplyNumClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.balance_remind, "method 'onViewClicked'")).setOnClickListener(new BalanceRemindClickListener(this,target));
        ((View) finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'")).setOnClickListener(new MainViewClickListener(this,target));

    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.collapseToolbar = null;
        target.mBanner = null;
    }
}
