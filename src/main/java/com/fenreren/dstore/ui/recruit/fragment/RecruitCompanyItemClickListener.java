/*
 * Opens the company detail screen when a company row is tapped, and logs an analytics event. The
 * tapped position indexes straight into the fragment's companies list, so that list must stay in
 * step with the adapter's rows.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.ui.recruit.RecruitOfficeDetailActivity;
import com.fenreren.dstore.util.AnalyticsHelper;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

/**
 * 公司列表item点击监听
 */
class RecruitCompanyItemClickListener extends MultiTypeAdapter.OnItemClickListener {
    /**
     * RecruitCompanyFragment
     */
    final RecruitCompanyFragment fragment;

    RecruitCompanyItemClickListener(final RecruitCompanyFragment src) {
        fragment = src;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // The company ID is numeric in the bean and is turned into a string for the detail screen.
        RecruitOfficeDetailActivity.start(view.getContext(),
                String.valueOf(fragment.companies.get(position).getCompanyID()));
        AnalyticsHelper.onEvent(fragment.context, "Job_company_position");
    }
}
