/*
 * Applies a pick from the sex options picker: the chosen string from the constructor's list
 * becomes pendingValue and the view's text, while userInfoParams gets "1" if it equals the literal
 * compared below and "0" otherwise.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.bigkoo.pickerview.OptionsPickerView;
import android.view.View;

import java.util.ArrayList;

class AccountPwdSexPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final AccountPwdActivity activity;
    final ArrayList options;

    AccountPwdSexPickListener(AccountPwdActivity activity, ArrayList options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        this.activity.pendingValue = (String) this.options.get(option1);
        this.activity.userInfoParams.put("Sex", "男".equals(this.activity.pendingValue) ? "1" : "0");
        this.activity.textUserSex.setText(this.activity.pendingValue);
    }
}
