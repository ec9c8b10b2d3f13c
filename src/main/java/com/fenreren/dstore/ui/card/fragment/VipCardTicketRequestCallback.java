/*
 * Handles a card-ticket request for VIPCardTicketListFrg: the loading dialog shows while pending,
 * and every reply ends the pull spinner and closes it. Failure shows the error status; a flagged
 * success is parsed as CardTicketJson, each item is wrapped as a CouponItem and appended to
 * couponItems, and the status view shows content or empty.
 */
package com.fenreren.dstore.ui.card.fragment;

import com.google.gson.Gson;
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter;

import java.util.List;

class VipCardTicketRequestCallback implements SoapClient.ResultCallback {
    final VIPCardTicketListFrg fragment;

    VipCardTicketRequestCallback(VIPCardTicketListFrg fragment) {
        this.fragment = fragment;
    }

    @Override public void onFail(String s, String s1) {
        fragment.loadMoreRecyclerView.setPullLoadMoreCompleted();
        fragment.loadingDialog.dismiss();
        fragment.multiplestatusview.showError();
    }

    @Override public void onLoading() {
        fragment.loadingDialog.show();
    }

    @Override public void onSuccess(String s, String s1) {
        fragment.loadMoreRecyclerView.setPullLoadMoreCompleted();
        fragment.loadingDialog.dismiss();
        Gson gson = new Gson();
        ResultObject<List<CardTicketJson>> resultObject = gson.fromJson(s1, new CardTicketTypeToken(this).getType());
        // When the flag is not set, nothing else changes: no items are added, pageIndex stays and
        // the status view keeps its state.
        if (resultObject.isFlagSuccess()) {
            fragment.pageIndex++;
            for (CardTicketJson couponItem : resultObject.getObject()) {
                fragment.couponItems.add(new CouponListAdapter.CouponItem(couponItem));
            }
            fragment.adapter.notifyDataSetChanged();
            // Fewer than 20 items marks the last page: 12 items disables pull-up loading, while
            // exactly 20 leaves it on for another request.
            if (resultObject.getObject().size() < 20) {
                fragment.loadMoreRecyclerView.setPushRefreshEnable(false);
            }
            if (fragment.couponItems.size() > 0) {
                fragment.multiplestatusview.showContent();
            }
            else {
                fragment.multiplestatusview.showEmpty();
            }
        }
    }
}
