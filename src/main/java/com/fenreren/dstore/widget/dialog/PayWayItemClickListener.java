package com.fenreren.dstore.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class PayWayItemClickListener extends MultiTypeAdapter.OnItemClickListener {
  final DlgPayWay way;

  PayWayItemClickListener(DlgPayWay paramDlgPayWay) {
    way = paramDlgPayWay;
  }

  @Override
  public void onItemClick(View paramView, RecyclerView.ViewHolder paramViewHolder, int paramInt) {
    // The position indexes payWays, so it must match the adapter list. Without a listener the
    // dialog stays open.
    if (way.listener != null) {
      way.listener.onResult(way.payWays.get(paramInt));
      way.dismiss();
    }
  }
}
