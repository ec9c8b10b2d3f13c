/*
 * Result handler for the reminder delete confirmation, tied to one row's swipe menu. Codes other
 * than 1 and 2 are ignored. Deletion uses the position stored in activity.selectedPosition rather
 * than one held by this object.
 */
package com.fenreren.dstore.ui.credit;

import com.fenreren.dstore.callback.ResultCallback;
import com.fenreren.dstore.widget.swipemenu.SwipeMenuView;

class RemindMenuCallback implements ResultCallback {
    final CreditBillRemindActivity activity;
    final SwipeMenuView menuView;

    RemindMenuCallback(CreditBillRemindActivity activity, SwipeMenuView menuView) {
        this.activity = activity;
        this.menuView = menuView;
    }

    // 1 closes the swipe menu, 2 deletes the selected reminder
    @Override
    public void onResult(Object message) {
        // The message must be a non-null Integer: any other type throws ClassCastException, and
        // null fails on unboxing.
        switch (((Integer) message).intValue()) {
            case 1:
                this.menuView.closeMenu();
                return;
            case 2:
                this.activity.deleteReminder(this.activity.selectedPosition);
                return;
            default:
                return;
        }
    }
}
