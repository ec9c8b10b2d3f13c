/*
 * Binds each VIP card to a row with its logo, name, a line of remaining points and balance, and a
 * discount label that is hidden when there is no discount.
 */
package com.fenreren.dstore.ui.business;

import android.content.Context;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.BusinessPreferentialWay;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class VipCardAdapter extends BaseRecyclerAdapter<BusinessPreferentialWay.VipCard> {
  VipCardAdapter(BusinessSelectTicketActivity activity, Context context, int mLayoutId, List<BusinessPreferentialWay.VipCard> mDatas) {
    super(context, mLayoutId, mDatas);
    this.activity = activity;
  }

  @Override
  protected void convert(RecyclerViewHolder holder, BusinessPreferentialWay.VipCard vipCard, int position) {
    holder.setImageUrl(R.id.card_logo, vipCard.getVipCardPicture(), R.drawable.gray_long);
    holder.setText(R.id.card_name, vipCard.getVipCardName());
    // Points and balance are each formatted, then stripped of trailing zeros, and joined after
    // their labels with two spaces between the parts.
    holder.setText(R.id.card_desc, activity.getResources().getString(R.string.Vipcard_interager) + CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal(vipCard.getRemainPoints())) + "  " + activity.getResources().getString(R.string.balance_colon) + CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal(vipCard.getRemainAmount())));
    // Discount is on a 100 scale: 100 or more means no discount and hides the label, while 85 is
    // divided by 10 to give 8.5 before formatting and the discount suffix are applied.
    if (vipCard.getDiscount() >= 100.0) {
      holder.setVisibility(R.id.discount_tv, View.GONE);
    } else {
      holder.setVisibility(R.id.discount_tv, View.VISIBLE);
      holder.setText(R.id.discount_tv, CommonUtils.trimTrailingZeros(CommonUtils.formatDecimal(vipCard.getDiscount() / 10.0)) + activity.getString(R.string.business_discount));
    }
  }

  final BusinessSelectTicketActivity activity;
}
