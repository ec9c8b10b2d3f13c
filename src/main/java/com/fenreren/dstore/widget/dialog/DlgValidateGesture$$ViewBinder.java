/*
 * Binds the gesture-validation dialog's phone-number text, lock-pattern view and forget-password
 * link, and wires click listeners for the forget-password and cancel ids. unbind clears the three
 * fields, but the listeners stay attached to their views.
 */
package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class DlgValidateGesture$$ViewBinder<T extends DlgValidateGesture> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_number_tv, "field 'phoneNumberTv'");
    target.phoneNumberTv = finder.castView(view, R.id.phone_number_tv, "field 'phoneNumberTv'");
    view = finder.findRequiredView(source, R.id.gesturepwd_unlock_lockview, "field 'mLockPatternView'");
    target.mLockPatternView = finder.castView(view, R.id.gesturepwd_unlock_lockview, "field 'mLockPatternView'");
    // forget_password is both a bound field and a click source. The listener is built with this
    // binder and the target, and the description string names onClick as the method it reaches.
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(
      new ValidateGestureForgetPasswordClickListener(this, target)
    );
    // cancel_tv is needed only for its click listener, so no field is assigned for it.
    view = finder.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    view.setOnClickListener(
      new ValidateGestureCancelClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.phoneNumberTv = null;
    target.mLockPatternView = null;
    target.forgetPassword = null;
  }
}
