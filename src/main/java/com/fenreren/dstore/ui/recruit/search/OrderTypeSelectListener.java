/*
 * Applies a sort choice from the popup list. It stores the tapped row as orderIndex, redraws the
 * rows so the new pick shows, closes the popup if it is open and reloads from page one.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.MultiTypeAdapter;

class OrderTypeSelectListener extends MultiTypeAdapter.OnItemClickListener {
    final RecruitSearchResultActivity activity;
    final BaseRecyclerAdapter adapter;

    OrderTypeSelectListener(RecruitSearchResultActivity activity, BaseRecyclerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        activity.orderIndex = position;
        adapter.notifyDataSetChanged();
        activity.pageNum = 1;
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.dismissOrderPopup();
        }
        // refresh() reaches PullLoadListener.onRefresh, which clears the old results before
        // searchJobs runs with the new order.
        activity.rvSearch.refresh();
        activity.rvSearch.setRefreshing(true);
    }
}
