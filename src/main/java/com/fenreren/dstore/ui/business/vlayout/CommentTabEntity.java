/*
 * Tab entry for the comment section, created by TabTitleAdapter and added after the optional
 * reduce tab; both icon getters return 0, so no icon resource is given.
 */
package com.fenreren.dstore.ui.business.vlayout;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.fenreren.dstore.R;

/**
 * Tab entry for the comment section. getTabTitle() supplies its title from R.string.shop_info_comment.
 */
class CommentTabEntity implements CustomTabEntity {
  final TabTitleAdapter parentAdapter;

  CommentTabEntity(TabTitleAdapter parentAdapter) {
    this.parentAdapter = parentAdapter;
  }

  @Override
  public String getTabTitle() {
    return parentAdapter.activity.getString(R.string.shop_info_comment);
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
