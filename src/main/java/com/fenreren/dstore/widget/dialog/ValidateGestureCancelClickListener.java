package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as ValidateGestureForgetPasswordClickListener, as a separate instance for a
 * second bound view.
 */
class ValidateGestureCancelClickListener extends DebouncingOnClickListener {
    final DlgValidateGesture$$ViewBinder binder;
    final DlgValidateGesture gesture;

    ValidateGestureCancelClickListener(DlgValidateGesture$$ViewBinder binder, DlgValidateGesture gesture) {
        this.binder = binder;
        this.gesture = gesture;
    }

    @Override
    public void doClick(View view) {
        gesture.onClick(view);
    }
}
