/*
 * Handles pull-to-refresh and load-more for the job list. Refresh resets the page to 1, clears and
 * redraws the list, turns pull-up loading back on when the fragment is a load-more type, and
 * reloads. Load-more only reloads through loadByType.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * 职位列表刷新监听
 */
class RecruitListRefreshListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    /**
     * RecruitListFrg
     */
    final RecruitListFrg fragment;

    RecruitListRefreshListener(final RecruitListFrg src) {
        fragment = src;
    }

    @Override
    public void onRefresh() {
        fragment.pageNum = 1;
        fragment.jobs.clear();
        fragment.adapter.notifyDataSetChanged();
        if(fragment.isLoadMoreType()) {
            fragment.recyclerView.setPushRefreshEnable(true);
        }
        fragment.loadByType();
    }

    // 加载更多
    @Override
    public void onLoadMore() {
        fragment.loadByType();
    }
}
