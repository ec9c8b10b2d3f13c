/*
 * Forwards a click to the owning HotJobsAdapter's delete listener, using the row position fixed at
 * construction; the click is ignored while no listener is set.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    final HotJobsAdapter owner;
    final int position;

    PositionClickListener(HotJobsAdapter hotJobsAdapter, int p) {
        owner = hotJobsAdapter;
        this.position = p;
    }

    @Override
    public void onClick(View v) {
        if (owner.deleteListener != null) {
            owner.deleteListener.onDeleteClick(position);
        }
    }
}
