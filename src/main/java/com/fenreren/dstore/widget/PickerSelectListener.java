/*
 * Maps the string the picker reports back to its index in the dialog's items and stores the first
 * match; a string with no match leaves selectedIndex unchanged.
 */
package com.fenreren.dstore.widget;

import android.text.TextUtils;

class PickerSelectListener implements PickerView.OnSelectListener {
    final PickerDialog parent;

    PickerSelectListener(PickerDialog dialog) {
        this.parent = dialog;
    }

    @Override
    public void onSelect(String text) {
        for(int i = 0; i < parent.items.size(); ++i) {
            if(TextUtils.equals(text, parent.items.get(i))) {
                parent.selectedIndex = i;
                break;
            }
        }
    }
}
