/*
 * Click listener for ChangePayPwdActivity. When the user's haveSafeOrNot is 1 it opens a confirm
 * dialog whose confirm goes through ForgetPayPwdConfirmListener to requestUpdatePwdBySms.
 * Otherwise it starts SetPayPwdActivity for a result.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.content.Intent;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.activitys.utils.ConfirmDialog;

class PayPwdOnClickListener implements View.OnClickListener {
    PayPwdOnClickListener(ChangePayPwdActivity changePaypwdActivity) {
        this.activity = changePaypwdActivity;
    }

    final ChangePayPwdActivity activity;

    @Override
    public void onClick(View v) {
        if (activity.user.getHaveSafeOrNot() == 1) {
            new ConfirmDialog().showView(activity.context, activity.getString(R.string.account_forget_paypwd), "", new ForgetPayPwdConfirmListener(this)).setCancelColor(R.color.text_red);
        } else {
            Intent intent = new Intent(activity.activityContext, SetPayPwdActivity.class);
            // Request code 9 identifies this launch when the result comes back to the activity's
            // onActivityResult.
            activity.startActivityForResult(intent, 9);
        }

    }
}
