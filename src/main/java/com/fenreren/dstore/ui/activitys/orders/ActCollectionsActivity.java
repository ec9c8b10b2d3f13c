/*
 * Shows the user's saved activity collections in a pull-to-refresh list, loaded 20 per page over
 * SOAP, and sends delete requests for single entries. Both requests go through SoapClient with
 * this activity as the callback, so results come back in onSuccess or onFail, keyed by the action
 * name. The collections list lives here and is handed to the adapter by reference, so every change
 * to it must be followed by a notify call. pageNum tracks the next page to ask for: reloadData
 * restarts from page 1, while refreshData continues from the current page.
 */
package com.fenreren.dstore.ui.activitys.orders;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.ActCollectOrderBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.adapter.ActOrderCollectAdapter;
import com.fenreren.dstore.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActCollectionsActivity extends BaseActivity {
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * This is the same list instance the adapter displays, and it is final so the adapter's
     * reference never goes stale.
     */
    final List<ActCollectOrderBean> collections = new ArrayList<>();
    ActOrderCollectAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act_collections;
    }

    /**
     * One-based index of the next page to request. It advances only after a page that returned at
     * least one item.
     */
    private int pageNum = 1;

    final void refreshData() {
        requestCollections();
    }

    /**
     * The list is cleared and the adapter notified before the request, so rows from the old result
     * set are not shown while page 1 loads.
     */
    final void reloadData() {
        pageNum = 1;
        collections.clear();
        adapter.notifyDataSetChanged();
        requestCollections();
    }

    /**
     * Sends only the id. The response is handled in the delete branch of onSuccess, which shows
     * the server's message.
     */
    final void deleteCollection(int collectid) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("CollectID", collectid + "");
        client.call("CollectManage_UserCollect_Delete", "CollectManage_UserCollect_Delete", map);
    }

    private void requestCollections() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        // The page size of 20 must match the threshold in onSuccess that decides whether more
        // pages exist.
        map.put("PageSize", "20");
        map.put("PageNum", String.valueOf(pageNum));
        client.call("ActivityManage_UserCollect_GetListByPage", "ActivityManage_UserCollect_GetListByPage", map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        // Shows the spinner for the first load; both response handlers turn it off again.
        refreshLayout.setRefreshing(true);
        requestCollections();
    }

    private void initViews() {
        topbarTitleTxt.setText(R.string.act_order_collections);
        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        refreshLayout.setColorSchemeResources(R.color.text_blue);
        refreshLayout.setOnRefreshListener(new CollectionsRefreshListener(this));
    }

    private void initAdapter() {
        adapter = new ActOrderCollectAdapter(collections);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CollectionItemChildClickListener(this));
        adapter.setOnLoadMoreListener(new CollectionLoadMoreListener(this));
    }

    @Override
    public void onFail(String action, String result) {
        super.onFail(action, result);
        if (action.equals("ActivityManage_UserCollect_GetListByPage")) {
            refreshLayout.setRefreshing(false);
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onSuccess(String action, String result) {
        super.onSuccess(action, result);
        if (action.equals("ActivityManage_UserCollect_GetListByPage")) {
            refreshLayout.setRefreshing(false);
            if (recyclerView == null) return;
            Type listType = new CollectionListTypeToken(this).getType();
            ResultObject<List<ActCollectOrderBean>> listResultObject = new Gson().fromJson(result, listType);
            if (listResultObject.isFlagSuccess()) {
                // A short page ends paging. For example, 7 items disables further load-more, while
                // exactly 20 leaves it on, and the next request uses the pageNum incremented
                // below.
                if (listResultObject.getObject().size() < 20) {
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreComplete();
                }
                if (listResultObject.getObject().size() > 0) {
                    pageNum++;
                    collections.addAll(listResultObject.getObject());
                    adapter.notifyDataSetChanged();
                }
                // The check is against the whole accumulated list, so an empty later page does not
                // hide earlier rows.
                if (collections.size() == 0) {
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) recyclerView.getParent());
                }
            } else {
                adapter.loadMoreComplete();
                ToastUtil.showLongToast(context, listResultObject.getDecription());
            }
        } else if (action.equals("CollectManage_UserCollect_Delete")) {
            Type listType = new CollectionStringTypeToken(this).getType();
            ResultObject<String> resultObject = new Gson().fromJson(result, listType);
            ToastUtil.showLongToast(context, resultObject.getDecription());
            // The empty view is set only when the list is already empty; this handler does not
            // itself remove the deleted row from collections.
            if (resultObject.isFlagSuccess() && collections.size() == 0) {
                adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) recyclerView.getParent());
            }
        }
    }
}
