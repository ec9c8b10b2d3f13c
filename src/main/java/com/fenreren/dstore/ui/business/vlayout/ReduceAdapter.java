/*
 * Section that inflates the reduce layout and binds no data into it; at bind time it only records
 * where the section sits in the list.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;

class ReduceAdapter extends BaseSectionAdapter {
  final BusinessShopInfoActivity activity;

  ReduceAdapter(BusinessShopInfoActivity activity, Context context, LayoutHelper layoutHelper,
      int count) {
    super(context, layoutHelper, count);
    this.activity = activity;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // anchorPosition becomes the reduce tab's scroll target in TabSelectListener and the lower
    // bound of the reduce range in ShopInfoScrollListener.
    activity.anchorPosition = holder.getLayoutPosition();
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder holder = new BaseViewHolder(
        LayoutInflater.from(activity.context).inflate(R.layout.shop_info_reduce, parent, false));
    return holder;
  }
}
