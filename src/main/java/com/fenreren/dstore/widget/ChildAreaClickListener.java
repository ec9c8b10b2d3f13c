/*
 * Handles taps in the popup's right column by closing it and reporting the tapped child with type
 * "Country".
 */
package com.fenreren.dstore.widget;

import android.view.View;
import android.widget.AdapterView;

class ChildAreaClickListener implements AdapterView.OnItemClickListener {
    final AreaPopupWindow popup;
    final OnAreaSelectedListener listener;

    ChildAreaClickListener(AreaPopupWindow popup, OnAreaSelectedListener listener) {
        this.popup = popup;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.dismiss();
        // position indexes childAreas, which loadChildAreas filled for the most recently tapped
        // parent.
        listener.onAreaSelected("Country", popup.childAreas.get(position).getId(),popup.childAreas.get(position).getName());
    }
}
