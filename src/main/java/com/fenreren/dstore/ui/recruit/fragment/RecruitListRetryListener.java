/*
 * Retries the job list request on click by calling loadByType and then showing the fragment's
 * loading state; paging is not reset.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import android.view.View;

/**
 * 职位列表重试监听
 */
class RecruitListRetryListener implements View.OnClickListener {
    /**
     * RecruitListFrg
     */
    final RecruitListFrg fragment;

    RecruitListRetryListener(final RecruitListFrg src) {
        fragment = src;
    }

    @Override
    public void onClick(View v) {
        fragment.loadByType();
        fragment.showLoading();
    }
}
