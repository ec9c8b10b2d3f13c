/*
 * Receives one page of shop tickets and appends them, wrapped as coupon items, to the activity's
 * shared historyList. Both success and failure end the pull-to-load indicator. A success flag also
 * advances pageNum and switches between the list and the empty-state view. A reply with a failed
 * flag leaves the list, page and views as they were.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.ShopPreferentialBean;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter;
import com.fenreren.dstore.util.ToastUtil;

import java.util.List;
import com.google.gson.Gson;

class ShopTicketRequestCallback implements SoapClient.ResultCallback {
    final VIPTicketHistoryActivity activity;

    ShopTicketRequestCallback(VIPTicketHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onFail(String msg, String errorMsg) {
        ToastUtil.showLongToast(activity.activityContext, (CharSequence) errorMsg);
        activity.loadMoreRecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onSuccess(String msg, String result) {
        // Ended before parsing so the indicator stops whatever the flag says.
        activity.loadMoreRecyclerView.setPullLoadMoreCompleted();
        ResultObject<List<ShopPreferentialBean.Ticket>> resObject = new Gson().fromJson(result, new ShopTicketListTypeToken(this).getType());
        if (resObject.isFlagSuccess()) {
            // Raised before the items are added, so the next loadData call asks for the following
            // page.
            activity.pageNum++;
            for (ShopPreferentialBean.Ticket item : resObject.getObject()) {
                activity.historyList.add(new CouponListAdapter.CouponItem(item));
            }
            activity.recyclerAdapter.notifyDataSetChanged();
            // Checks the whole accumulated list, not this page alone: an empty page after earlier
            // pages still shows the list, not the empty view.
            activity.findViewById(R.id.no_data_rl).setVisibility(activity.historyList.size() > 0 ? View.GONE : View.VISIBLE);
            activity.loadMoreRecyclerView.setVisibility(activity.historyList.size() > 0 ? View.VISIBLE : View.GONE);
            // A page shorter than 20 items is the last one
            if (resObject.getObject().size() < 20) {
                // Once disabled here, nothing in this class turns pull-up loading back on.
                activity.loadMoreRecyclerView.setPushRefreshEnable(false);
            }
        }
    }
}
