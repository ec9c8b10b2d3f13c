package com.fenreren.dstore.adapter;

import android.view.View;

/**
 * Deletes the tapped suggestion from both the shown list and the master list, then refreshes the
 * dropdown.
 */
class HistoryDeleteClickListener implements View.OnClickListener {
    final AutoCompleteAdapter owner;
    final int position;

    HistoryDeleteClickListener(AutoCompleteAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        String  del  = owner.filtered.remove(position);
        // remove(Object) drops only the first equal string, so any duplicate entries in originals
        // survive.
        owner.originals.remove(del);
        owner.notifyDataSetChanged();
    }
}
