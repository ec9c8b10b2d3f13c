/*
 * Forwards a click on a BusinessNewAdapter row to that adapter's item click listener, if one is
 * set.
 */
package com.fenreren.dstore.adapter;

import android.view.View;

class BusinessItemClickListener implements View.OnClickListener {
  final BusinessNewAdapter adapter;
  final BusinessNewAdapter.ViewHolder holder;

  BusinessItemClickListener(BusinessNewAdapter adapter, BusinessNewAdapter.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // Shifts the adapter position down by one: adapter position 3 is reported as 2, and position 0
    // as -1.
    int position = -1 + holder.getAdapterPosition();
    if (adapter.itemClickListener != null) {
      adapter.itemClickListener.onItemClick(view, position);
    }
  }
}
