/*
 * Keeps the phone field of ChangeBoundTellActivity within the length allowed for its country code,
 * and updates the shown code from the number's first digit. On every change it reads and writes
 * the activity's countryCode, phoneNumberEt and areaCodeTv.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

class ChangeBoundTellTextWatcher implements TextWatcher {
    final ChangeBoundTellActivity activity;

    ChangeBoundTellTextWatcher(ChangeBoundTellActivity changeBoundTellActivity) {
        this.activity = changeBoundTellActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str;
        // Numbers under +853 or +852 are cut to 8 characters and numbers under +86 to 11, with a
        // toast and the cursor moved to the end. For example, a 12-character entry under +86 keeps
        // its first 11. setText runs this watcher again, but the shortened text is then within the
        // limit, so the cutting stops.
        if ("+853".equalsIgnoreCase(this.activity.countryCode) || "+852".equalsIgnoreCase(this.activity.countryCode)) {
            if (this.activity.phoneNumberEt.getText().toString().length() > 8) {
                ToastUtil.showShortResToast(this.activity.context, R.string.register_phone_853);
                str = this.activity.phoneNumberEt.getText().toString();
                this.activity.phoneNumberEt.setText(str.substring(0, 8));
                this.activity.phoneNumberEt.setSelection(8);
            }
        } else if ("+86".equalsIgnoreCase(this.activity.countryCode) && this.activity.phoneNumberEt.getText().toString().length() > 11) {
            ToastUtil.showShortResToast(this.activity.context, R.string.register_phone_86);
            str = this.activity.phoneNumberEt.getText().toString();
            this.activity.phoneNumberEt.setText(str.substring(0, 11));
            this.activity.phoneNumberEt.setSelection(11);
        }
        // The first digit is checked after the length check, so a new code applies from the next
        // edit. For example, 9 digits starting with 6 pasted under +86 are kept, and the next edit
        // cuts them to 8.
        if (this.activity.phoneNumberEt.getText().toString().startsWith("1")) {
            this.activity.countryCode = "+86";
            this.activity.areaCodeTv.setText(this.activity.countryCode);
        } else if (this.activity.phoneNumberEt.getText().toString().startsWith("6")) {
            this.activity.countryCode = "+853";
            this.activity.areaCodeTv.setText(this.activity.countryCode);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
