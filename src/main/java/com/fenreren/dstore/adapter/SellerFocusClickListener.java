/*
 * Click handler that passes the seller it was built with to the adapter's unsubscribeSeller. The
 * adapter and seller are fixed at construction, so each row needs its own instance.
 */
package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.SubscribeBean;

/**
 * 取消订阅商家
 */

class SellerFocusClickListener implements View.OnClickListener {
    final ExpandableSubscribeAdapter adapter;
    final SubscribeBean.ObjectBean.SellerFocusBean sellerBean;

    SellerFocusClickListener(ExpandableSubscribeAdapter expandableSubscribeAdapter, SubscribeBean.ObjectBean.SellerFocusBean sellerFocusBean) {
    adapter = expandableSubscribeAdapter;
        sellerBean = sellerFocusBean;

    }

    @Override
    public void onClick(View v) {
        adapter.unsubscribeSeller(sellerBean);
    }

}
