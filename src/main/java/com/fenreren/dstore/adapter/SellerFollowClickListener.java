/*
 * Click handler that reports status 1 with its captured seller's ID to the adapter's callback.
 * This is the counterpart of the status 0 that SellerFocusCallback sends for a result of 2.
 */
package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.SubscribeBean;

class SellerFollowClickListener implements View.OnClickListener {
    final ExpandableSubscribeAdapter adapter;
    final SubscribeBean.ObjectBean.SellerFocusBean sellerBean;

    SellerFollowClickListener(ExpandableSubscribeAdapter expandableSubscribeAdapter, SubscribeBean.ObjectBean.SellerFocusBean sellerFocusBean) {

        adapter = expandableSubscribeAdapter;
        sellerBean = sellerFocusBean;

    }

    @Override
    public void onClick(View v) {
                adapter.callback.onSellerStatusChanged(1,sellerBean.getSellerID());


    }
}
