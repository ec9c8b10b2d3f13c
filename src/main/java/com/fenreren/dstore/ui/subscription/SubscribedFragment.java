/*
 * Shows the user's subscribed sellers as an expandable list and lets the adapter change
 * subscriptions. onCreateView resets the two shared lists and sends the list query;
 * SubscribedListCallback fills them and calls bindAdapter. Status changes from the adapter arrive
 * through ActionCallback and go out as insert calls whose callbacks reload the list. While the
 * view exists the fragment is registered on EventBus, so any SubscriptionEvent, including one from
 * the recommend tab, triggers another load.
 */
package com.fenreren.dstore.ui.subscription;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ExpandableSubscribeAdapter;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.callback.ActionCallback;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.SubscribeBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.Logger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscribedFragment extends BaseFragment implements ActionCallback {
    private View rootView;
    private ExpandableListView listView;
    private ExpandableSubscribeAdapter adapter;

    /**
     * Group rows for the adapter; sellerGroups holds that row's SellerFocus children at the same
     * index. SubscribedListCallback fills both.
     */
    List<SubscribeBean.ObjectBean> subscribedSellers = new ArrayList<>();
    List<List<SubscribeBean.ObjectBean.SellerFocusBean>> sellerGroups = new ArrayList<>();

    public static SubscribedFragment newInstance() {
        SubscribedFragment fragment = new SubscribedFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_has_subscribed, container, false);
        listView = (ExpandableListView) rootView.findViewById(R.id.expandableListView);
        // Fresh lists on every view creation, made before the load so the callback and the
        // following bindAdapter work on the same instances.
        this.subscribedSellers = new ArrayList<>();
        this.sellerGroups = new ArrayList<>();
        loadSubscribed();
        // EventBus throws when an already registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops events from starting loads, whose callbacks call bindAdapter on
        // listView, once the view is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Delivered on the main thread under EventBus's onEventMainThread naming rule; the event's
     * status is not read, so every SubscriptionEvent reloads.
     */
    public void onEventMainThread(SubscriptionEvent event) {
        Logger.debug("HasSubscribedFragment onEventMainThread");
        loadSubscribed();
    }

    /**
     * Sends a subscribe-by-group request for the current user, with status as a decimal string;
     * SubscribedInsertByGroupCallback handles the reply.
     */
    private void subscribeGroup(int groupID, int status) {
        ApiMethods.setApiBaseUrl(getActivity(), MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new SubscribedInsertByGroupCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("GroupID", String.valueOf(groupID));
        params.put("Status", String.valueOf(status));
        params.put("UserNeiMa", String.valueOf(user.getUserNeiMa()));
        soapClient.call("MessageManage_UserSeller_InsertByGroup", "MessageManage_UserSeller_InsertByGroup", params);
    }


    /**
     * Same shape as subscribeGroup, but keyed by SellerID and answered by
     * SubscribedInsertBySellerCallback.
     */
    private void subscribeSeller(int sellerID, int status) {
        ApiMethods.setApiBaseUrl(getActivity(), MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new SubscribedInsertBySellerCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("SellerID", String.valueOf(sellerID));
        params.put("Status", String.valueOf(status));
        params.put("UserNeiMa", String.valueOf(user.getUserNeiMa()));
        soapClient.call("MessageManage_UserSeller_InsertBySeller", "MessageManage_UserSeller_InsertBySeller", params);
    }

    @Override
    public void onSellerStatusChanged(int status, int sellerID) {
        subscribeSeller(sellerID, status);
    }

    @Override
    public void onGroupStatusChanged(int status, int groupID) {
        subscribeGroup(groupID, status);
    }


    final void bindAdapter() {
        // A new adapter is made on every successful load over the fragment's own lists, and the
        // click listeners are set again with it.
        adapter = new ExpandableSubscribeAdapter(getActivity(), subscribedSellers, sellerGroups, this);
        listView.setAdapter(adapter);
        listView.setOnGroupClickListener(new SubscribedGroupClickListener(this));
        listView.setOnChildClickListener(new SubscribedChildClickListener(this));
    }

    final void loadSubscribed() {
        ApiMethods.setApiBaseUrl(getActivity(), MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new SubscribedListCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("PageNum", String.valueOf(1));
        // Page 1 with a page size of Integer.MAX_VALUE (2147483647) asks for all subscriptions in
        // one reply.
        params.put("PageSize", String.valueOf(Integer.MAX_VALUE));
        params.put("UserNeiMa", String.valueOf(user.getUserNeiMa()));
        soapClient.call("MessageManage_UserSeller_GetListByPage", "MessageManage_UserSeller_GetListByPage", params);
    }
}
