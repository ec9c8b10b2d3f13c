/*
 * Binds a BaseWebViewAct's progress bar and web view fields to the views with the matching ids,
 * and unbind clears both fields again.
 */
package com.fenreren.dstore.app;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.CommonWebView;

public class BaseWebViewAct$$ViewBinder<T extends BaseWebViewAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the source, and the quoted field
    // description is used in that error message.
    target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    target.webview = finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
    target.webview = null;
  }
}
