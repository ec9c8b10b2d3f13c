package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.RecommendBean;

/**
 * Forwards a click to the adapter's callback as onSellerClick with the fixed first argument 1 and
 * this seller's ID.
 */
class SellerClickOneListener implements View.OnClickListener {
    final ExpandableRecommendAdapter adapter;
    final RecommendBean.ObjectBean.SellerFocusBean bean;

    SellerClickOneListener(ExpandableRecommendAdapter expandableRecommendAdapter, RecommendBean.ObjectBean.SellerFocusBean bean) {
        this.adapter = expandableRecommendAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onSellerStatusChanged(1, bean.getSellerID());
    }
}
