/*
 * Connects AddCommentActivity to its layout views. bind looks up each view by id in source, casts
 * it into the matching activity field and attaches the click listeners, and unbind clears those
 * fields again. bind has to run after the layout is set, because findRequiredView needs the views
 * to exist in source.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class AddCommentActivity$$ViewBinder<T extends com.fenreren.dstore.ui.activitys.AddCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed to findRequiredView and castView names the field or method being bound,
    // and it appears in the error when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'refreshLayout' and method 'onViewClicked'");
    target.refreshLayout = finder.castView(view, R.id.swipeLayout, "field 'refreshLayout'");
    view.setOnClickListener(new AddCommentRefreshLayoutClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout' and method 'onViewClicked'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view.setOnClickListener(new AddCommentInputClickListener(this, target));
    // The back image only gets a listener and is not stored, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.topbar_back_img, "method 'onViewClicked'");
    view.setOnClickListener(new AddCommentBackClickListener(this, target));
  }

  /**
   * Only the four stored view fields are nulled; the click listeners set in bind are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.recyclerview = null;
    target.topbarTitleTxt = null;
    target.refreshLayout = null;
    target.bottomLayout = null;
  }
}
