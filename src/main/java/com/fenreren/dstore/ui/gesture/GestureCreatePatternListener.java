/*
 * Runs the two-draw setup of a new gesture for GestureCreatePwdActivity, using the activity's
 * uiStage to decide what a finished draw means and its chosenPattern to carry the first draw into
 * the second. A first draw of at least four cells is stored and handleButtonPress advances to
 * confirmation, where the next draw is compared with it. Start and clear callbacks cancel the
 * activity's pending clearPatternTask.
 */
package com.fenreren.dstore.ui.gesture;

import com.fenreren.dstore.ui.stub.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建手势密码时的绘制监听：第一次绘制记下图案，第二次绘制与之比对。
 */
class GestureCreatePatternListener implements LockPatternView.PatternListener {

    /**
     * 手势至少连接的点数，与 ChoiceTooShort 提示中的 4 一致
     */
    private static final int MIN_PATTERN_SIZE = 4;

    final GestureCreatePwdActivity activity;

    GestureCreatePatternListener(GestureCreatePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternStart() {
        // 开始新的绘制时取消尚未执行的清除任务
        activity.lockPatternView.removeCallbacks(activity.clearPatternTask);
    }

    @Override
    public void onPatternCleared() {
        activity.lockPatternView.removeCallbacks(activity.clearPatternTask);
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.PatternCell> pattern) {
    }

    @Override
    public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
        if (pattern == null) {
            return;
        }
        GestureCreatePwdActivity.UiStage stage = activity.uiStage;
        if (stage == GestureCreatePwdActivity.UiStage.NeedToConfirm
                || stage == GestureCreatePwdActivity.UiStage.ConfirmWrong) {
            // 第二次绘制：与第一次的图案一致才算确认
            if (activity.chosenPattern == null) {
                // The confirmation stages are only entered after a first pattern was stored, so
                // null here means that order was broken.
                throw new IllegalStateException("null chosen pattern in stage 'need to confirm");
            }
            // List equality compares element by element in order, so the same dots joined in
            // another sequence go to ConfirmWrong.
            if (activity.chosenPattern.equals(pattern)) {
                activity.applyUiStage(GestureCreatePwdActivity.UiStage.ChoiceConfirmed);
            } else {
                activity.applyUiStage(GestureCreatePwdActivity.UiStage.ConfirmWrong);
            }
        } else if (stage == GestureCreatePwdActivity.UiStage.Introduction
                || stage == GestureCreatePwdActivity.UiStage.ChoiceTooShort) {
            // 第一次绘制：点数不足时提示过短，否则记下图案并进入确认
            if (pattern.size() < MIN_PATTERN_SIZE) {
                // For example three cells keep the first step with the too-short message, while
                // four are accepted.
                activity.applyUiStage(GestureCreatePwdActivity.UiStage.ChoiceTooShort);
            } else {
                // Copied, so the stored choice does not share the list object the view passed in.
                activity.chosenPattern = new ArrayList<LockPatternView.PatternCell>(pattern);
                activity.applyUiStage(GestureCreatePwdActivity.UiStage.FirstChoiceValid);
                // 界面上没有“继续”按钮，记下图案后直接进入确认
                activity.handleButtonPress();
            }
        } else {
            // Drawing in any other stage is treated as a programming error.
            throw new IllegalStateException("Unexpected stage " + stage + " when entering the pattern.");
        }
    }
}
