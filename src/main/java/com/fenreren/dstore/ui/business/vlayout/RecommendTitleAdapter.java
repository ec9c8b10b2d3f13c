/*
 * Header row for the recommend section, inflating the same title layout as the comment header but
 * showing the busines_recommend string.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;

class RecommendTitleAdapter extends BaseSectionAdapter {
  final BusinessShopInfoActivity activity;

  RecommendTitleAdapter(BusinessShopInfoActivity activity, Context context,
      LayoutHelper layoutHelper, int count) {
    super(context, layoutHelper, count);
    this.activity = activity;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // Unlike CommentTitleAdapter, this bind records no anchor position, so it feeds nothing to tab
    // selection or scroll syncing.
    holder.setText(R.id.title, R.string.busines_recommend);
    LinearLayout layout = holder.getView(R.id.hold_layout);
    // A fresh listener is set on each bind of the recycled holder.
    layout.setOnClickListener(new RecommendClickListener(this));
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(activity.context)
        .inflate(R.layout.shop_info_normal_title, parent, false));
    return holder;
  }
}
