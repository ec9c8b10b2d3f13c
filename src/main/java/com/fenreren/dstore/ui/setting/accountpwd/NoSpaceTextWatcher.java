/*
 * TextWatcher for EditNickNameActivity's nickname field. After each edit it removes every space,
 * puts the cursor where the first space was and shows the msg_space_input toast.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

class NoSpaceTextWatcher implements TextWatcher {
        NoSpaceTextWatcher(EditNickNameActivity editNickNameActivity) {
            this.activity = editNickNameActivity;
        }

        final EditNickNameActivity activity;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String editable = s.toString();
            int index = editable.indexOf(" ");
            String str = editable.replace(" ", "");
            // setText triggers afterTextChanged again, but the new text has no space, so index is
            // -1 and the chain stops there. Example: "ab c" gives index 2 and text "abc", and the
            // cursor ends up between b and c.
            if (index >= 0) {
                activity.nickNameEt.setText(str);
                activity.nickNameEt.setSelection(index);
                ToastUtil.showShortToast(activity.context, activity.getString(R.string.msg_space_input));
            }
        }
    }
