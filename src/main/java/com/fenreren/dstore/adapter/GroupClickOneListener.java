package com.fenreren.dstore.adapter;

import android.view.View;

import com.fenreren.dstore.entity.RecommendBean;

/**
 * Forwards a click to the adapter's callback as onGroupClick with the fixed first argument 1 and
 * this bean's group ID.
 */
class GroupClickOneListener implements View.OnClickListener {
    final ExpandableRecommendAdapter adapter;
    final RecommendBean.ObjectBean bean;

    GroupClickOneListener(ExpandableRecommendAdapter expandableRecommendAdapter, RecommendBean.ObjectBean bean) {
        this.adapter = expandableRecommendAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.onGroupStatusChanged(1, bean.getGroupID());
    }
}
