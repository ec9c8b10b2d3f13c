/*
 * Dismisses the activity's payDialog when the pay dialog's cancel control is clicked, reaching it
 * through the owning recharge callback.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

class WeiChatPayCancelListener implements View.OnClickListener {
    final WeiChatRechargeCallback owner;

    WeiChatPayCancelListener(WeiChatRechargeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.payDialog.dismissDialog();
    }
}
