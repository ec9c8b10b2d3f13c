/*
 * Opens the VIP card detail screen for a tapped search result and finishes the apply screen.
 */
package com.fenreren.dstore.ui.card;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class VipApplyItemClickListener extends MultiTypeAdapter.OnItemClickListener {
  final VIPApplyActivity activity;

  VipApplyItemClickListener(VIPApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    Intent intent = new Intent(activity.context, VIPCardDetailActivity.class);
    // position indexes searchResults directly, so the adapter rows must follow that list's order.
    intent.putExtra("VipCardTypeID", activity.searchResults.get(position).getVipCardTypeID());
    // APPLY_STATE is 0 when the card needs an application and 2 when it does not.
    intent.putExtra("APPLY_STATE", activity.searchResults.get(position).isNeedApply() ? 0 : 2);
    intent.putExtra("cardName", activity.searchResults.get(position).getVipCardName());
    activity.startActivity(intent);
    // Finishing here removes the apply screen from the back stack.
    activity.finish();
  }
}
