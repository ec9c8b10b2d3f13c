package com.fenreren.dstore.ui.business.vlayout;

import com.flyco.tablayout.a.a_2;
import com.fenreren.dstore.R;

/**
 * Tab entry for the reduce section. b() supplies its title from R.string.shop_info_reduce.
 */
class ReduceTabEntity implements a_2 {
  final TabTitleAdapter parentAdapter;

  ReduceTabEntity(TabTitleAdapter parentAdapter) {
    this.parentAdapter = parentAdapter;
  }

  @Override
  public String b() {
    return parentAdapter.activity.getString(R.string.shop_info_reduce);
  }

  @Override
  public int a() {
    return 0;
  }

  @Override
  public int c() {
    return 0;
  }
}
