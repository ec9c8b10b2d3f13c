/*
 * Turns a pick in the two-column area picker into one area string, then stores it in pendingValue
 * and in userInfoParams under "Country", and shows it in the area text view.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.bigkoo.pickerview.OptionsPickerView;
import android.view.View;

import com.fenreren.dstore.util.Logger;

import java.util.ArrayList;

class AccountPwdAreaPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final AccountPwdAreaLoadCallback callback;

    AccountPwdAreaPickListener(AccountPwdAreaLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        Logger.debug(option1 + "/" + option2);
        // The sub-area is appended only when the second column has a valid selection
        String address2 = "";
        if (option1 < this.callback.activity.areaOptions.size() && option2 >= 0 && option2 < ((ArrayList) this.callback.activity.areaOptions.get(option1)).size()) {
            address2 = " " + ((String) ((ArrayList) this.callback.activity.areaOptions.get(option1)).get(option2));
        }
        // For example, indexes 1 and 0 with names [A, B] and options [[], [b1]] give "B b1"; an
        // out-of-range second index gives just "B".
        this.callback.activity.pendingValue = this.callback.activity.areaNames.get(option1) + address2;
        this.callback.activity.userInfoParams.put("Country", this.callback.activity.pendingValue);
        this.callback.activity.textUserArea.setText(this.callback.activity.pendingValue);
    }
}
