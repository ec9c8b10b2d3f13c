/*
 * Forwards each accepted click to ChangePayPwdActivity.onViewClicked. Extending
 * DebouncingOnClickListener means clicks that arrive before its next main-thread reset are
 * ignored. The binder reference is stored but never read here.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayPwdViewClickListener extends DebouncingOnClickListener {
        final ChangePayPwdActivity$$ViewBinder binder;

    PayPwdViewClickListener(ChangePayPwdActivity$$ViewBinder changePayPwdActivity$$ViewBinder, ChangePayPwdActivity changePayPwdActivity) {
        super();
        this.binder = changePayPwdActivity$$ViewBinder;
        this.activity = changePayPwdActivity;
    }

        final ChangePayPwdActivity activity;

        @Override
        public void doClick(View view) {
            activity.onViewClicked();
        }
    }
