/*
 * Reports the item at the dialog's current selected index to its listener, then dismisses the
 * dialog.
 */
package com.fenreren.dstore.widget;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final PickerDialog parent;

    ConfirmClickListener(PickerDialog dialog) {
        this.parent = dialog;
    }

    @Override
    public void onClick(View v) {
        // The item list must not be empty, or get throws IndexOutOfBoundsException.
        parent.listener.onPicked(parent.items.get(parent.selectedIndex));
        parent.dialog.dismiss();
    }
}
