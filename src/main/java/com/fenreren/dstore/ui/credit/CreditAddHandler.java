/*
 * Android Handler subclass that keeps a reference to the owning credit-add activity.
 */
package com.fenreren.dstore.ui.credit;

import android.os.Handler;

class CreditAddHandler extends Handler {
    final CreditAddActivity activity;

    CreditAddHandler(CreditAddActivity creditAddActivity) {
        this.activity = creditAddActivity;
    }
}
