/*
 * Binds ClockRankingActivity's view fields to the views in its layout and attaches its two click
 * handlers. bind looks up each id in source with findRequiredView, casts the view to the field's
 * type with castView and stores it on target. The string passed with each id only names the field
 * or method, for the error raised when a required view is missing. unbind clears the same fields,
 * so the activity stops holding the views.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ClockRankingActivity$$ViewBinder<T extends ClockRankingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each listener has to be attached right after its
    // own lookup, before view is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // rl_back fills both the rlBack field and the onBackClicked handler, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onBackClicked'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    // As its description says, rl_back also carries onBackClicked, and the click is routed through
    // ClockRankingBackClickListener.
    view.setOnClickListener(new ClockRankingBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'");
    target.collapseToolbar = finder.castView(view, R.id.collapse_toolbar, "field 'collapseToolbar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    // Several ids differ from their field names: rankList fills recyclerView, swipeLayout fills
    // refreshLayout and image_punch_head fills roundedImageViewHead.
    view = finder.findRequiredView(source, R.id.rankList, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rankList, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.swipeLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.round_image, "field 'roundImage'");
    target.roundImage = finder.castView(view, R.id.round_image, "field 'roundImage'");
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qr_code, "field 'ivQrCode'");
    view = finder.findRequiredView(source, R.id.frame_punch, "field 'framePunch'");
    target.framePunch = finder.castView(view, R.id.frame_punch, "field 'framePunch'");
    view = finder.findRequiredView(source, R.id.punch_time, "field 'punchTime'");
    target.punchTime = finder.castView(view, R.id.punch_time, "field 'punchTime'");
    view = finder.findRequiredView(source, R.id.punch_cost, "field 'punchCost'");
    target.punchCost = finder.castView(view, R.id.punch_cost, "field 'punchCost'");
    view = finder.findRequiredView(source, R.id.punch_member, "field 'punchMember'");
    target.punchMember = finder.castView(view, R.id.punch_member, "field 'punchMember'");
    view = finder.findRequiredView(source, R.id.image_punch_head, "field 'roundedImageViewHead'");
    target.roundedImageViewHead = finder.castView(view, R.id.image_punch_head, "field 'roundedImageViewHead'");
    view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onViewClicked'");
    target.shareBtn = finder.castView(view, R.id.share_btn, "field 'shareBtn'");
    // As its description says, share_btn also carries onViewClicked, and the click is routed
    // through ClockRankingShareClickListener.
    view.setOnClickListener(new ClockRankingShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dajfi_djfd, "field 'dajfiDjfd'");
    target.dajfiDjfd = finder.castView(view, R.id.dajfi_djfd, "field 'dajfiDjfd'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.rlBack = null;
    target.ivLeft = null;
    target.toolbar = null;
    target.collapseToolbar = null;
    target.appBar = null;
    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.refreshLayout = null;
    target.roundImage = null;
    target.ivQrCode = null;
    target.framePunch = null;
    target.punchTime = null;
    target.punchCost = null;
    target.punchMember = null;
    target.roundedImageViewHead = null;
    target.shareBtn = null;
    target.dajfiDjfd = null;
  }
}
