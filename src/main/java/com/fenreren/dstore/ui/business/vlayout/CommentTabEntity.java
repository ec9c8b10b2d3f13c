package com.fenreren.dstore.ui.business.vlayout;

import com.flyco.tablayout.a.a_2;
import com.fenreren.dstore.R;

/**
 * Tab entry for the comment section. b() supplies its title from R.string.shop_info_comment.
 */
class CommentTabEntity implements a_2 {
  final TabTitleAdapter parentAdapter;

  CommentTabEntity(TabTitleAdapter parentAdapter) {
    this.parentAdapter = parentAdapter;
  }

  @Override
  public String b() {
    return parentAdapter.activity.getString(R.string.shop_info_comment);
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
