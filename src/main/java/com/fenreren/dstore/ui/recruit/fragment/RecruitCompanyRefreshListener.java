/*
 * Handles pull-to-refresh and load-more for the company list through the fragment's shared paging
 * state. Refresh resets to page 1 and empties the list before reloading. Load-more reloads with
 * whatever page number the fragment holds at that moment.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * 公司列表刷新监听
 */
class RecruitCompanyRefreshListener implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    /**
     * RecruitCompanyFragment
     */
    final RecruitCompanyFragment fragment;

    RecruitCompanyRefreshListener(final RecruitCompanyFragment src) {
        fragment = src;
    }

    @Override
    public void onRefresh() {
        // 刷新就是重新请求，将页数置为1
        fragment.pageNum = 1;
        fragment.companies.clear();
        // Notifying right after clearing removes the stale rows before the new request returns.
        fragment.adapter.notifyDataSetChanged();
        fragment.loadData();
    }

    // 加载更多
    @Override
    public void onLoadMore() {
        fragment.loadData();
    }
}
