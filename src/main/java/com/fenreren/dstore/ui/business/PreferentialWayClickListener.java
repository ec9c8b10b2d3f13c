/*
 * Returns the tapped VIP card to the caller: the card at that position is put under the
 * curPerentialWay extra, the result is set to RESULT_OK, and the activity finishes.
 */
package com.fenreren.dstore.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

import java.io.Serializable;

class PreferentialWayClickListener extends MultiTypeAdapter.OnItemClickListener {
  PreferentialWayClickListener(BusinessSelectTicketActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
    Intent intent = new Intent();
    // The cast throws ClassCastException if an element of vipCards is not Serializable.
    intent.putExtra("curPerentialWay", (Serializable) activity.vipCards.get(position));
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  final BusinessSelectTicketActivity activity;
}
