package com.fenreren.dstore.ui.business;

import android.widget.CompoundButton;

/**
 * Passes each checked-state change of the image_comment (most praised first) sort button on to HeadView.onChecked.
 */
class HeadViewCommentCheckedListener implements CompoundButton.OnCheckedChangeListener {
  HeadViewCommentCheckedListener(BusinessNewActivity$HeadView$$ViewBinder binder, BusinessNewActivity.HeadView target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    target.onChecked(compoundButton, isChecked);
  }

  final BusinessNewActivity$HeadView$$ViewBinder binder;


  final BusinessNewActivity.HeadView target;
}
