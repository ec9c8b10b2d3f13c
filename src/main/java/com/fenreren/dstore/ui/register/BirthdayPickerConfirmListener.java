/*
 * Writes the date picker's choice into the birthday field as year-month-day, stores the picked
 * parts on the activity and closes the date dialog.
 */
package com.fenreren.dstore.ui.register;

import android.view.View;

class BirthdayPickerConfirmListener implements View.OnClickListener {
    final RegisterNewSecondActivity activity;

    BirthdayPickerConfirmListener(RegisterNewSecondActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StringBuffer buffer = new StringBuffer();
        // DatePicker months start at 0, so one is added only for display; day 5 of the month at
        // index 2 in 1990 gives "1990-03-05".
        Object[] dateParts = new Object[]{Integer.valueOf(this.activity.datePicker.getYear()), Integer.valueOf(this.activity.datePicker.getMonth() + 1), Integer.valueOf(this.activity.datePicker.getDayOfMonth())};
        StringBuffer date = buffer.append(String.format("%d-%02d-%02d", dateParts));
        this.activity.input_birthday.setText(date);
        this.activity.selectedYear = this.activity.datePicker.getYear();
        // selectedMonth keeps the zero-based value, not the one shown in the field.
        this.activity.selectedMonth = this.activity.datePicker.getMonth();
        this.activity.selectedDay = this.activity.datePicker.getDayOfMonth();
        this.activity.dateDialog.dismiss();
    }
}
