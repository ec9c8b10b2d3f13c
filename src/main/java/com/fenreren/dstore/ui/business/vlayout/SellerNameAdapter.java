/*
 * Section that shows the seller's short name in the shop info detail layout, read from the
 * activity's sellerInfo.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;

class SellerNameAdapter extends BaseSectionAdapter {
  final BusinessShopInfoActivity activity;

  SellerNameAdapter(BusinessShopInfoActivity activity, Context context, LayoutHelper layoutHelper,
      int count) {
    super(context, layoutHelper, count);
    this.activity = activity;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // sellerInfo is read on every bind, so it must be set on the activity before this section is
    // laid out; every row shows the same name whatever its position.
    holder.setText(R.id.text_seller_name, activity.sellerInfo.getSellerShortName());
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder holder1 = new BaseViewHolder(
        LayoutInflater.from(activity.context).inflate(R.layout.shop_info_detail, parent, false));
    return holder1;
  }
}
