/*
 * Handles the server reply for a group's message list. It stops the pull-to-refresh spinner and
 * parses the JSON into a result wrapper. On success it replaces the fragment's news list and
 * redraws the adapter; on failure it shows the server's description in a toast.
 */
package com.fenreren.dstore.ui.card.vip.fragment;

import com.google.gson.Gson;

import android.view.ViewGroup;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPStorePushBean;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.List;

class NewsLoadCallback implements SoapClient.ResultCallback {

    final VIPShopNewsFragment fragment;
    NewsLoadCallback(VIPShopNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFail(String method, String msg) {
        // The view binder nulls refreshLayout on unbind, so a reply that arrives after the
        // fragment's view is destroyed is dropped here.
        if (fragment.refreshLayout == null) {
            return;
        }
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(String method, String result) {
        if (fragment.refreshLayout == null) {
            return;
        }
        fragment.refreshLayout.setRefreshing(false);

        Type type = new NewsListTypeToken(this).getType();
        ResultObject<List<VIPStorePushBean>> list = new Gson().fromJson(result, type);

        if(list.isFlagSuccess()) {
            // An empty list leaves the current items in place and only sets the no-data layout as
            // the adapter's empty view, attached to the recycler view's parent.
            if (list.getObject().size() > 0) {
                fragment.news.clear();
                fragment.news.addAll(list.getObject());
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.adapter.setEmptyView(R.layout.no_data_layout,
                                              (ViewGroup)fragment.recyclerview.getParent());
            }
        } else {
            ToastUtil.showLongToast(fragment.context, list.getDecription());
        }

    }
}
