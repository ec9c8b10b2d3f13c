/*
 * Keeps the bind-phone number field within a length set by the activity's current country code,
 * and switches that code from the number's first digit. After each edit it first trims the text to
 * 8 characters for "+853" or "+852", or 11 for "+86", with a toast. It then sets the code from the
 * trimmed text. Any other code has no length cap.
 */
package com.fenreren.dstore.ui.account;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

class BindPhoneTextWatcher implements TextWatcher {

  final BindPhoneActivity activity;

  /**
   * Instantiates a new Bind phone text watcher.
   *
   * @param activity the activity
   */
  BindPhoneTextWatcher(final BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                final int after) {

  }

  @Override
  public void onTextChanged(final CharSequence s, final int start, final int before,
                            final int count) {

  }

  @Override
  public void afterTextChanged(final Editable s) {
    // Comparing from the literal side means a null countryCode simply fails the check, so no
    // length cap applies.
    if ("+853".equalsIgnoreCase(activity.countryCode) || "+852".equalsIgnoreCase(activity
        .countryCode)) {
      if (activity.phoneNumberEditText.getText().toString().length() > 8) {
        ToastUtil.showShortResToast(activity.context, R.string.register_phone_853);
        String phone = activity.phoneNumberEditText.getText().toString();
        activity.phoneNumberEditText.setText(phone.substring(0, 8));
        // Moves the cursor to the end of the trimmed text, so typing carries on after the last
        // kept digit.
        activity.phoneNumberEditText.setSelection(8);
      }
    } else if ("+86".equalsIgnoreCase(activity.countryCode)) {
      if (activity.phoneNumberEditText.getText().toString().length() > 11) {
        ToastUtil.showShortResToast(activity.context, R.string.register_phone_86);
        String phone = activity.phoneNumberEditText.getText().toString();
        activity.phoneNumberEditText.setText(phone.substring(0, 11));
        activity.phoneNumberEditText.setSelection(11);
      }
    }
    // This reads the text after any trimming above, and the cap used the code from before this
    // switch. For example, with "+853" set, pasting 11 digits that start with "1" keeps 8 digits,
    // then switches to "+86". Any other first digit leaves the code as it is.
    if (activity.phoneNumberEditText.getText().toString().startsWith("1")) {
      activity.countryCode = "+86";
      activity.areaCode.setText(activity.countryCode);
    } else if (activity.phoneNumberEditText.getText().toString().startsWith("6")) {
      activity.countryCode = "+853";
      activity.areaCode.setText(activity.countryCode);
    }
  }
}
