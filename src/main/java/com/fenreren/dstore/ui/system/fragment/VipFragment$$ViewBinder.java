/*
 * Fills VipFragment's tabLayout and viewpagerVip fields from the bound source, failing if either
 * view is missing or of the wrong type, and sets both back to null on unbind so the fragment drops
 * its view references.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenreren.dstore.R;

public class VipFragment$$ViewBinder<T extends VipFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager_vip, "field 'viewpagerVip'");
    target.viewpagerVip = finder.castView(view, R.id.viewpager_vip, "field 'viewpagerVip'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewpagerVip = null;
  }
}
