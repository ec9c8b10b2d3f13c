/*
 * Binds each DlgPayWay.PayWay in the list to a row of the given layout, showing only its name in
 * item_txt; the owning dialog is kept as a field.
 */
package com.fenreren.dstore.widget.dialog;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class PayWayAdapter extends BaseRecyclerAdapter<DlgPayWay.PayWay> {
  final DlgPayWay dialog;

  PayWayAdapter(DlgPayWay dialog, Context context, int layoutId, List<DlgPayWay.PayWay> data) {
    super(context, layoutId, data);
    this.dialog = dialog;
  }

  @Override
  protected void convert(RecyclerViewHolder holder, DlgPayWay.PayWay payWay, int position) {
    holder.setText(R.id.item_txt, payWay.getName());
  }
}
