/*
 * Recycler adapter that draws each goods line of a refund order: image, name, paid price and
 * quantity. While binding, it also totals item quantities into the activity's reasonIndex. When
 * the last goods row of the first refund entry is bound, it asks the activity to fill in the order
 * info.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.GetListByPageChirdItemJson;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class RefundGoodsAdapter extends BaseRecyclerAdapter<GetListByPageChirdItemJson> {
  final ShoppingApplyRefundActivity activity;

  RefundGoodsAdapter(ShoppingApplyRefundActivity shoppingApplyRefundActivity,
      Context context,int layoutId, List<GetListByPageChirdItemJson> mDatas) {
    super(context, layoutId, mDatas);
    this.activity = shoppingApplyRefundActivity;
  }

  @Override
  protected void convert(RecyclerViewHolder holder, GetListByPageChirdItemJson bean, final int position) {
    int number = bean.getGoods_number();
    double price = bean.getGoods_price();
    holder.setImageUrl(R.id.iv_good, bean.getGoods_img());
    holder.setText(R.id.tv_address, bean.getGoods_name());
    TextHelper.showPriceText(activity.context,price,(TextView) holder.getView(R.id.tv_paid));
    holder.setText(R.id.tv_amount,"x "+number);
    // Each bind adds that row's quantity. For example, rows with 2 and 3 items add 5 over one
    // pass.
    activity.reasonIndex += number;
    // The last-position check uses the first refund entry's goods list, so that list must match
    // the adapter's data in size for bindOrderInfo to run.
    if (activity.refundGoods.get(0).getGoods_info().size()-1 == position){
      activity.bindOrderInfo();
    }
  }
}
