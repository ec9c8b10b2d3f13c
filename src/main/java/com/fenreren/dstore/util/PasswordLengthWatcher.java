package com.fenreren.dstore.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Limits password input to 20 characters while the user types.
 */
final class PasswordLengthWatcher implements TextWatcher {
    final EditText editText;
    final Activity activity;
    
    PasswordLengthWatcher(EditText editText, Activity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Past 20 characters, the text from one char before the selection start to the selection
        // end is deleted, which removes the char just typed; with no char before the selection,
        // the text is cut to 20 characters.
        if (s.toString().length() > 20) {
            int editStart = editText.getSelectionStart();
            int editEnd = editText.getSelectionEnd();
            ToastUtil.showShortToast(activity, "密碼長度超過20個限制");
            if (editStart > 0) {
                s.delete(editStart - 1, editEnd);
            } else {
                s.delete(20, s.length());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
    }
}
