/*
 * ButterKnife binder for VIPUseStoreActivity. bind finds four required views (back layout, top-bar
 * title, recycler view and status view) in the source and casts each into the matching activity
 * field. unbind sets the same four fields to null so the activity no longer holds the views.
 */
package com.fenreren.dstore.ui.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;

public class VIPUseStoreActivity$$ViewBinder<T extends VIPUseStoreActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails if its id is missing, so the layout must provide all four ids.
    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitle'");
    target.topbarTitle = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitle'");
    view = finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'");
    target.recycleView = finder.castView(view, R.id.recycle_view, "field 'recycleView'");
    view = finder.findRequiredView(source, R.id.multiple_status_view, "field 'multipleStatusView'");
    target.multipleStatusView = finder.castView(view, R.id.multiple_status_view, "field 'multipleStatusView'");
  }

  @Override public void unbind(T target) {
    // No listeners were set in bind, so clearing the fields is all unbind has to undo.
    target.backLayout = null;
    target.topbarTitle = null;
    target.recycleView = null;
    target.multipleStatusView = null;
  }
}
