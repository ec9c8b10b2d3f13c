/*
 * Retries a failed search from the error page. It requests the page in pageNum again, leaves jobs
 * as it is, then calls the activity's showLoading.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final RecruitSearchResultActivity activity;

    RetryClickListener(RecruitSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchJobs();
        activity.showLoading();
    }
}
