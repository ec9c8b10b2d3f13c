/*
 * Binds and unbinds the two layout fields of VIPDetailNewActivity for ButterKnife. bind looks up
 * each required view by id in the source, casts it and stores it on the target. unbind sets both
 * fields back to null.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class VIPDetailNewActivity$$ViewBinder<T extends VIPDetailNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
View view;
    // The description string names the field that the finder reports when this id is absent from
    // the source.
    view = finder.findRequiredView(source, R.id.vip_detail_card_num_layout, "field 'vipDetailCardNumLayout'");
    target.vipDetailCardNumLayout = finder.castView(view, R.id.vip_detail_card_num_layout, "field 'vipDetailCardNumLayout'");
    view = finder.findRequiredView(source, R.id.vip_detail_card_integration_layout, "field 'vipDetailCardIntegrationLayout'");
    target.vipDetailCardIntegrationLayout = finder.castView(view, R.id.vip_detail_card_integration_layout, "field 'vipDetailCardIntegrationLayout'");
  }

  /**
   * unbind only clears the fields and does not touch the views themselves.
   */
  @Override public void unbind(T target) {
    target.vipDetailCardNumLayout = null;
    target.vipDetailCardIntegrationLayout = null;
  }
}
