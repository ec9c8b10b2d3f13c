/*
 * Logs the name of each app bar state reported for the activity fragment under the tag STATE, then
 * branches on expanded, collapsed or in-between state.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.support.design.widget.AppBarLayout;
import android.util.Log;

import com.fenreren.dstore.ui.activitys.utils.AppBarStateChangeListener;

class ActivityAppBarListener extends AppBarStateChangeListener {
  final ActivityFragment fragment;

  ActivityAppBarListener(ActivityFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onStateChanged(AppBarLayout appBarLayout, State state) {
    Log.d("STATE", state.name());
    if (state == State.EXPANDED) {
      //展开状态
    } else if (state == State.COLLAPSED) {
      //折叠状态
    } else {
      //中间状态
    }
  }
}
