/*
 * Turns the recommend-list SOAP reply into the two lists SubscriptionFragment shares with its
 * expandable list: groups, one entry per returned object, and children, one list of SellerFocus
 * entries per group at the same index. After filling both it logs every child's short name and
 * calls setupList. A flag other than 1 shows the server description instead. The loading dialog
 * opens in onLoading and closes on success or failure.
 */
package com.fenreren.dstore.ui.subscription;

import android.util.Log;

import com.fenreren.dstore.entity.RecommendBean;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class RecommendListCallback implements SoapClient.ResultCallback {
    final SubscriptionFragment fragment;

    RecommendListCallback(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override
    public void onLoading() {
        this.fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        this.fragment.loadingDialog.dismiss();
        if ("".equals(result))
            return;
        RecommendBean bean = JsonParser.parseJson(result, RecommendBean.class);
        if (bean.getFlag() == 1) {
            // Both lists are cleared before the refill so a reload replaces rather than appends;
            // children must stay index-aligned with groups.
            this.fragment.groups.clear();
            this.fragment.children.clear();
            this.fragment.groups.addAll(bean.getObject());
            int index = 0;
            while (index < bean.getObject().size()) {
                // A copy of each object's SellerFocus list becomes the child list at the same
                // index; three returned objects give three child lists.
                List focusList = new ArrayList();
                focusList.addAll(bean.getObject().get(index).getSellerFocus());
                this.fragment.children.add(focusList);
                index++;
            }
            int groupIndex = 0;
            while (groupIndex < this.fragment.children.size()) {
                // Debug-only pass that logs each child list's size and each child's short name; it
                // changes no state.
                Log.d("HasSubscribedFragment", String.valueOf(new StringBuilder().append("fisrt size").append(((List) this.fragment.children.get(groupIndex)).size()).toString()));
                int childIndex = 0;
                while (childIndex < ((List) this.fragment.children.get(groupIndex)).size()) {
                    Log.d("HasSubscribedFragment", String.valueOf(new StringBuilder().append("second object").append(((RecommendBean.ObjectBean.SellerFocusBean) ((List) this.fragment.children.get(groupIndex)).get(childIndex)).getSellerShortName()).toString()));
                    childIndex++;
                }
                groupIndex++;
            }
            this.fragment.setupList();
        } else {
            ToastUtil.showShortToast(this.fragment.getActivity(), bean.getDecription());
        }
    }

    @Override
    public void onFail(String method, String error) {
        this.fragment.loadingDialog.dismiss();
    }
}
