/*
 * Lists the user's activity orders of one type, loaded 20 per page over SOAP, for a window
 * starting three months back. The type comes from the arguments set in newInstance and is sent as
 * ActivityType, so each tab in the orders screen shows its own filter. Requests report back
 * through onSuccess and onFail. Results are appended to the orders list the adapter displays, and
 * pageNum advances after each non-empty page. An ActCancelEvent posted on EventBus refreshes the
 * list while the view exists.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActCancelEvent;
import com.fenreren.dstore.entity.activitys.ActivityOrdersBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.adapter.ActOrderAdapter;
import com.fenreren.dstore.util.DateFormatUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AllOrderFragment extends BaseFragment {
    /**
     * These values are sent to the server as they are: -1 for all, 1 for to join, 2 for complete.
     */
    public static final int TYPE_ALL = -1;
    public static final int TYPE_TO_JOIN = 1;
    public static final int TYPE_COMPLETE = 2;
    @Bind(R.id.content_view)
    PullLoadMoreRecyclerView recyclerView;
    @Bind(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    final List<ActivityOrdersBean> orders = new ArrayList<>();
    ActOrderAdapter adapter;
    /**
     * One-based index of the next page to request. It only moves forward after a page that
     * returned items.
     */
    int pageNum = 1;
    private int type;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent, so the container's layout params are not
        // applied to the root.
        rootView = inflater.inflate(R.layout.act_fragment_all_order, null);
        ButterKnife.bind(this, rootView);
        // Registration here is paired with unregistration in onDestroyView, so events are
        // delivered only while the view is bound.
        EventBus.getDefault().register(this);
        // Needs the arguments set by newInstance; a fragment created any other way has no bundle,
        // and this call fails.
        type = getArguments().getInt("type");
        initRecyclerView();
        recyclerView.setRefreshing(true);
        recyclerView.refresh();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives ActCancelEvent through EventBus's onEvent naming. Any cancellation posted elsewhere
     * reloads this list with the spinner showing.
     */
    public void onEvent(ActCancelEvent event) {
        recyclerView.setRefreshing(true);
        recyclerView.refresh();
    }

    public static AllOrderFragment newInstance(int activitytype) {
        Bundle bundle = new Bundle();
        AllOrderFragment fragment = new AllOrderFragment();
        bundle.putInt("type", activitytype);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRecyclerView() {
        adapter = new ActOrderAdapter(orders);
        recyclerView.setLinearLayout();
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OrderItemClickListener(this));
        recyclerView.setColorSchemeResources(R.color.text_blue);
        recyclerView.setOnPullLoadMoreListener(new PullRefreshListener(this));
        multipleStatusView.setOnRetryClickListener(new ReloadClickListener(this));
    }

    @Override
    public void onFail(String s, String result) {
        super.onFail(s, result);
        if (s.equals("ActivityManage_UserActivity_GetListByPageForMine")) {
            // the views may already be unbound when the response arrives
            if (recyclerView == null) return;
            recyclerView.setPullLoadMoreCompleted();
            // The error view offers the retry action wired up in initRecyclerView.
            multipleStatusView.showError();
        }
    }

    @Override
    public void onSuccess(String s, String result) {
        super.onSuccess(s, result);
        if (s.equals("ActivityManage_UserActivity_GetListByPageForMine")) {
            // the views may already be unbound when the response arrives
            if (recyclerView == null) return;
            recyclerView.setPullLoadMoreCompleted();
            Type listType = new OrdersListTypeToken(this).getType();
            ResultObject<List<ActivityOrdersBean>> listResultObject = new Gson().fromJson(result, listType);
            if (listResultObject.isFlagSuccess()) {
                multipleStatusView.showContent();
                // Rows are appended, not replaced, so page 2 adds to page 1's rows.
                orders.addAll(listResultObject.getObject());
                if (listResultObject.getObject().size() > 0) {
                    pageNum++;
                }
                // showContent has already run; it is overridden here when even the accumulated
                // list is empty, for example when the first page returns zero items.
                if (orders.size() == 0) {
                    multipleStatusView.showEmpty();
                }
                adapter.notifyDataSetChanged();
            }
        }

    }

    final void loadOrders() {
        Calendar calendar = Calendar.getInstance();
        // Going back three months keeps the day of month, or clamps it when the target month is
        // shorter.
        calendar.add(Calendar.MONTH, -3);
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("ActivityType", String.valueOf(type));
        params.put("StartTime", DateFormatUtils.formatIso(calendar.getTime()));
        params.put("EndTime", DateFormatUtils.getServerTimeIsoString());
        params.put("PageSize", "20");
        params.put("PageNum", String.valueOf(pageNum));
        client.call("ActivityManage_UserActivity_GetListByPageForMine",
                "ActivityManage_UserActivity_GetListByPageForMine", params);
    }
}
