/*
 * Butter Knife binder that assigns the recruit_type_LV list view to
 * RecruitTypeIndActivity.recruitTypeLV on bind, failing if the layout lacks it, and clears the
 * field again on unbind.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitTypeIndActivity$$ViewBinder<T extends RecruitTypeIndActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recruit_type_LV, "field 'recruitTypeLV'");
    target.recruitTypeLV = finder.castView(view, R.id.recruit_type_LV, "field 'recruitTypeLV'");
  }

  @Override public void unbind(T target) {
    target.recruitTypeLV = null;
  }
}
