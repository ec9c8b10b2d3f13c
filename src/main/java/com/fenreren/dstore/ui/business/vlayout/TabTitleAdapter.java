/*
 * Binds the tab bar row: it hands the CommonTabLayout to the activity, fills it with a reduce tab
 * when reduce info exists plus a comment tab, and installs TabSelectListener to scroll on
 * selection.
 */
package com.fenreren.dstore.ui.business.vlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.fenreren.dstore.R;

import java.util.ArrayList;

class TabTitleAdapter extends BaseSectionAdapter {
  final BusinessShopInfoActivity activity;

  TabTitleAdapter(BusinessShopInfoActivity activity, Context context, LayoutHelper layoutHelper,
      int count) {
    super(context, layoutHelper, count);
    this.activity = activity;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    // ShopInfoScrollListener and TabSelectListener read activity.tabLayout, so tab syncing works
    // only after this row has been bound.
    activity.tabLayout = (CommonTabLayout) holder.getView(R.id.tabLayout);
    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    // The reduce tab, when present, takes index 0 and pushes comments to index 1, the mapping
    // TabSelectListener and ShopInfoScrollListener derive from the tab count.
    if (activity.sellerDetail.getSellerReduceInfo().size() != 0) {
      ReduceTabEntity tabEntity1 = new ReduceTabEntity(this);
      mTabEntities.add(tabEntity1);
    }
    CommentTabEntity tabEntity2 = new CommentTabEntity(this);
    mTabEntities.add(tabEntity2);

    activity.tabLayout.setTabData(mTabEntities);
    activity.tabLayout.setIndicatorAnimEnable(true);
    activity.tabLayout.setOnTabSelectListener(new TabSelectListener(this));
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder holder = new BaseViewHolder(
        LayoutInflater.from(activity.context).inflate(R.layout.shop_info_tab_title, parent, false));
    return holder;
  }
}
