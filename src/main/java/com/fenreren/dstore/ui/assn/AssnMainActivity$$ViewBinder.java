/*
 * Fills AssnMainActivity's list, header, slideshow and type grid fields from a layout and clears
 * them afterwards. bind finds each view by id in source and casts it to the field's type. unbind
 * nulls the same four fields.
 */
package com.fenreren.dstore.ui.assn;

import android.view.View;

import butterknife.ButterKnife;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.widget.PageGridview;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class AssnMainActivity$$ViewBinder<T extends AssnMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these ids fails here and names the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.header, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.header, "field 'headerView'");
    view = finder.findRequiredView(source, R.id.slideshowView, "field 'slideshowView'");
    target.slideshowView = finder.castView(view, R.id.slideshowView, "field 'slideshowView'");
    view = finder.findRequiredView(source, R.id.page_grid, "field 'pageGrid'");
    target.pageGrid = finder.castView(view, R.id.page_grid, "field 'pageGrid'");
  }

  /**
   * Nulls exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.headerView = null;
    target.slideshowView = null;
    target.pageGrid = null;
  }
}
