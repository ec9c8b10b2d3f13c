/*
 * Looks up the tab strip, pager, toolbar and collapsing toolbar in the orders screen's layout and
 * assigns them to the activity's fields, then clears those fields on unbind. Each lookup is
 * required, so a layout missing one of these ids fails at bind time instead of leaving a null
 * field.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ActOrdersActivity$$ViewBinder<T extends ActOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'");
    target.collapseToolbar = finder.castView(view, R.id.collapse_toolbar, "field 'collapseToolbar'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, any code still using these fields sees null.
    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
    target.collapseToolbar = null;
  }
}
