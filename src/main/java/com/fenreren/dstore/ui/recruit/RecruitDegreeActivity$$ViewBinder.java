/*
 * Connects RecruitDegreeActivity's recyclerView field to the recycler_view view of its layout.
 * bind fails through findRequiredView when that id is absent, and unbind clears the field again.
 */
package com.fenreren.dstore.ui.recruit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitDegreeActivity$$ViewBinder<T extends RecruitDegreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
  }
}
