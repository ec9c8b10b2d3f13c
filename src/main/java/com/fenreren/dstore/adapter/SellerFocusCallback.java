/*
 * Result callback for a followed seller: when the result is the Integer 2, it reports status 0
 * with the captured seller's ID to the adapter's callback.
 */
package com.fenreren.dstore.adapter;

import com.fenreren.dstore.entity.SubscribeBean;
import com.fenreren.dstore.callback.ResultCallback;

class SellerFocusCallback implements ResultCallback{
    final ExpandableSubscribeAdapter adapter;
    final SubscribeBean.ObjectBean.SellerFocusBean sellerBean;

    SellerFocusCallback(ExpandableSubscribeAdapter expandableSubscribeAdapter, SubscribeBean.ObjectBean.SellerFocusBean sellerFocusBean) {
    adapter = expandableSubscribeAdapter;
        sellerBean = sellerFocusBean;

    }

    @Override
    public void onResult(Object o) {
        // Unboxing throws if the result is null or not an Integer, and any other number leaves the
        // seller's status unreported.
        if (2==(Integer)o)
        {
            adapter.callback.onSellerStatusChanged(0,sellerBean.getSellerID());
        }
    }
}
