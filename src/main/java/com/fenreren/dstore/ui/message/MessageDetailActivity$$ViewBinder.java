/*
 * Binds MessageDetailActivity's title text and share image fields, and routes clicks on both the
 * share image and the back layout to the same onViewClicked, which tells them apart by view id.
 * Each listener is debounced, so a quick double tap is handled once; unbind clears the two fields
 * but leaves the listeners on the views.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class MessageDetailActivity$$ViewBinder<T extends com.fenreren.dstore.ui.message.MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.topbar_right_img, "field 'topbarRightImg' and method 'onViewClicked'");
    target.topbarRightImg = finder.castView(view, R.id.topbar_right_img, "field 'topbarRightImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // back_layout is wired only to a method, so no field is assigned for it and unbind has nothing
    // to clear.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.topbarTitleTxt = null;
    target.topbarRightImg = null;
  }
}
