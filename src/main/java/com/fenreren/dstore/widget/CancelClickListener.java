/*
 * Dismisses the owning picker dialog when its cancel view is clicked, without reporting any
 * selection.
 */
package com.fenreren.dstore.widget;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final PickerDialog parent;

    CancelClickListener(PickerDialog dialog) {
        this.parent = dialog;
    }

    @Override
    public void onClick(View v) {
        parent.dialog.dismiss();
    }
}
