package com.fenreren.dstore.ui.gesture;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * “忘记密码”链接：交给 ValidateGestureActivity.onClick 处理。
 */
class ForgetPasswordClickListener extends DebouncingOnClickListener {
    final ValidateGestureActivity target;
    final ValidateGestureActivity$$ViewBinder binder;

    ForgetPasswordClickListener(ValidateGestureActivity$$ViewBinder binder, ValidateGestureActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
