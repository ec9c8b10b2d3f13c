/*
 * Binds CreditWebViewActivity's skip button, progress bar and WebView by id into its fields, and
 * routes skip clicks to onTopbar_skip_btn through a debouncing listener. unbind nulls the three
 * fields again.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class CreditWebViewActivity$$ViewBinder<T extends CreditWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If a view id is missing from the layout, the lookup fails with the quoted description.
    view = finder.findRequiredView(source, R.id.topbar_skip_btn, "field 'topbar_skip_btn' and method 'onTopbar_skip_btn'");
    target.topbar_skip_btn = finder.castView(view, R.id.topbar_skip_btn, "field 'topbar_skip_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTopbar_skip_btn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.credit_WebView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.credit_WebView, "field 'mWebView'");
  }

  /**
   * Only the references are cleared; the skip listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.topbar_skip_btn = null;
    target.progress = null;
    target.mWebView = null;
  }
}
