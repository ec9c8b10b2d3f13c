/*
 * Binds the government detail screen's views. It stores the top-bar title view in the activity's
 * field and puts a click listener on the back layout. bind has to run after the activity's layout
 * is set. unbind clears the stored field again.
 */
package com.fenreren.dstore.ui.news;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class NewsGovernmentDetailItemActivity$$ViewBinder<T extends com.fenreren.dstore.ui.news.NewsGovernmentDetailItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    // This lookup only wires a listener, so nothing is stored in the target for this view.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new NewsGovernmentDetailItemClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the title field is cleared; the back-layout listener stays on its view.
    target.topbarTitleTxt = null;
  }
}
