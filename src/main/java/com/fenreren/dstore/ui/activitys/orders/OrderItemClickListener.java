/*
 * Opens the order detail screen for a tapped row in the all-orders list, logging an analytics
 * event first. The row position indexes the fragment's orders list, so that list must match the
 * adapter's data.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.ui.activitys.utils.MobclickAgentTool;

class OrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AllOrderFragment fragment;

    OrderItemClickListener(AllOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MobclickAgentTool.onEvent(fragment.getActivity(), "ActivityOrder_Singleactive");
        OrderDetailActivity.start(fragment.getActivity(), fragment.orders.get(position).getActivityID());
    }
}
