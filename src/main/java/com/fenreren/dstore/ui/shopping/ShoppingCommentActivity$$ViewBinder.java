/*
 * Connects the comment screen's five filter radio buttons to its handlers. Each button's
 * checked-change listener passes only the new checked state to the matching handler method. Only
 * business_radio_all is also kept in a field, so unbind clears just that one.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ShoppingCommentActivity$$ViewBinder<T extends ShoppingCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A checked-change listener fires when a button is checked and when it is unchecked, so each
    // handler receives false when its button is left and must ignore it.
    view = finder.findRequiredView(source, R.id.business_radio_all, "field 'business_radio_all' and method 'onAllCheckedListener'");
    target.business_radio_all = finder.castView(view, R.id.business_radio_all, "field 'business_radio_all'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          target.onAllCheckedListener(isChecked);
        }
      });
    // This button is looked up only to attach its listener; it is not stored on target.
    view = finder.findRequiredView(source, R.id.business_radio_pic, "method 'onPicCheckedListener'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          target.onPicCheckedListener(isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.business_radio_good, "method 'onGoodCheckedListener'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          target.onGoodCheckedListener(isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.business_radio_mid, "method 'onMidCheckedListener'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          target.onMidCheckedListener(isChecked);
        }
      });
    view = finder.findRequiredView(source, R.id.business_radio_bad, "method 'onBadCheckedListener'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton buttonView,
          boolean isChecked
        ) {
          target.onBadCheckedListener(isChecked);
        }
      });
  }

  /**
   * The listeners attached in bind stay on the radio buttons after this.
   */
  @Override public void unbind(T target) {
    target.business_radio_all = null;
  }
}
