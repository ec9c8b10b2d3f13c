/*
 * Connects VIPCardShopDetailActivity's annotated view fields and click targets to the views found
 * in a layout source, and later releases them. bind looks up each required view by id through the
 * Finder, casts it to the field's type and stores it on the target. For six clickable layouts it
 * instead attaches a listener object that holds this binder and the target. unbind nulls the nine
 * view fields so the target no longer references those views, so the fields can only be read
 * between bind and unbind.
 */
package com.fenreren.dstore.ui.card.vip;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;

public class VIPCardShopDetailActivity$$ViewBinder<T extends VIPCardShopDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a string naming the field or method, which ButterKnife puts in its error
   * message when no view with that id exists in source. A layout that lacks any of these ids
   * therefore fails here, during binding, rather than later when a field is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'");
    target.collapseToolbar = finder.castView(view, R.id.collapse_toolbar, "field 'collapseToolbar'");
    view = finder.findRequiredView(source, R.id.card_img, "field 'cardImg'");
    target.cardImg = finder.castView(view, R.id.card_img, "field 'cardImg'");
    view = finder.findRequiredView(source, R.id.integralTv, "field 'integralTv'");
    target.integralTv = finder.castView(view, R.id.integralTv, "field 'integralTv'");
    view = finder.findRequiredView(source, R.id.balanceTv, "field 'balanceTv'");
    target.balanceTv = finder.castView(view, R.id.balanceTv, "field 'balanceTv'");
    view = finder.findRequiredView(source, R.id.couponTv, "field 'couponTv'");
    target.couponTv = finder.castView(view, R.id.couponTv, "field 'couponTv'");
    view = finder.findRequiredView(source, R.id.reduceMessageTv, "field 'reduceMessageTv'");
    target.reduceMessageTv = finder.castView(view, R.id.reduceMessageTv, "field 'reduceMessageTv'");
    view = finder.findRequiredView(source, R.id.distanceTv, "field 'distanceTv'");
    target.distanceTv = finder.castView(view, R.id.distanceTv, "field 'distanceTv'");
    view = finder.findRequiredView(source, R.id.discount, "field 'discount'");
    target.discount = finder.castView(view, R.id.discount, "field 'discount'");
    // The six clickable views are looked up only to attach listeners and are never stored on the
    // target, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view.setOnClickListener(new ShopDetailBackClickListener(this,target));
    view = finder.findRequiredView(source, R.id.reduceLayout, "method 'onViewClicked'");
    view.setOnClickListener(new ShopDetailReduceClickListener(this,target));
    view = finder.findRequiredView(source, R.id.cardDetailLayout, "method 'onViewClicked'");
    view.setOnClickListener(new ShopDetailCardDetailClickListener(this,target));
    view = finder.findRequiredView(source, R.id.shopListLayout, "method 'onViewClicked'");
    view.setOnClickListener(new ShopDetailShopListClickListener(this,target));
    view = finder.findRequiredView(source, R.id.shopDetailLayout, "method 'onViewClicked'");
    view.setOnClickListener(new ShopDetailShopDetailClickListener(this,target));
    view = finder.findRequiredView(source, R.id.serverLayout, "method 'onViewClicked'");
    view.setOnClickListener(new ShopDetailServerClickListener(this,target));
  }

  /**
   * Only the fields are cleared; the listeners set on the views during bind stay attached to those
   * views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.collapseToolbar = null;
    target.cardImg = null;
    target.integralTv = null;
    target.balanceTv = null;
    target.couponTv = null;
    target.reduceMessageTv = null;
    target.distanceTv = null;
    target.discount = null;
  }
}
