/*
 * Wires the add-comment screen's layout into a BusinessAddCommentActivity. bind looks up each view
 * by resource id, casts it into the matching target field and attaches click listeners, and unbind
 * clears those fields again. Five views get listeners, each built with this binder and the target.
 * Three of those views are also stored in fields, while the back image and the check button only
 * get listeners. bind has to run after the layout is set, because every lookup is required.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class BusinessAddCommentActivity$$ViewBinder<T extends BusinessAddCommentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in order, and a view missing from source stops binding at that point, so every
   * later field stays unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup. The string passed with each id names the field or method, so a
    // missing view can be reported by name.
    View view;
    view = finder.findRequiredView(source, R.id.top_layout, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.top_layout, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.avatar_img, "field 'avatarImg'");
    target.avatarImg = finder.castView(view, R.id.avatar_img, "field 'avatarImg'");
    view = finder.findRequiredView(source, R.id.name_txt, "field 'nameTxt'");
    target.nameTxt = finder.castView(view, R.id.name_txt, "field 'nameTxt'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.ratingbar = finder.castView(view, R.id.ratingbar, "field 'ratingbar'");
    view = finder.findRequiredView(source, R.id.comment_txt, "field 'commentTxt'");
    target.commentTxt = finder.castView(view, R.id.comment_txt, "field 'commentTxt'");
    view = finder.findRequiredView(source, R.id.comment_gridview, "field 'commentGridview'");
    target.commentGridview = finder.castView(view, R.id.comment_gridview, "field 'commentGridview'");
    // The comment button is stored and also given the publish listener, so its field and its click
    // handling come from the same view.
    view = finder.findRequiredView(source, R.id.commetn_btn, "field 'mCommetnBtn' and method 'onViewClicked'");
    target.mCommetnBtn = finder.castView(view, R.id.commetn_btn, "field 'mCommetnBtn'");
    view.setOnClickListener(new AddCommentPublishClickListener(this, target));
    view = finder.findRequiredView(source, R.id.coupon_layout, "field 'couponContentView'");
    target.couponContentView = finder.castView(view, R.id.coupon_layout, "field 'couponContentView'");
    view = finder.findRequiredView(source, R.id.get_coupon_txt, "field 'getCouponTxt'");
    target.getCouponTxt = finder.castView(view, R.id.get_coupon_txt, "field 'getCouponTxt'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    view = finder.findRequiredView(source, R.id.price_text, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.price_text, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.shop_arrow, "field 'shopArrow'");
    target.shopArrow = finder.castView(view, R.id.shop_arrow, "field 'shopArrow'");
    view = finder.findRequiredView(source, R.id.shop_message_layout, "field 'shopMessageLayout' and method 'onViewClicked'");
    target.shopMessageLayout = finder.castView(view, R.id.shop_message_layout, "field 'shopMessageLayout'");
    view.setOnClickListener(new AddCommentShopMessageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.coupon_share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = finder.castView(view, R.id.coupon_share_btn, "field 'shareBtn'");
    view.setOnClickListener(new AddCommentCouponShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.start_tips, "field 'startTips'");
    target.startTips = finder.castView(view, R.id.start_tips, "field 'startTips'");
    view = finder.findRequiredView(source, R.id.text_status_start, "field 'textStart'");
    target.textStart = finder.castView(view, R.id.text_status_start, "field 'textStart'");
    // The back image and the check button have no field on the target, and only their listeners
    // refer to them.
    view = finder.findRequiredView(source, R.id.topbar_back_img, "method 'onViewClicked'");
    view.setOnClickListener(new AddCommentBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.check_btn, "method 'onViewClicked'");
    view.setOnClickListener(new AddCommentCouponListClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the sixteen view fields are reset to null, and the listeners set in bind stay attached
    // to their views.
    target.topLayout = null;
    target.avatarImg = null;
    target.nameTxt = null;
    target.ratingbar = null;
    target.commentTxt = null;
    target.commentGridview = null;
    target.mCommetnBtn = null;
    target.couponContentView = null;
    target.getCouponTxt = null;
    target.contentView = null;
    target.priceText = null;
    target.shopArrow = null;
    target.shopMessageLayout = null;
    target.shareBtn = null;
    target.startTips = null;
    target.textStart = null;
  }
}
