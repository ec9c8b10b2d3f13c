/*
 * Shows recommended seller groups and their sellers in an expandable list, and sends the user's
 * status changes for a group or a seller to a SOAP service. onCreateView resets the data lists,
 * starts loadRecommend, whose result goes to a RecommendListCallback given this fragment, and
 * registers on the default EventBus. setupList builds the adapter with this fragment as its
 * ActionCallback, so status toggles in the rows come back through onSellerStatusChanged and
 * onGroupStatusChanged. A SubscriptionEvent that arrives while the view exists triggers a fresh
 * load.
 */
package com.fenreren.dstore.ui.subscription;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ExpandableRecommendAdapter;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.callback.ActionCallback;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RecommendBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.Logger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment listing recommended sellers for subscription.
 */
public class SubscriptionFragment extends BaseFragment implements ActionCallback {
    private View rootView;
    private ExpandableListView expandableListView;
    /**
     * Package-visible data read by setupList when the adapter is built; children holds one list of
     * SellerFocusBean entries per group.
     */
    List<RecommendBean.ObjectBean> groups = new ArrayList<>();
    List<List<RecommendBean.ObjectBean.SellerFocusBean>> children = new ArrayList<>();
    private ExpandableRecommendAdapter adapter;

    public SubscriptionFragment() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_not_subscribe, container, false);
        rootView = inflater.inflate(R.layout.fragment_has_subscribed, container, false);
        expandableListView = (ExpandableListView) rootView.findViewById(R.id.expandableListView);
        // Fresh lists on each view creation drop any data left from an earlier view before the
        // reload.
        groups = new ArrayList<>();
        children = new ArrayList<>();
        loadRecommend();
        // The check stops a repeated onCreateView from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregistering together with the view stops events from reloading into a list that no
        // longer exists; the check mirrors the one in onCreateView.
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
     * EventBus finds this handler by its onEventMainThread name and runs it on the main thread;
     * any SubscriptionEvent, success or failure, causes a full reload.
     */
    public void onEventMainThread(SubscriptionEvent actionMessageEvent) {
        Logger.debug("onEventMainThread NotSubscribeFragment");
        loadRecommend();
    }

    /**
     * Sends one group's new status for the current user; as in every request here, the API base
     * URL is reset first from the application's stored SOAP URL, and the method name is passed as
     * both arguments of call.
     */
    private void insertGroupStatus(int groupId, int status) {
        ApiMethods.setApiBaseUrl(getActivity(), MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new RecommendInsertBySellerCallback(this));
        HashMap<String, String> args = new HashMap<>();
        args.put("GroupID", String.valueOf(groupId));
        args.put("Status", String.valueOf(status));
        args.put("UserNeiMa", String.valueOf(user.getUserNeiMa()));
        soapClient.call("MessageManage_UserSeller_InsertByGroup", "MessageManage_UserSeller_InsertByGroup", args);
    }

    /**
     * Same request shape as insertGroupStatus, but keyed by SellerID.
     */
    private void insertSellerStatus(int sellerId, int status) {
        ApiMethods.setApiBaseUrl(getActivity(), MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new RecommendInsertByGroupCallback(this));
        HashMap<String, String> args = new HashMap<>();
        args.put("SellerID", String.valueOf(sellerId));
        args.put("Status", String.valueOf(status));
        args.put("UserNeiMa", String.valueOf(user.getUserNeiMa()));
        soapClient.call("MessageManage_UserSeller_InsertBySeller", "MessageManage_UserSeller_InsertBySeller", args);
    }

    @Override
    public void onSellerStatusChanged(int status, int selledId) {
        // The adapter reports the status first, while insertSellerStatus takes the ID first, so
        // the arguments are swapped when forwarding.
        insertSellerStatus(selledId, status);

    }

    @Override
    public void onGroupStatusChanged(int status, int groupId) {
        insertGroupStatus(groupId, status);
    }

    public static SubscriptionFragment newInstance(String param1, String param2) {
        SubscriptionFragment fragment = new SubscriptionFragment();
        return fragment;
    }

    /**
     * Requests every recommendation in one page: page 1 with a page size of Integer.MAX_VALUE, so
     * the client makes no further page requests.
     */
    final void loadRecommend() {
        ApiMethods.setApiBaseUrl(getActivity(), MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new RecommendListCallback(this));
        HashMap<String, String> args = new HashMap<>();
        args.put("PageNum", String.valueOf(1));
        args.put("PageSize", String.valueOf(Integer.MAX_VALUE));
        // user must already be set, because its UserNeiMa is read directly for every request.
        args.put("UserNeiMa", String.valueOf(user.getUserNeiMa()));
        soapClient.call("MessageManage_SellerGroup_GetRecommend", "MessageManage_SellerGroup_GetRecommend", args);
    }

    /**
     * Replaces the adapter with one over the current groups and children, and attaches group and
     * child click listeners that each receive this fragment.
     */
    final void setupList() {
        adapter = new ExpandableRecommendAdapter(getActivity(), groups, children, this);
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupClickListener(new RecommendGroupClickListener(this));
        expandableListView.setOnChildClickListener(new RecommendChildClickListener(this));
    }
}
