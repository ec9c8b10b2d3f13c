/*
 * Binds each VIP search result to its row. The row shows the card image, the card name and a label
 * saying whether the card must be applied for or can be received.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VIPSearchCardItem;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class VipSearchCardAdapter extends BaseRecyclerAdapter<VIPSearchCardItem> {
  final VIPApplyActivity activity;

  VipSearchCardAdapter(VIPApplyActivity activity, Context context, int layoutId,
      List<VIPSearchCardItem> datas) {
    super(context, layoutId, datas);
    this.activity = activity;
  }

  @Override
  protected void convert(RecyclerViewHolder viewHolder, VIPSearchCardItem item, int position) {
    // gray_long is the placeholder drawable passed along with the card picture URL.
    viewHolder.setImageUrl(R.id.card_img_iv, item.getVipCardPicture(), R.drawable.gray_long);
    viewHolder.setText(R.id.card_name_tv, item.getVipCardName());
    // isNeedApply true shows wait_apply_label and false shows wait_receive_label, the same split
    // that sets APPLY_STATE on item click.
    viewHolder.setImageResource(R.id.label_iv,
        item.isNeedApply() ? R.drawable.wait_apply_label : R.drawable.wait_receive_label);
  }
}
