/*
 * Connects the result activity's view fields and click handlers to its layout when ButterKnife
 * binds it, and clears those fields again on unbind. Each required view is found by id and then
 * cast to its field's type. The quoted description names the field or method in the error raised
 * when a view is missing. The industry label and the order tab both get debouncing listeners that
 * call the activity's onViewClicked.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class RecruitSearchResultActivity$$ViewBinder<T extends RecruitSearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Finding the view first and casting it second reports a missing view and a wrong view type
    // separately, and each error names its field.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'");
    target.collapseToolbar = finder.castView(view, R.id.collapse_toolbar, "field 'collapseToolbar'");
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = (View) finder.findRequiredView(source, R.id.content_view, "field 'rvSearch'");
    target.rvSearch = finder.castView(view, R.id.content_view, "field 'rvSearch'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'");
    target.tvOrderType = finder.castView(view, R.id.tv_order_type, "field 'tvOrderType'");
    view = (View) finder.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = finder.castView(view, R.id.tv_industry, "field 'tvIndustry'");
    // This view is both a field and a click source. Its listener keeps this binder and the target
    // activity.
    view.setOnClickListener(new IndustryClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = (View) finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
    target.llTab = finder.castView(view, R.id.ll_tab, "field 'llTab'");
    view = (View) finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    view = (View) finder.findRequiredView(source, R.id.multiplestatusview, "field 'multipleStatusView'");
    target.multipleStatusView = finder.castView(view, R.id.multiplestatusview, "field 'multipleStatusView'");
    // The order tab has a click listener but no field, so unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
    view.setOnClickListener(new OrderClickListener(this, target));
  }

  /**
   * Sets every field filled in bind back to null, so the activity stops holding its views.
   * Listeners already attached stay on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.collapseToolbar = null;
    target.etSearch = null;
    target.rvSearch = null;
    target.tvOrderType = null;
    target.tvIndustry = null;
    target.ivArrow = null;
    target.llTab = null;
    target.llRoot = null;
    target.multipleStatusView = null;
  }
}
