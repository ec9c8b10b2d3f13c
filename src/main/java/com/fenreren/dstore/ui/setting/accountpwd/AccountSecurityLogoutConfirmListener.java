/*
 * Confirm-dialog listener for the security screen: confirming calls the activity's
 * resetSafePassword, while cancelling runs no code here.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.ui.activitys.utils.ConfirmDialog;

class AccountSecurityLogoutConfirmListener implements ConfirmDialog.ConfirmDialogOnclickListner {
    final AccountSecurityActivity activity;

    AccountSecurityLogoutConfirmListener(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfrim() {
        this.activity.resetSafePassword();
    }

    @Override
    public void onCancel() {
    }
}
