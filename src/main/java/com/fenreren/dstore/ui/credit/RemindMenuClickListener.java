/*
 * Delete-icon handler for a reminder row: it stores the row's current position in the activity and
 * then asks the activity to confirm deletion for that row's swipe menu.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;

import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;
import com.fenreren.dstore.widget.swipemenu.SwipeMenuView;

class RemindMenuClickListener implements View.OnClickListener {
    final CreditRemindAdapter adapter;
    final RecyclerViewHolder holder;
    final SwipeMenuView menuView;

    RemindMenuClickListener(CreditRemindAdapter adapter, RecyclerViewHolder holder, SwipeMenuView menuView) {
        this.adapter = adapter;
        this.holder = holder;
        this.menuView = menuView;
    }

    @Override
    public void onClick(View v) {
        // This must run before showDeleteConfirm, because the later delete step reads
        // selectedPosition.
        this.adapter.activity.selectedPosition = this.holder.getAdapterPosition();
        this.adapter.activity.showDeleteConfirm(this.menuView);
    }
}
