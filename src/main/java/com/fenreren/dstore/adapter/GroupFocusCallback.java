/*
 * Result callback for a group: when the result is the Integer 2, it reports status 0 with the
 * captured group's ID to the adapter's callback.
 */
package com.fenreren.dstore.adapter;

import com.fenreren.dstore.entity.SubscribeBean;
import com.fenreren.dstore.callback.ResultCallback;

class GroupFocusCallback implements ResultCallback  {
    final ExpandableSubscribeAdapter adapter;
    final SubscribeBean.ObjectBean bean;

    GroupFocusCallback(ExpandableSubscribeAdapter expandableSubscribeAdapter, SubscribeBean.ObjectBean objectBean) {

        adapter = expandableSubscribeAdapter;
        bean = objectBean;

    }

    @Override
    public void onResult(Object o) {
        // Unboxing throws if the result is null or not an Integer, and any other number does
        // nothing.
        if (2==(Integer)o)
        {
            adapter.callback.onGroupStatusChanged(0,bean.getGroupID());
        }
    }
}
