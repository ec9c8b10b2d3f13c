/*
 * Passes each finished draw from the lock view straight to ValidateGestureActivity.checkPassword
 * as a string; start, clear and cell callbacks do nothing.
 */
package com.fenreren.dstore.ui.gesture;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.stub.LockPatternView;

import java.util.List;

/**
 * 验证手势页面的绘制监听：只处理绘制完成，把图案转为密码串交给服务器校验。
 */
class ValidatePatternListener implements LockPatternView.PatternListener {

    final ValidateGestureActivity activity;

    ValidatePatternListener(ValidateGestureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternStart() {
    }

    @Override
    public void onPatternCleared() {
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.PatternCell> pattern) {
    }

    @Override
    public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
        if (pattern == null) {
            return;
        }
        // There is no length check here; any non-null pattern, however short, is sent for
        // checking.
        String password = MyApplication.getInstance().getApiClient().patternToString(pattern);
        // The grid is reset before the check, so it is cleared whatever the result.
        activity.mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
        activity.mLockPatternView.clearPattern();
        //验证密码是否正确
        activity.checkPassword(password);
    }
}
