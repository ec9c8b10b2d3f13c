package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.RecommendBean;

/**
 * Forwards a click of the subscribed button to the adapter's callback as onSellerStatusChanged
 * with the fixed first argument 0 (unsubscribe) and this seller's ID.
 */
class SellerUnsubscribeClickListener implements View.OnClickListener {
    final ExpandableRecommendAdapter adapter;
    final RecommendBean.ObjectBean.SellerFocusBean bean;

    SellerUnsubscribeClickListener(ExpandableRecommendAdapter expandableRecommendAdapter, RecommendBean.ObjectBean.SellerFocusBean bean) {
        this.adapter = expandableRecommendAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onSellerStatusChanged(0, bean.getSellerID());
    }
}
