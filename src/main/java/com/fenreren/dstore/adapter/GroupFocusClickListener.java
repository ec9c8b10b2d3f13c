/*
 * Click handler that reports status 1 with its captured group's ID to the adapter's callback. This
 * is the counterpart of the status 0 that GroupFocusCallback sends for a result of 2.
 */
package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.SubscribeBean;

class GroupFocusClickListener implements View.OnClickListener {
    final ExpandableSubscribeAdapter adapter;
    final SubscribeBean.ObjectBean bean;

    GroupFocusClickListener(ExpandableSubscribeAdapter expandableSubscribeAdapter, SubscribeBean.ObjectBean objectBean) {

        adapter = expandableSubscribeAdapter;
        bean = objectBean;

    }

    @Override
    public void onClick(View v) {
        adapter.callback.onGroupStatusChanged(1,bean.getGroupID());

    }
}
