/*
 * Binds MessageIndexActivity's chat button, store button and title fields. It sends clicks on the
 * chat button to onChatButtonClick and clicks on back_layout to onBackButtonClick, each through a
 * debounced listener, so a rapid double tap fires once. topbar_skip_btn gets only a field here and
 * no listener.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class MessageIndexActivity$$ViewBinder<T extends com.fenreren.dstore.ui.message.MessageIndexActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so the error for a missing view covers
    // both uses.
    view = finder.findRequiredView(source, R.id.topbar_chat_merchant, "field 'topbar_chat_merchant' and method 'onChatButtonClick'");
    target.topbar_chat_merchant = finder.castView(view, R.id.topbar_chat_merchant, "field 'topbar_chat_merchant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onChatButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_skip_btn, "field 'topbar_skip_btn'");
    target.topbar_skip_btn = finder.castView(view, R.id.topbar_skip_btn, "field 'topbar_skip_btn'");
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onBackButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onBackButtonClick(p0);
      }
    });
  }

  /**
   * Only the three fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.topbar_chat_merchant = null;
    target.topbar_skip_btn = null;
    target.topbarTitleTxt = null;
  }
}
