/*
 * ButterKnife binder for MainPagerFragment: bind looks up the required lottery view and attaches a
 * MainPagerClickListener built from this binder and the target, while unbind releases nothing.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class MainPagerFragment$$ViewBinder<T extends MainPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lottery_draw_iv, "method 'onClick'");
    view.setOnClickListener(new MainPagerClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
