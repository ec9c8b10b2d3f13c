/*
 * Wires the fields of VIPApplyActivity by looking up the search edit text and the recycler view by
 * id and casting each one to its field type. It also attaches a click listener to back_btn that
 * forwards to target.onClick. unbind clears the two fields but leaves that click listener on the
 * view.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class VIPApplyActivity$$ViewBinder<T extends VIPApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vip_apply_edittext, "field 'vipApplyEdittext'");
    target.vipApplyEdittext = finder.castView(view, R.id.vip_apply_edittext, "field 'vipApplyEdittext'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive while an earlier click is
    // still being dispatched, which keeps a double tap from calling onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.vipApplyEdittext = null;
    target.recyclerView = null;
  }
}
