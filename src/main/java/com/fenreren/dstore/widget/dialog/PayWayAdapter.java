package com.fenreren.dstore.widget.dialog;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

/**
 * Row binder for pay ways. Only the name is shown, in item_txt, and the position is not used.
 */
class PayWayAdapter extends BaseRecyclerAdapter<DlgPayWay.PayWay> {
  final DlgPayWay dialog;

  PayWayAdapter(DlgPayWay paramDlgPayWay, Context paramContext, int paramInt, List<DlgPayWay.PayWay> paramList) {
    super(paramContext, paramInt, paramList);
    this.dialog = paramDlgPayWay;
  }

  @Override
  protected void convert(RecyclerViewHolder paramRecyclerViewHolder, DlgPayWay.PayWay paramPayWay, int paramInt) {
    paramRecyclerViewHolder.setText(R.id.item_txt, paramPayWay.getName());
  }
}
