/*
 * Turns tab taps into scrolls to section anchors that ReduceAdapter (anchorPosition) and
 * CommentTitleAdapter (anchorOffset) record on BusinessShopInfoActivity, passing them to the
 * activity's scrollToItem.
 */
package com.fenreren.dstore.ui.business.vlayout;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fenreren.dstore.util.Logger;

/**
 * onTabSelect and onTabReselect scroll the same way, so selecting a tab again also scrolls back to its section.
 */
class TabSelectListener implements OnTabSelectListener {
  final TabTitleAdapter parentAdapter;

  TabSelectListener(TabTitleAdapter parentAdapter) {
    this.parentAdapter = parentAdapter;
  }

  @Override
  public void onTabReselect(int position) {
    Logger.debug("onTabReselect" + position);
    // Two tabs mean the reduce tab is index 0 and comments index 1; a single tab is the comment
    // tab, so any index scrolls to anchorOffset.
    if (parentAdapter.activity.tabLayout.getTabCount() > 1) {
      if (position == 0) {
        parentAdapter.activity.scrollToItem(parentAdapter.activity.anchorPosition);
      } else if (position == 1) {
        parentAdapter.activity.scrollToItem(parentAdapter.activity.anchorOffset);
      }
    } else {
      parentAdapter.activity.scrollToItem(parentAdapter.activity.anchorOffset);
    }
  }

  @Override
  public void onTabSelect(int position) {
    Logger.debug("onTabSelect" + position);
    // Index 1 with two tabs and index 0 with one tab both mean the comment section.
    if (parentAdapter.activity.tabLayout.getTabCount() > 1) {
      if (position == 0) {
        parentAdapter.activity.scrollToItem(parentAdapter.activity.anchorPosition);
      } else if (position == 1) {
        parentAdapter.activity.scrollToItem(parentAdapter.activity.anchorOffset);
      }
    } else {
      parentAdapter.activity.scrollToItem(parentAdapter.activity.anchorOffset);
    }
  }
}
