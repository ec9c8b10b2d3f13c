/*
 * Forwards a click on its bound view to DlgValidateGesture.onClick, and the ButterKnife base class
 * filters repeated clicks before doClick runs. The stored binder reference is not used here.
 */
package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ValidateGestureForgetPasswordClickListener extends DebouncingOnClickListener {
    final DlgValidateGesture$$ViewBinder binder;
    final DlgValidateGesture gesture;

    ValidateGestureForgetPasswordClickListener(DlgValidateGesture$$ViewBinder binder, DlgValidateGesture gesture) {
        this.binder = binder;
        this.gesture = gesture;
    }

    @Override
    public void doClick(View view) {
        gesture.onClick(view);
    }
}
