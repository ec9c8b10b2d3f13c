/*
 * Handles taps in the popup's left column: marks the row selected, loads its children, refreshes
 * both lists and reports the parent's name.
 */
package com.fenreren.dstore.widget;

import android.view.View;
import android.widget.AdapterView;

class ParentAreaClickListener implements AdapterView.OnItemClickListener {
    final AreaPopupWindow popup;
    final OnAreaSelectedListener listener;

    ParentAreaClickListener(AreaPopupWindow popup, OnAreaSelectedListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.parentAdapter.setSelectedPosition(position);
        popup.parentAdapter.notifyDataSetChanged();
        AreaPopupWindow.AreaItem item = popup.parentAreas.get(position);
        popup.loadChildAreas(item, listener);
        popup.childAdapter.notifyDataSetChanged();
        // Runs even when loadChildAreas has already closed the popup and reported a childless
        // parent, so that case gives two callbacks.
        listener.onNameSelected(popup.parentAreas.get(position).getName());
    }
}
