/*
 * Binds TourismMainActivity's four view fields by id for ButterKnife. bind looks up each required
 * view in source, casts it to the field's type and assigns it; if a view is missing, the lookup
 * fails with the quoted field name in its message. unbind sets the same fields back to null, so
 * the activity no longer holds those views.
 */
package com.fenreren.dstore.ui.tourism;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class TourismMainActivity$$ViewBinder<T extends TourismMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.backBtn = finder.castView((View) finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'"), R.id.back_btn, "field 'backBtn'");
    target.tourismListview = finder.castView((View) finder.findRequiredView(source, R.id.tourism_listview, "field 'tourismListview'"), R.id.tourism_listview, "field 'tourismListview'");
    target.RefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.RefreshLayout, "field 'RefreshLayout'"), R.id.RefreshLayout, "field 'RefreshLayout'");
    target.tourismSearchTxt = finder.castView((View) finder.findRequiredView(source, R.id.tourism_search_txt, "field 'tourismSearchTxt'"), R.id.tourism_search_txt, "field 'tourismSearchTxt'");
  }

  @Override public void unbind(T target) {
    target.backBtn = null;
    target.tourismListview = null;
    target.RefreshLayout = null;
    target.tourismSearchTxt = null;
  }
}
