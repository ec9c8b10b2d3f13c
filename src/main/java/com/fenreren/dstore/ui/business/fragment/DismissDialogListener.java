/*
 * Click listener that dismisses the dialog held by the fragment of its RechargePayCallback owner.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final RechargePayCallback owner;

    DismissDialogListener(RechargePayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.fragment.dialog.dismiss();
    }
}
