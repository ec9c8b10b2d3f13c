/*
 * Tab entry for the reduce section; TabTitleAdapter adds it first and only when the seller has
 * reduce info, so its presence decides whether the comment tab is index 0 or 1.
 */
package com.fenreren.dstore.ui.business.vlayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.fenreren.dstore.R;

/**
 * Tab entry for the reduce section. getTabTitle() supplies its title from R.string.shop_info_reduce.
 */
class ReduceTabEntity implements CustomTabEntity {
  final TabTitleAdapter parentAdapter;

  ReduceTabEntity(TabTitleAdapter parentAdapter) {
    this.parentAdapter = parentAdapter;
  }

  @Override
  public String getTabTitle() {
    return parentAdapter.activity.getString(R.string.shop_info_reduce);
  }

  @Override
  public int getTabSelectedIcon() {
    return 0;
  }

  @Override
  public int getTabUnselectedIcon() {
    return 0;
  }
}
