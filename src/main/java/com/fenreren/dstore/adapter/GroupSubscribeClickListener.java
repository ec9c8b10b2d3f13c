package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.RecommendBean;

/**
 * Forwards a click of the not-subscribed button to the adapter's callback as onGroupStatusChanged
 * with the fixed first argument 1 (subscribe) and this bean's group ID.
 */
class GroupSubscribeClickListener implements View.OnClickListener {
    final ExpandableRecommendAdapter adapter;
    final RecommendBean.ObjectBean bean;

    GroupSubscribeClickListener(ExpandableRecommendAdapter expandableRecommendAdapter, RecommendBean.ObjectBean bean) {
        this.adapter = expandableRecommendAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onGroupStatusChanged(1, bean.getGroupID());
    }
}
