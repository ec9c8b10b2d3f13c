/*
 * Shows the paged list of people signed up for one activity, with pull-to-refresh and load-more.
 * start packs the activity id and the total count into the intent, and onCreate binds the views
 * and lets initViews fire the first refresh. Every page request goes through requestPage with a
 * tag. The SOAP reply comes back to onRequestSuccess or onRequestFail, which branch on that tag. A
 * refresh replaces the persons list and a load-more appends to it, while pageNum tracks the next
 * page to ask for and the adapter's load-more state is switched between the two flows.
 */
package com.fenreren.dstore.ui.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.activitys.SignPersonBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.adapter.SignListAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignListActivity extends BaseActivity {
    /**
     * The tags route each reply to the refresh or load-more branch of the callbacks, so they must
     * match what requestPage was called with.
     */
    private static final String refreshTag = "REFRESH_TAG";
    private static final String loadMoreTag = "LOAD_MORE_TAG";

    private static final String activityIdKey = "ACTIVITY_ID";
    private static final String totalSizeKey = "TOTLA_SIZE";

    /**
     * Backing list owned here and handed to the adapter; it is changed in place, so the adapter is
     * notified after each change.
     */
    private final List<SignPersonBean> persons = new ArrayList<>();
    private SignListAdapter adapter;

    /**
     * Rows asked for per request. A reply shorter than this is read as the last page, e.g. 7 rows
     * against 20 ends load-more.
     */
    private final int pageSize = 20;
    /**
     * 1-based page to fetch next. refresh() asks for page 1 and sets it from the reply, and it
     * advances only after a non-empty page arrives.
     */
    private int pageNum = 1;

    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.personRv)
    RecyclerView personRv;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Builds the request from the current state: the activity id from the intent (0 if absent),
     * and pageSize and pageNum as they are at call time. The base URL is set again from the
     * application's SOAP URL before each call.
     */
    private void requestPage(String tag) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        final HashMap<String, String> map = new HashMap<>();
        map.put("ActivityID", String.valueOf(getIntent().getIntExtra(activityIdKey, 0)));
        map.put("PageSize", String.valueOf(pageSize));
        map.put("PageNum", String.valueOf(pageNum));
        client.call(tag, "ActivityManage_UserActivity_GetListByPage", map);
    }

    /**
     * Registers SignListLoadMoreListener as the adapter's load-more listener. initViews calls this
     * before refresh because refresh already uses the adapter.
     */
    private void initAdapter() {
        adapter = new SignListAdapter(persons);
        adapter.setOnLoadMoreListener(new SignListLoadMoreListener(this));
        personRv.setLayoutManager(new LinearLayoutManager(this));
        personRv.setAdapter(adapter);
    }

    private void initRefresh() {
        refreshLayout.setColorSchemeResources(R.color.text_blue);
        refreshLayout.setOnRefreshListener(new SignListRefreshListener(this));
    }

    /**
     * The title carries the total from the intent, e.g. a total of 35 shows the title string
     * followed by (35). The spinner is turned on by hand because the first refresh does not come
     * from a swipe; the reply handlers turn it off.
     */
    private void initViews() {
        topbarTitleTxt.setText(getString(R.string.act_sign_list_title) + "(" + getIntent().getIntExtra(totalSizeKey, 0) + ")");
        topbarTitleTxt.setTypeface(Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD));
        initRefresh();
        initAdapter();
        refreshLayout.setRefreshing(true);
        refresh();
    }

    /**
     * Asks for pageNum as it stands. pageNum only advances when a non-empty page arrives, so after
     * a failed or empty load the same page is asked for again.
     */
    final void loadMore() {
        requestPage(loadMoreTag);
    }

    /**
     * Sends page 1 without losing the current page. The map is filled synchronously inside
     * requestPage, and restoring pageNum afterwards keeps the old value if the refresh fails,
     * since only the success handler sets it. Load-more stays disabled until the refresh reply or
     * failure turns it back on.
     */
    final void refresh() {
        int previousPageNum = pageNum;
        pageNum = 1;
        adapter.setEnableLoadMore(false);
        requestPage(refreshTag);
        pageNum = previousPageNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_list);
        ButterKnife.bind(this);
        initViews();
    }

    @OnClick(R.id.topbar_back_img)
    public void onViewClicked() {
        finish();
    }

    /**
     * Both extras are read back by requestPage and initViews; a missing one falls back to 0 there.
     */
    public static void start(Context context, int totalSize, int activityId) {
        Intent intent = new Intent(context, SignListActivity.class);
        intent.putExtra(activityIdKey, activityId);
        intent.putExtra(totalSizeKey, totalSize);
        context.startActivity(intent);
    }

    @Override
    protected void onRequestSuccess(String tag, String result) {
        // After a refresh, a non-empty first page leaves pageNum at 2, ready for the next
        // load-more.
        if (tag.equals(refreshTag)) {
            refreshLayout.setRefreshing(false);
            Gson gson = new Gson();
            ResultObject<List<SignPersonBean>> obj = gson.fromJson(result, new SignPersonListTypeToken(this).getType());
            if (obj.isFlagSuccess()) {
                if (obj.getObject().size() > 0) {
                    pageNum = 2;
                    persons.clear();
                    persons.addAll(obj.getObject());
                    adapter.removeAllHeaderView();
                    adapter.notifyDataSetChanged();
                } else {
                    // No entries: the empty layout is shown and pageNum returns to 1.
                    pageNum = 1;
                    persons.clear();
                    adapter.notifyDataSetChanged();
                    adapter.removeAllHeaderView();
                    adapter.setEmptyView(R.layout.no_data_layout, (ViewGroup) personRv.getParent());
                }
            } else {
                ToastUtil.showLongToast(context, obj.getDecription());
            }
            // Load-more is enabled again whatever the outcome. A first page shorter than pageSize,
            // e.g. 12 of 20, then marks the end at once so no further page is asked for.
            adapter.setEnableLoadMore(true);
            if (obj.getObject() != null && obj.getObject().size() < pageSize) {
                adapter.loadMoreEnd(false);
            }
        } else if (tag.equals(loadMoreTag)) {
            // On load-more, a full page of 20 calls loadMoreComplete and fewer rows call
            // loadMoreEnd. Only a non-empty page is appended and advances pageNum, e.g. from 2 to
            // 3.
            Gson gson = new Gson();
            ResultObject<List<SignPersonBean>> obj = gson.fromJson(result, new SignListLoadTypeToken(this).getType());
            if (obj.isFlagSuccess()) {
                if (obj.getObject().size() < pageSize) {
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreComplete();
                }
                if (obj.getObject().size() > 0) {
                    pageNum++;
                    persons.addAll(obj.getObject());
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.loadMoreComplete();
                ToastUtil.showLongToast(context, obj.getDecription());
            }
        }
    }

    @Override
    protected void onRequestFail(String tag, String error) {
        // On failure pageNum is untouched, so the next refresh or load-more repeats the same page.
        // The error text is toasted in every case.
        if (tag.equals(refreshTag)) {
            refreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else if (tag.equals(loadMoreTag)) {
            adapter.loadMoreFail();
        }
        ToastUtil.showToast(context, error, Toast.LENGTH_SHORT);
    }
}
