/*
 * Handles the OK button of the query-order dialog by requerying the selected item's exchange
 * status and closing the dialog; with no selected item the click does nothing and the dialog stays
 * open.
 */
package com.fenreren.dstore.app;

import android.app.Dialog;
import android.view.View;

class ConfirmExchangeListener implements View.OnClickListener {

    final BaseWebViewAct activity;
    final Dialog dialog;

    ConfirmExchangeListener(BaseWebViewAct activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedItem != null) {
            activity.queryExchangeInfo(activity.selectedItem.getExchangeNo());
            dialog.dismiss();
        }
    }
}
