/*
 * A text watcher that shows the given clear button while the edited text is non-empty and hides it
 * when the text is empty. It checks only after each change.
 */
package com.fenreren.dstore.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;

/**
 * 输入框有内容时显示清除按钮，没有内容时隐藏。
 */
public class ClearButtonWatcher implements TextWatcher {
    final ImageButton clearButton;

    public ClearButtonWatcher(ImageButton clearButton) {
        this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE keeps the button's space in the layout, so the field does not shift when the
        // button appears.
        clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
