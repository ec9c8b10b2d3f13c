/*
 * Drives the result list's paging: load-more asks searchJobs for the page in pageNum, while
 * refresh starts again from the beginning.
 */
package com.fenreren.dstore.ui.recruit.search;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

class PullLoadListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    final RecruitSearchResultActivity activity;

    PullLoadListener(RecruitSearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.searchJobs();
    }

    @Override
    public void onRefresh() {
        // Refresh goes back to page one, empties the shared list and turns load-more back on,
        // since onRequestSuccess turns it off after a short page.
        activity.pageNum = 1;
        activity.jobs.clear();
        activity.adapter.notifyDataSetChanged();
        activity.rvSearch.setPushRefreshEnable(true);
        activity.searchJobs();
    }
}
