/*
 * Takes the old gesture drawn before a change and hands it to the new-gesture screen. A draw under
 * four cells shows the too-short text in red with a shake; a longer one is turned into a string by
 * the API client, put in the activity's bundle, and GestureCreatePwdActivity is started with that
 * bundle while this screen finishes.
 */
package com.fenreren.dstore.ui.gesture;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.stub.LockPatternView;

import java.util.List;

/**
 * 修改手势密码前绘制旧手势的监听。旧手势由 GestureCreatePwdActivity 随新手势一起提交
 * (User_UpdatePasswordByOldPassword) 交服务器校验，这里只检查点数，然后进入绘制新手势。
 */
class ManagePatternListener implements LockPatternView.PatternListener {

    /**
     * 手势至少连接的点数
     */
    private static final int MIN_PATTERN_SIZE = 4;

    /**
     * The listener works directly on this activity's view, status text, bundle and intent fields.
     */
    final GestureManagePwdActivity activity;

    ManagePatternListener(GestureManagePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternStart() {
        activity.lockPatternView.removeCallbacks(activity.expireTask);
    }

    @Override
    public void onPatternCleared() {
        activity.lockPatternView.removeCallbacks(activity.expireTask);
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.PatternCell> pattern) {
    }

    @Override
    public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
        if (pattern == null) {
            return;
        }
        if (pattern.size() < MIN_PATTERN_SIZE) {
            // 点数不足：红色显示并抖动提示，2 秒后清除
            activity.lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            // The resource is formatted with MIN_PATTERN_SIZE, so the message shows the same limit
            // the check uses.
            activity.statusText.setText(activity.getResources().getString(
                    R.string.lockpattern_recording_incorrect_too_short, MIN_PATTERN_SIZE));
            activity.statusText.startAnimation(activity.shakeAnimation);
            // After 2000 ms expireTask runs on the view; onPatternStart and onPatternCleared
            // remove it, so starting a new draw sooner cancels it.
            activity.lockPatternView.postDelayed(activity.expireTask, 2000);
            return;
        }
        String oldPassword = MyApplication.getInstance().getApiClient().patternToString(pattern);
        activity.lockPatternView.clearPattern();
        // 旧手势随 "updata_code" 带给新手势页面
        activity.bundle.putString("GesturesPwd", "GestureManagePwdActivity");
        // The old gesture is only passed along here; nothing on this screen compares it with a
        // stored value.
        activity.bundle.putString("updata_code", oldPassword);
        activity.intent = new Intent(activity.activityContext, GestureCreatePwdActivity.class);
        activity.intent.putExtras(activity.bundle);
        activity.startActivity(activity.intent);
        // Finishing removes this screen from the back stack, so going back from the new-gesture
        // page does not return here.
        activity.finish();
    }
}
