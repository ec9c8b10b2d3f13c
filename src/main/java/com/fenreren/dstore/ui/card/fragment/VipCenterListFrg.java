/*
 * Searches for applicable card types by name, one page at a time. It extends BaseLazyFragment,
 * whose fetchData hook starts the first load. The search action, pull and retry listeners drive
 * later requests, all sharing searchKey and pageIndex. getVipData sends the request with this
 * fragment as the callback. requestSuccess appends the page and turns loading more off on a short
 * page; requestFail shows an error page only when nothing is listed.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.VIPSearchCardItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.activitys.utils.BaseLazyFragment;
import com.fenreren.dstore.ui.card.adapter.VipSearchCardAdapter;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 卡中心：按卡名搜索可申请的会员卡类型，每页 20 条，上拉加载更多。
 * 数据来自 SOAP 方法 "VipCardManage_GroupCardType_GetListByPage"。
 */
public class VipCenterListFrg extends BaseLazyFragment {
    /**
     * The same constant names the request and is matched in requestSuccess.
     */
    private static final String METHOD_SEARCH = "VipCardManage_GroupCardType_GetListByPage";
    /** 每页条数；少于这个数的一页视为最后一页 */
    private static final int PAGE_SIZE = 20;

    EditText cardSearchEdt;
    PullLoadMoreRecyclerView recyclerView;
    MultipleStatusView statusView;
    VipSearchCardAdapter adapter;
    /** 适配器基于这个列表；搜索和刷新都先清空它 */
    List<VIPSearchCardItem> cardItems = new ArrayList<>();
    /** 当前搜索关键字，重试和加载更多都沿用它 */
    String searchKey = "";
    /** 下一次请求的页码，从 1 开始 */
    int pageIndex = 1;

    public static VipCenterListFrg newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        VipCenterListFrg fragment = new VipCenterListFrg();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vip_center_list_frg, null);
        cardSearchEdt = (EditText) view.findViewById(R.id.card_search_edt);
        recyclerView = (PullLoadMoreRecyclerView) view.findViewById(R.id.recycler_view);
        statusView = (MultipleStatusView) view.findViewById(R.id.multiple_status_view);
        initViews();
        return view;
    }

    private void initViews() {
        cardSearchEdt.setOnEditorActionListener(new VipCenterSearchActionListener(this));
        recyclerView.setLinearLayout();
        recyclerView.setPullRefreshEnable(true);
        // Orientation 1 is LinearLayoutManager.VERTICAL, matching the vertical list.
        recyclerView.addItemDecoration(new RecyclerDivider(1, getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        recyclerView.setOnPullLoadMoreListener(new VipCenterRefreshListener(this));
        adapter = new VipSearchCardAdapter(context, cardItems);
        adapter.setOnItemClickListener(new VipCenterItemClickListener(this));
        recyclerView.setAdapter(adapter);
        statusView.setOnRetryClickListener(new VipCenterClickListener(this));
    }

    /**
     * 可见时第一次加载：从第 1 页开始，显示下拉刷新的圈。
     */
    @Override
    public void fetchData() {
        // A fresh load starts at page 1 with an empty list, because requestSuccess only appends.
        pageIndex = 1;
        cardItems.clear();
        adapter.notifyDataSetChanged();
        // Loading more is reopened here because a short page in an earlier load may have turned it
        // off.
        recyclerView.setPushRefreshEnable(true);
        // The spinner ends when either reply path calls setPullLoadMoreCompleted.
        recyclerView.setRefreshing(true);
        // Reuses the current searchKey, so a reload keeps the active search.
        getVipData(searchKey);
    }

    /**
     * 刷新该fragment，这里是重新加载列表重新获取数据
     */
    public void reload() {
        // fetchData touches adapter and recyclerView, which exist only after onCreateView; a
        // reload before then or after detaching does nothing.
        if (canLoadMore()) {
            fetchData();
        }
    }

    /**
     * 视图还在时才能重新打开上拉加载
     */
    boolean canLoadMore() {
        // isAdded turns false once the fragment is detached, even if recyclerView is still
        // referenced.
        return isAdded() && recyclerView != null;
    }

    /**
     * 按关键字请求第 pageIndex 页
     */
    void getVipData(String key) {
        user = UserStore.getUser(context);
        SoapClient soapClient = new SoapClient(this);
        HashMap<String, String> params = new HashMap<String, String>();
        // A null or empty user code is sent as "", so the map never holds null.
        params.put("UserNeiMa", TextUtils.isEmpty(user.getUserNeiMa()) ? "" : user.getUserNeiMa());
        // A null key is likewise sent as "".
        params.put("VipCardName", key == null ? "" : key);
        params.put("PageNum", String.valueOf(pageIndex));
        params.put("PageSize", String.valueOf(PAGE_SIZE));
        soapClient.call(METHOD_SEARCH, METHOD_SEARCH, params);
    }

    @Override
    protected void requestSuccess(String method, String result) {
        super.requestSuccess(method, result);
        // The spinner is stopped for any method, before the method name is checked.
        recyclerView.setPullLoadMoreCompleted();
        if (METHOD_SEARCH.equals(method)) {
            // The TypeToken subclass keeps ResultObject<List<VIPSearchCardItem>> available to Gson
            // at runtime.
            ResultObject<List<VIPSearchCardItem>> resultObject = new Gson().fromJson(result, new VipCenterSearchTypeToken(this).getType());
            if (resultObject != null && resultObject.isFlagSuccess()) {
                List<VIPSearchCardItem> page = resultObject.getObject();
                if (page == null) {
                    page = new ArrayList<>();
                }
                // Pages are appended, so the callers that start from page 1 must clear cardItems
                // first, as fetchData does.
                cardItems.addAll(page);
                adapter.notifyDataSetChanged();
                // 不满一页说明没有更多了
                if (page.size() < PAGE_SIZE) {
                    // A page of 13 turns loading more off, while a page of 20 leaves it on. If the
                    // last page holds exactly 20, one more request is needed, and it returns
                    // fewer.
                    recyclerView.setPushRefreshEnable(false);
                }
                // The empty view is chosen from the accumulated list, not from this page, so an
                // empty later page keeps the content shown.
                if (cardItems.size() > 0) {
                    statusView.showContent();
                } else {
                    statusView.showEmpty();
                }
            } else {
                if (resultObject != null) {
                    ToastUtil.showToast(getActivity(), resultObject.getDecription(), Toast.LENGTH_SHORT);
                }
                // A failed flag with nothing listed shows the empty view, not the retry error
                // page.
                if (cardItems.size() == 0) {
                    statusView.showEmpty();
                }
            }
        }
    }

    @Override
    protected void requestFail(String method, String errorMessage) {
        super.requestFail(method, errorMessage);
        // The spinner is stopped before deciding between the error page and a toast.
        recyclerView.setPullLoadMoreCompleted();
        // 列表为空时显示可点击重试的错误页，否则只提示
        if (cardItems.size() == 0) {
            statusView.showError();
        } else {
            ToastUtil.showToast(getActivity(), errorMessage, Toast.LENGTH_SHORT);
        }
    }
}
