/*
 * Wires CreditDisclaimerActivity's title text to its field and attaches a listener to the back
 * area, whose label names onViewClicked. unbind clears only the title field, since the back view
 * is not kept.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class CreditDisclaimerActivity$$ViewBinder<T extends CreditDisclaimerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DisclaimerClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.topbarTitleTxt = null;
  }
}
