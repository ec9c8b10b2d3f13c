/*
 * Pull-to-refresh reset for PersonalPromoteDetailActivity that restarts paging at page 1 and
 * clears and redraws the shared invitation list. It also clears a stored string value, then
 * requests the first page again.
 */
package com.fenreren.dstore.ui.wallet;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.UserStore;

class RefreshRunnable implements Runnable {
  final PersonalPromoteDetailActivity activity;

  RefreshRunnable(PersonalPromoteDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.pageIndex = 1;
    // Cleared in place because the adapter holds this same list instance.
    activity.invitationList.clear();
    activity.invitationAdapter.notifyDataSetChanged();
    UserStore.putStringRes( activity.activityContext, R.string.month_allmyblii, "");
    activity.loadPromoteRecords();
  }
}
