/*
 * Confirms the date chosen in PersonalInfoActivity's date dialog. It writes the date into
 * inputBirthday, stores the chosen year, month and day on the activity and closes the dialog.
 */
package com.fenreren.dstore.ui.wallet;

import android.view.View;

class DatePickerConfirmListener implements View.OnClickListener {
  final PersonalInfoActivity activity;

  DatePickerConfirmListener(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    StringBuffer sb = new StringBuffer();
    // DatePicker months start at 0, so one is added for display; for example, year 1990, month 4
    // and day 7 show as 1990-05-07, while activity.month keeps the 0-based 4.
    sb.append(String.format("%d-%02d-%02d",
        activity.datePicker.getYear(),
        activity.datePicker.getMonth() + 1,

        activity.datePicker.getDayOfMonth()));
    activity.inputBirthday.setText(sb);
    activity.year = activity.datePicker.getYear();
    activity.month = activity.datePicker.getMonth();
    activity.day = activity.datePicker.getDayOfMonth();
    activity.dialog.dismiss();
  }
}
