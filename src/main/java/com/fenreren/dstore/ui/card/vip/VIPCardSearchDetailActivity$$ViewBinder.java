/*
 * Butter Knife binder for VIPCardSearchDetailActivity. bind finds five required views by id, casts
 * each into the matching activity field, and attaches a SearchDetailClickListener to the back
 * area. unbind nulls those five fields. findRequiredView fails when an id is absent, so the layout
 * must contain every id listed, and the quoted text names the field in that error.
 */
package com.fenreren.dstore.ui.card.vip;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;

public class VIPCardSearchDetailActivity$$ViewBinder<T extends VIPCardSearchDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        t.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(obj, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        t.collapseToolbar = (CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(obj, R.id.collapse_toolbar, "field 'collapseToolbar'"), R.id.collapse_toolbar, "field 'collapseToolbar'");
        t.cardImg = (RoundedImageView) finder.castView((View) finder.findRequiredView(obj, R.id.card_img, "field 'cardImg'"), R.id.card_img, "field 'cardImg'");
        t.tabLayout = (SlidingTabLayout) finder.castView((View) finder.findRequiredView(obj, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
        t.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(obj, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        ((View) finder.findRequiredView(obj, R.id.rl_back, "method 'onViewClicked'")).setOnClickListener(new SearchDetailClickListener(this, t));
    }

    @Override
    public void unbind(T t) {
        // Only the field references are released; the listener set on rl_back during bind is left
        // on that view.
        t.toolbar = null;
        t.collapseToolbar = null;
        t.cardImg = null;
        t.tabLayout = null;
        t.viewPager = null;
    }
}
