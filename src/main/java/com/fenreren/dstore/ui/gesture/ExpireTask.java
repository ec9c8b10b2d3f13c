package com.fenreren.dstore.ui.gesture;

/**
 * 输错旧手势后延时执行：清除九宫格上显示的错误图案，恢复可输入状态。
 */
class ExpireTask implements Runnable {
    final GestureManagePwdActivity activity;

    ExpireTask(GestureManagePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.lockPatternView.clearPattern();
    }
}
