/*
 * Row click handler made by ClickAdapter. It reads the adapter's listener at click time, so a
 * listener set after binding still receives the fixed position and clicked view.
 */
package com.fenreren.dstore.app;

import android.view.View;

class PositionClickListener implements View.OnClickListener {

    final ClickAdapter adapter;
    final int position;

    PositionClickListener(ClickAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, view);
        }
    }
}
