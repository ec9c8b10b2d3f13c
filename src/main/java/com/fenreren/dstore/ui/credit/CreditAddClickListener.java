/*
 * Forwards every click on the view it is attached to straight to the activity's loadData, and does
 * no checks of its own.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

class CreditAddClickListener implements View.OnClickListener {
    final CreditAddActivity activity;

    CreditAddClickListener(CreditAddActivity creditAddActivity) {
        this.activity = creditAddActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.loadData();
    }
}
