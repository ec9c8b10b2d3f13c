/*
 * Parses the subscribed-list SOAP reply into SubscribedFragment's subscribedSellers and
 * sellerGroups, keeping one child list per seller row at the same index. It then calls bindAdapter
 * so the expandable list shows them. The loading dialog is tied to the call's lifetime, and a flag
 * other than 1 shows the server's description instead of touching the lists.
 */
package com.fenreren.dstore.ui.subscription;

import android.util.Log;

import com.fenreren.dstore.entity.SubscribeBean;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class SubscribedListCallback implements SoapClient.ResultCallback {
    final SubscribedFragment fragment;

    SubscribedListCallback(SubscribedFragment subscribedFragment) {
        this.fragment = subscribedFragment;
    }

    @Override
    public void onLoading() {
        this.fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(String method, String result) {
        this.fragment.loadingDialog.dismiss();
        // Only a result equal to the empty string returns early; the dialog is already dismissed.
        if ("".equals(result))
            return;
        SubscribeBean bean = JsonParser.parseJson(result, SubscribeBean.class);
        if (bean.getFlag() == 1) {
            // Clearing first makes each reload replace the old rows; without it every seller would
            // appear again on each event-driven reload.
            this.fragment.subscribedSellers.clear();
            this.fragment.sellerGroups.clear();
            this.fragment.subscribedSellers.addAll(bean.getObject());
            int index = 0;
            while (index < bean.getObject().size()) {
                // For example, two returned sellers with 3 and 0 SellerFocus entries give
                // sellerGroups of sizes 3 and 0 at indexes 0 and 1.
                List focusList = new ArrayList();
                focusList.addAll(bean.getObject().get(index).getSellerFocus());
                this.fragment.sellerGroups.add(focusList);
                index++;
            }
            int groupIndex = 0;
            // Logging only; no list is changed.
            while (groupIndex < this.fragment.sellerGroups.size()) {
                Log.d("HasSubscribedFragment", String.valueOf(new StringBuilder().append("fisrt size").append(this.fragment.sellerGroups.get(groupIndex).size()).toString()));
                int childIndex = 0;
                while (childIndex < this.fragment.sellerGroups.get(groupIndex).size()) {
                    Log.d("HasSubscribedFragment", String.valueOf(new StringBuilder().append("second object").append(this.fragment.sellerGroups.get(groupIndex).get(childIndex).getSellerShortName()).toString()));
                    childIndex++;
                }
                groupIndex++;
            }
            this.fragment.bindAdapter();
        } else {
            ToastUtil.showShortToast(this.fragment.getActivity(), bean.getDecription());
        }
    }

    @Override
    public void onFail(String method, String error) {
        this.fragment.loadingDialog.dismiss();
    }
}
