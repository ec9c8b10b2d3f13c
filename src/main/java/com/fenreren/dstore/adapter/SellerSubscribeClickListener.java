package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.RecommendBean;

/**
 * Forwards a click of the not-subscribed button to the adapter's callback as onSellerStatusChanged
 * with the fixed first argument 1 (subscribe) and this seller's ID.
 */
class SellerSubscribeClickListener implements View.OnClickListener {
    final ExpandableRecommendAdapter adapter;
    final RecommendBean.ObjectBean.SellerFocusBean bean;

    SellerSubscribeClickListener(ExpandableRecommendAdapter expandableRecommendAdapter, RecommendBean.ObjectBean.SellerFocusBean bean) {
        this.adapter = expandableRecommendAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onSellerStatusChanged(1, bean.getSellerID());
    }
}
