/*
 * Applies a pick from the industry options picker: the first-column index selects an item from the
 * list given at construction, and that item's memo text becomes pendingValue, the "Industry"
 * parameter and the career view's text.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.bigkoo.pickerview.OptionsPickerView;
import android.view.View;

import com.fenreren.dstore.entity.CurrencySpeciesJsonItem;

import java.util.ArrayList;

class AccountPwdIndustryPickListener implements OptionsPickerView.OnOptionsSelectListener {
    final AccountPwdActivity activity;
    /**
     * option1 is used directly as an index into this list.
     */
    final ArrayList options;

    AccountPwdIndustryPickListener(AccountPwdActivity activity, ArrayList options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        this.activity.pendingValue = ((CurrencySpeciesJsonItem) this.options.get(option1)).getMemo();
        this.activity.userInfoParams.put("Industry", this.activity.pendingValue);
        this.activity.textUserCareer.setText(((CurrencySpeciesJsonItem) this.options.get(option1)).getMemo());
    }
}
