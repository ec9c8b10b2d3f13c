/*
 * Header row above the comments, reusing the shared title layout with the comment string and
 * wiring its hold_layout to a CommentTitleClickListener.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;

class CommentTitleAdapter extends BaseSectionAdapter {
  final BusinessShopInfoActivity activity;

  CommentTitleAdapter(BusinessShopInfoActivity activity, Context context, LayoutHelper layoutHelper,
      int count) {
    super(context, layoutHelper, count);
    this.activity = activity;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // Each bind records this header's layout position as anchorOffset: TabSelectListener scrolls
    // there for the comment tab and ShopInfoScrollListener treats it as where the comment section
    // starts, so the value exists only once this row has been bound.
    activity.anchorOffset = holder.getLayoutPosition();
    holder.setText(R.id.title, R.string.shop_info_comment);
    LinearLayout layout = holder.getView(R.id.hold_layout);
    layout.setOnClickListener(new CommentTitleClickListener(this));
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(activity.context)
        .inflate(R.layout.shop_info_normal_title, parent, false));
    return holder;
  }
}
