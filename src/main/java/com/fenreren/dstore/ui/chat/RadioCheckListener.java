/*
 * A radio-group listener tied to MessageActivity whose check-change handler does nothing, so
 * selection changes have no effect through it.
 */
package com.fenreren.dstore.ui.chat;

import android.widget.RadioGroup;

/**
 * 单选框选择监听器
 */
class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MessageActivity activity;

    RadioCheckListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }
}
