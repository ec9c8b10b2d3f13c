/*
 * Turns a tap on a payment-way row into a result: the PayWay at that position goes to the dialog's
 * ResultCallback, then the dialog closes. Position indexes dialog.payWays, so that list must match
 * the adapter's rows. With no listener, the tap is ignored and the dialog stays open.
 */
package com.fenreren.dstore.widget.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class PayWayItemClickListener extends MultiTypeAdapter.OnItemClickListener {
  final DlgPayWay dialog;

  PayWayItemClickListener(DlgPayWay dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
    if (dialog.listener != null) {
      dialog.listener.onResult(dialog.payWays.get(position));
      dialog.dismiss();
    }
  }
}
