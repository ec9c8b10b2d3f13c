/*
 * Confirm-dialog listener whose confirm calls requestUpdatePwdBySms on the ChangePayPwdActivity
 * held by the PayPwdOnClickListener that created it; cancel does nothing.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.ui.activitys.utils.ConfirmDialog;

class ForgetPayPwdConfirmListener implements ConfirmDialog.ConfirmDialogOnclickListner {
        final PayPwdOnClickListener holder;

    ForgetPayPwdConfirmListener(PayPwdOnClickListener listener) {
        this.holder = listener;
    }

        @Override
        public void onConfrim() {
            holder.activity.requestUpdatePwdBySms();
        }

        @Override
        public void onCancel() {
        }
    }
