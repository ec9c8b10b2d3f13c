/*
 * Connects RecruitOfficeListActivity's single listView field to the required list_view id, failing
 * with the quoted description if it is missing, and nulls that field on unbind.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitOfficeListActivity$$ViewBinder<T extends RecruitOfficeListActivity>
				implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
