/*
 * Binds VIPEntityCardDetailActivity's views for ButterKnife. Seven views are looked up by id, cast
 * and stored in fields. Five views (both card images, the top-bar button, the delete button and
 * the scan button) route clicks to target.onClick through debouncing listeners. unbind clears only
 * the stored fields.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class VIPEntityCardDetailActivity$$ViewBinder<T extends VIPEntityCardDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
View view;
    view = finder.findRequiredView(source, R.id.card_front_card, "field 'cardFrontCard' and method 'onClick'");
    target.cardFrontCard = finder.castView(view, R.id.card_front_card, "field 'cardFrontCard'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_back_iv, "field 'cardBackIv' and method 'onClick'");
    target.cardBackIv = finder.castView(view, R.id.card_back_iv, "field 'cardBackIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_name_tv, "field 'storeNameTv'");
    target.storeNameTv = finder.castView(view, R.id.store_name_tv, "field 'storeNameTv'");
    view = finder.findRequiredView(source, R.id.card_number_tv, "field 'cardNumberTv'");
    target.cardNumberTv = finder.castView(view, R.id.card_number_tv, "field 'cardNumberTv'");
    // card_type_tv is only stored here and gets no listener. The activity attaches its own click
    // listener when card data is loaded.
    view = finder.findRequiredView(source, R.id.card_type_tv, "field 'cardTypetv'");
    target.cardTypetv = finder.castView(view, R.id.card_type_tv, "field 'cardTypetv'");
    view = finder.findRequiredView(source, R.id.topbar_skip_btn, "field 'topbarSkipBtn' and method 'onClick'");
    target.topbarSkipBtn = finder.castView(view, R.id.topbar_skip_btn, "field 'topbarSkipBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_dsc_et, "field 'cardDscEt'");
    target.cardDscEt = finder.castView(view, R.id.card_dsc_et, "field 'cardDscEt'");
    // The delete button is looked up only to attach the click handler. No field keeps it, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.delete_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scan button is likewise bound only for clicks and sends them to the same onClick.
    view = finder.findRequiredView(source, R.id.vipcard_scan, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Click listeners set during bind stay on the views; only the target's references are dropped.
   */
  @Override public void unbind(T target) {
    target.cardFrontCard = null;
    target.cardBackIv = null;
    target.storeNameTv = null;
    target.cardNumberTv = null;
    target.cardTypetv = null;
    target.topbarSkipBtn = null;
    target.cardDscEt = null;
  }
}
