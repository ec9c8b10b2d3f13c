/*
 * Wires ShopDiscountAdapter's view fields to one inflated page. For each of six card slots it
 * finds the card image, the selected mark and the clickable container, and it also finds the
 * llLine2 layout. The adapter itself is the target, so each bind overwrites the fields set for the
 * previous page, and afterwards they refer only to the last page bound. unbind sets all nineteen
 * fields back to null.
 */
package com.fenreren.dstore.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

// Generated code from Butter Knife. Do not modify!
public class ShopDiscountAdapter$$ViewBinder<T extends ShopDiscountAdapter> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the page view passed to ButterKnife.bind. findRequiredView fails when any of these
   * IDs is missing from that view, so the page layout must contain all six slots and the line
   * container.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each slot is found as three views in a fixed order: the card image, the selected mark over
    // it and the container that receives clicks.
    view = finder.findRequiredView(source, R.id.iv_card1, "field 'ivCard1'");
    target.ivCard1 = finder.castView(view, R.id.iv_card1, "field 'ivCard1'");
    view = finder.findRequiredView(source, R.id.iv_selected1, "field 'ivSelected1'");
    target.ivSelected1 = finder.castView(view, R.id.iv_selected1, "field 'ivSelected1'");
    view = finder.findRequiredView(source, R.id.rl_item1, "field 'rlItem1'");
    target.rlItem1 = finder.castView(view, R.id.rl_item1, "field 'rlItem1'");
    view = finder.findRequiredView(source, R.id.iv_card2, "field 'ivCard2'");
    target.ivCard2 = finder.castView(view, R.id.iv_card2, "field 'ivCard2'");
    view = finder.findRequiredView(source, R.id.iv_selected2, "field 'ivSelected2'");
    target.ivSelected2 = finder.castView(view, R.id.iv_selected2, "field 'ivSelected2'");
    view = finder.findRequiredView(source, R.id.rl_item2, "field 'rlItem2'");
    target.rlItem2 = finder.castView(view, R.id.rl_item2, "field 'rlItem2'");
    view = finder.findRequiredView(source, R.id.iv_card3, "field 'ivCard3'");
    target.ivCard3 = finder.castView(view, R.id.iv_card3, "field 'ivCard3'");
    view = finder.findRequiredView(source, R.id.iv_selected3, "field 'ivSelected3'");
    target.ivSelected3 = finder.castView(view, R.id.iv_selected3, "field 'ivSelected3'");
    view = finder.findRequiredView(source, R.id.rl_item3, "field 'rlItem3'");
    target.rlItem3 = finder.castView(view, R.id.rl_item3, "field 'rlItem3'");
    // Slot four is the slot whose absence makes ShopDiscountAdapter hide llLine2, which is bound
    // at the end.
    view = finder.findRequiredView(source, R.id.iv_card4, "field 'ivCard4'");
    target.ivCard4 = finder.castView(view, R.id.iv_card4, "field 'ivCard4'");
    view = finder.findRequiredView(source, R.id.iv_selected4, "field 'ivSelected4'");
    target.ivSelected4 = finder.castView(view, R.id.iv_selected4, "field 'ivSelected4'");
    view = finder.findRequiredView(source, R.id.rl_item4, "field 'rlItem4'");
    target.rlItem4 = finder.castView(view, R.id.rl_item4, "field 'rlItem4'");
    view = finder.findRequiredView(source, R.id.iv_card5, "field 'ivCard5'");
    target.ivCard5 = finder.castView(view, R.id.iv_card5, "field 'ivCard5'");
    view = finder.findRequiredView(source, R.id.iv_selected5, "field 'ivSelected5'");
    target.ivSelected5 = finder.castView(view, R.id.iv_selected5, "field 'ivSelected5'");
    view = finder.findRequiredView(source, R.id.rl_item5, "field 'rlItem5'");
    target.rlItem5 = finder.castView(view, R.id.rl_item5, "field 'rlItem5'");
    view = finder.findRequiredView(source, R.id.iv_card6, "field 'ivCard6'");
    target.ivCard6 = finder.castView(view, R.id.iv_card6, "field 'ivCard6'");
    view = finder.findRequiredView(source, R.id.iv_selected6, "field 'ivSelected6'");
    target.ivSelected6 = finder.castView(view, R.id.iv_selected6, "field 'ivSelected6'");
    view = finder.findRequiredView(source, R.id.rl_item6, "field 'rlItem6'");
    target.rlItem6 = finder.castView(view, R.id.rl_item6, "field 'rlItem6'");
    // llLine2 is typed as a LinearLayout, so castView rejects any other view type found under this
    // ID.
    view = finder.findRequiredView(source, R.id.ll_line2, "field 'llLine2'");
    target.llLine2 = finder.castView(view, R.id.ll_line2, "field 'llLine2'");
  }

  /**
   * Clearing the fields drops the adapter's references to the views of the last page bound.
   */
  @Override public void unbind(T target) {
    target.ivCard1 = null;
    target.ivSelected1 = null;
    target.rlItem1 = null;
    target.ivCard2 = null;
    target.ivSelected2 = null;
    target.rlItem2 = null;
    target.ivCard3 = null;
    target.ivSelected3 = null;
    target.rlItem3 = null;
    target.ivCard4 = null;
    target.ivSelected4 = null;
    target.rlItem4 = null;
    target.ivCard5 = null;
    target.ivSelected5 = null;
    target.rlItem5 = null;
    target.ivCard6 = null;
    target.ivSelected6 = null;
    target.rlItem6 = null;
    target.llLine2 = null;
  }
}
