/*
 * Attaches VIPCardShopListActivity's view fields and two click handlers to the views found in
 * source. bind looks up each required view by id and casts it into the matching target field. It
 * then sets listener objects, each holding this binder and the target, on the card image and on
 * the back view. unbind nulls the five stored fields.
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

public class VIPCardShopListActivity$$ViewBinder<T extends VIPCardShopListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'");
    target.collapseToolbar = finder.castView(view, R.id.collapse_toolbar, "field 'collapseToolbar'");
    view = finder.findRequiredView(source, R.id.vp_shop_list, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_shop_list, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    // The card image is both stored in a field and given a click listener, so this single lookup's
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.card_img, "field 'cardImg' and method 'onCardClicked'");
    target.cardImg = finder.castView(view, R.id.card_img, "field 'cardImg'");
    view.setOnClickListener(new ShopListCardClickListener(this,target));
    // The back view is only looked up to attach its listener and is never stored.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view.setOnClickListener(new ShopListViewClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.collapseToolbar = null;
    target.mViewPager = null;
    target.tabLayout = null;
    target.cardImg = null;
  }
}
