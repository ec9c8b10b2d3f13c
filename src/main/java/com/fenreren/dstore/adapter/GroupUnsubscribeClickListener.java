package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.RecommendBean;

/**
 * Forwards a click of the subscribed button to the adapter's callback as onGroupStatusChanged
 * with the fixed first argument 0 (unsubscribe) and this bean's group ID.
 */
class GroupUnsubscribeClickListener implements View.OnClickListener {
    final ExpandableRecommendAdapter adapter;
    final RecommendBean.ObjectBean bean;

    GroupUnsubscribeClickListener(ExpandableRecommendAdapter expandableRecommendAdapter, RecommendBean.ObjectBean bean) {
        this.adapter = expandableRecommendAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onGroupStatusChanged(0, bean.getGroupID());
    }
}
