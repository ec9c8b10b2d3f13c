/*
 * Watches phone-number edits on GestureLoginAcitivity. It caps the length by the activity's
 * current country code and then switches that code from the number's first digit.
 */
package com.fenreren.dstore.ui.system;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

class RegisterPhoneWatcher implements TextWatcher {

    final GestureLoginAcitivity activity;

    RegisterPhoneWatcher(GestureLoginAcitivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // "+853" and "+852" allow 8 digits and "+86" allows 11; any other code has no cap.
        if ("+853".equalsIgnoreCase(activity.countryCode) ||
                "+852".equalsIgnoreCase(activity.countryCode)) {
            if (activity.register_phone_number.getText().toString().length() > 8) {
                ToastUtil.showShortResToast(activity.context, R.string.register_phone_853);
                String phoneAll = activity.register_phone_number.getText().toString();
                activity.register_phone_number.setText(phoneAll.substring(0, 8));
                // The cursor goes to the end; index 8 is valid because the text was just cut to
                // exactly 8 characters.
                activity.register_phone_number.setSelection(8);
            }
        } else if ("+86".equalsIgnoreCase(activity.countryCode)) {
            if (activity.register_phone_number.getText().toString().length() > 11) {
                ToastUtil.showShortResToast(activity.context, R.string.register_phone_86);
                String phoneAll = activity.register_phone_number.getText().toString();
                activity.register_phone_number.setText(phoneAll.substring(0, 11));
                activity.register_phone_number.setSelection(11);
            }
        }
        // The prefix check runs after trimming, which used the old code: "123456789" typed under
        // "+853" is cut to "12345678", and only then is the code switched to "+86". A first digit
        // other than 1 or 6 keeps the current code and name.
        if (activity.register_phone_number.getText().toString().startsWith("1")) {
            activity.countryCode = "+86";
            activity.countryName = "中國";
            activity.register_first_country.setText(activity.countryCode);
        } else if (activity.register_phone_number.getText().toString().startsWith("6")) {
            activity.countryCode = "+853";
            activity.countryName = "澳門";
            activity.register_first_country.setText(activity.countryCode);
        }
    }
}
