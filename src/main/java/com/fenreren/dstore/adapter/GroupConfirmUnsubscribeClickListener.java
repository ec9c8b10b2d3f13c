/*
 * Click handler that passes the subscription group it was built with to the adapter's
 * unsubscribeGroup. It keeps its own adapter and group, so each row needs its own instance.
 */
package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.SubscribeBean;

/**
 * 取消订阅
 */

class GroupConfirmUnsubscribeClickListener implements View.OnClickListener {
    final ExpandableSubscribeAdapter adapter;
    final SubscribeBean.ObjectBean bean;

    GroupConfirmUnsubscribeClickListener(ExpandableSubscribeAdapter expandableSubscribeAdapter, SubscribeBean.ObjectBean objectBean) {
    adapter = expandableSubscribeAdapter;
        bean = objectBean;

    }

    @Override
    public void onClick(View v) {
        adapter.unsubscribeGroup(bean);
    }
}
