package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.RecommendBean;

/**
 * Forwards a click to the adapter's callback as onGroupClick with the fixed first argument 1 and
 * this bean's group ID.
 */
class GroupClickOneListener implements View.OnClickListener {
    final ExpandableSubscribeAdapter2 adapter;
    final RecommendBean.ObjectBean bean;

    GroupClickOneListener(ExpandableSubscribeAdapter2 expandableSubscribeAdapter, RecommendBean.ObjectBean bean) {
        this.adapter = expandableSubscribeAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onGroupStatusChanged(1, bean.getGroupID());
    }
}
