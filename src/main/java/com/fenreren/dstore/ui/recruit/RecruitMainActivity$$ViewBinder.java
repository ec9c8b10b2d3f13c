/*
 * Binds RecruitMainActivity's view fields to the views in `source` and attaches click listeners to
 * four views; `unbind` clears the same fields. Each lookup goes through `findRequiredView`, whose
 * string names the field or method for the error raised when the view is absent.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitMainActivity$$ViewBinder<T extends RecruitMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the target's fields in place, and every id is required, so a layout lacking any of them
   * makes binding fail rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp_recruit, "field 'vpRecruit'");
    target.vpRecruit = finder.castView(view, R.id.vp_recruit, "field 'vpRecruit'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'");
    target.collapseToolbar = finder.castView(view, R.id.collapse_toolbar, "field 'collapseToolbar'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
    target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // `iv_right` is both stored in a field and given a click listener, so this one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view.setOnClickListener(new MainSearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_complete_resume, "field 'llCompleteResume'");
    target.llCompleteResume = finder.castView(view, R.id.ll_complete_resume, "field 'llCompleteResume'");
    view = finder.findRequiredView(source, R.id.tv_create_resume, "field 'tvCreateResume'");
    target.tvCreateResume = finder.castView(view, R.id.tv_create_resume, "field 'tvCreateResume'");
    // `rl_back`, `iv_right2` and `view_resume` only get click listeners and have no field on the
    // target, so `unbind` has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view.setOnClickListener(new MainBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_right2, "method 'onViewClicked'");
    view.setOnClickListener(new MainMyResumeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.view_resume, "method 'onViewClicked'");
    view.setOnClickListener(new MainViewResumeClickListener(this, target));
  }

  /**
   * Nulls the nine view fields set in `bind`; listeners already set on the views are left in
   * place.
   */
  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.vpRecruit = null;
    target.toolbar = null;
    target.collapseToolbar = null;
    target.appBar = null;
    target.banner = null;
    target.ivRight = null;
    target.llCompleteResume = null;
    target.tvCreateResume = null;
  }
}
