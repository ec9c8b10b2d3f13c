/*
 * Receives the date chosen in the time picker, formats it with DateFormatUtils, and writes the
 * text to pendingValue, to userInfoParams under "Birthday", and to the birthday view.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.bigkoo.pickerview.TimePickerView;
import android.view.View;

import com.fenreren.dstore.util.DateFormatUtils;

import java.util.Date;

class AccountPwdBirthdayPickListener implements TimePickerView.OnTimeSelectListener {
    final AccountPwdActivity activity;

    AccountPwdBirthdayPickListener(AccountPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        this.activity.pendingValue = DateFormatUtils.formatDate(date);
        this.activity.userInfoParams.put("Birthday", this.activity.pendingValue);
        this.activity.textUserBirthday.setText(this.activity.pendingValue);
    }
}
