/*
 * Binds ValidateGestureActivity's three annotated views for ButterKnife. Each view is looked up by
 * id through the Finder, cast to the field's type and assigned to the target. The forget-password
 * view also gets a ForgetPasswordClickListener built from this binder and the target. unbind sets
 * the same three fields back to null.
 */
package com.fenreren.dstore.ui.gesture;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ValidateGestureActivity$$ViewBinder<T extends ValidateGestureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_number_tv, "field 'phoneNumberTv'");
    target.phoneNumberTv = finder.castView(view, R.id.phone_number_tv, "field 'phoneNumberTv'");
    view = finder.findRequiredView(source, R.id.gesturepwd_unlock_lockview, "field 'mLockPatternView'");
    target.mLockPatternView = finder.castView(view, R.id.gesturepwd_unlock_lockview, "field 'mLockPatternView'");
    view = finder.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = finder.castView(view, R.id.forget_password, "field 'forgetPassword'");
    view.setOnClickListener(new ForgetPasswordClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.phoneNumberTv = null;
    target.mLockPatternView = null;
    target.forgetPassword = null;
  }
}
