/*
 * Runnable that toggles the soft keyboard through the activity's input method service.
 */
package com.fenreren.dstore.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardRunnable implements Runnable {
    final Activity activity;
    HideKeyboardRunnable(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With showFlags 0 and HIDE_NOT_ALWAYS, a hidden keyboard is shown, and a visible one is
        // hidden unless it was shown with SHOW_FORCED.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 切换软键盘显示状态
    }
}
