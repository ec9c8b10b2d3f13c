package com.fenreren.dstore.ui.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

/**
 * Receives taps on ticket history rows but does nothing with them; the activity is only stored.
 */
class TicketHistoryItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    final VIPTicketHistoryActivity activity;

    TicketHistoryItemClickListener(VIPTicketHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    }
}
