/*
 * Shows the messages sellers pushed to one VIP card group, with pull-to-refresh. The group ID
 * lives in the fragment's arguments bundle under a fixed key. newInstanceForGroup or setGroupId
 * sets it, and requestMessages reads it each time fetchData or a refresh gesture runs.
 * requestMessages sends a SOAP call with the group and the current user's code. NewsLoadCallback
 * then fills the shared news list and adapter, and NewsItemClickListener opens a tapped message.
 */
package com.fenreren.dstore.ui.card.vip.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.VIPStorePushBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.utils.BaseLazyFragment;
import com.fenreren.dstore.ui.card.vip.adapter.ShopNewsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VIPShopNewsFragment extends BaseLazyFragment {

    private static String GROUP_ID_KEY = "KEY_GROUP_ID";

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Shared with NewsLoadCallback, which refills it, and with NewsItemClickListener, which reads
     * it by adapter position, so it is package-private.
     */
    final List<VIPStorePushBean> news = new ArrayList<>();

    ShopNewsAdapter adapter;

    /**
     * Stores no group ID, so loads from this instance stop at the zero check in requestMessages
     * until setGroupId is called.
     */
    public static VIPShopNewsFragment newInstance() {
        Bundle args = new Bundle();
        VIPShopNewsFragment fragment = new VIPShopNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.vip_fragment_shop_new, null);
        ButterKnife.bind(this, rootView);

        setupViews();
        return rootView;
    }

    @Override
    public void fetchData() {
        refreshLayout.setRefreshing(true);
        // Bundle.getInt returns 0 when the key was never stored.
        requestMessages(getArguments().getInt(GROUP_ID_KEY));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setupRefresh() {
        refreshLayout.setColorSchemeResources(R.color.text_blue);
        refreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
    }

    private void setupViews() {
        setupRefresh();
        adapter = new ShopNewsAdapter(news);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewsItemClickListener(this));
    }

    public static VIPShopNewsFragment newInstanceForGroup(int groupId){
        Bundle args = new Bundle();
        VIPShopNewsFragment fragment = new VIPShopNewsFragment();
        args.putInt(GROUP_ID_KEY, groupId);
        fragment.setArguments(args);
        return fragment;
    }


    private void requestMessages(int groupId) {
        // A group ID of 0 means none was set, so the spinner the caller started is stopped and no
        // request is sent.
        if (groupId == 0) {
            refreshLayout.setRefreshing(false);
            return ;
        }
        // Points the API client at the application's configured SOAP address before each call.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new NewsLoadCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("GroupID", String.valueOf(groupId));
        params.put("UserNeiMa", user.getUserNeiMa());
        client.call("MessageManage_UserSellerMessage_GetInfoByGroupID", "MessageManage_UserSellerMessage_GetInfoByGroupID", params);
    }

    /**
     * Writes into the existing arguments bundle, so it needs a bundle from a factory method, and
     * it only affects the next fetch or refresh.
     */
    public void setGroupId(int groupId) {
        getArguments().putInt(GROUP_ID_KEY, groupId);
    }

    final void refreshData() {
        refreshLayout.setRefreshing(true);
        requestMessages(getArguments().getInt(GROUP_ID_KEY));
    }
}
