/*
 * Wires the three views that VIPAddInfoCardActivity marks with @Bind into its fields. bind finds
 * each id under the source and casts it to the field's type, and unbind clears the same three
 * fields.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.AutoNextLineLinearlayout;

// Generated code from Butter Knife. Do not modify!
public class VIPAddInfoCardActivity$$ViewBinder<T extends VIPAddInfoCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the field in the error Butter Knife raises when a required id is
    // not found in the layout.
    view = finder.findRequiredView(source, R.id.content_view, "field 'vipAddinfoRv'");
    target.vipAddinfoRv = finder.castView(view, R.id.content_view, "field 'vipAddinfoRv'");
    view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
    view = finder.findRequiredView(source, R.id.vip_card_linear, "field 'wrapLinearLayout'");
    target.wrapLinearLayout = finder.castView(view, R.id.vip_card_linear, "field 'wrapLinearLayout'");
  }

  /**
   * This must null every field that bind sets, so that the activity no longer holds the views once
   * it is unbound.
   */
  @Override public void unbind(T target) {
    target.vipAddinfoRv = null;
    target.multiplestatusview = null;
    target.wrapLinearLayout = null;
  }
}
