/*
 * Retries the company list request on click by starting the request and then showing the
 * fragment's loading state; paging is not reset.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import android.view.View;

/**
 * 公司列表重试监听
 */
class RecruitCompanyRetryListener implements View.OnClickListener {
    /**
     * RecruitCompanyFragment
     */
    final RecruitCompanyFragment fragment;

    RecruitCompanyRetryListener(final RecruitCompanyFragment src) {
        fragment = src;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData();
        fragment.showLoading();
    }
}
