/*
 * Base for a coupon page that lists coupons in one state, twenty per page, through a SOAP call
 * named by the subclass. onCreateView reads the state from the arguments set by withOrderType,
 * builds the list through the subclass hooks and starts the first load. requestSuccess and
 * requestFail then append results, switch the status view between content, empty and error, and
 * end the refresh indicator. setOrderType restarts from page 1. If a request is still pending, the
 * loading and reloadAfterLoad flags make the switch wait for that reply, drop it and reload.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.classic.common.MultipleStatusView;
import com.google.gson.Gson;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的好券的一页（購物券 / 商家券）：按状态（1 未使用、2 已使用、3 已失效）分页列出，每页 20 条。
 * 子类给出接口名、列表适配器、下拉/重试监听和结果类型。
 */
public abstract class VIPCouponItemFragment<T> extends BaseFragment {
    static final String KEY_ORDER_TYPE = "orderType";
    private static final int PAGE_SIZE = 20;

    PullLoadMoreRecyclerView recyclerView;
    MultipleStatusView multiplestatusview;
    final List<T> couponList = new ArrayList<>();
    BaseRecyclerAdapter<T> adapter;
    /** 下一次请求的页码 */
    int pageIndex = 1;
    /** 券的状态，作为 Type 发送 */
    private int orderType = 1;
    /** 是否有请求未返回；换状态时若有，则等它返回后丢弃其结果再重新加载 */
    private boolean loading;
    private boolean reloadAfterLoad;

    abstract String method();

    abstract BaseRecyclerAdapter<T> createAdapter();

    abstract PullLoadMoreRecyclerView.PullLoadMoreListener refreshListener();

    abstract View.OnClickListener retryListener();

    /** ResultObject<List<T>> */
    abstract Type resultType();

    /**
     * The method is generic over the subclass so each newInstance can return its own type without
     * a cast.
     */
    static <F extends VIPCouponItemFragment<?>> F withOrderType(F fragment, int orderType) {
        Bundle args = new Bundle();
        args.putInt(KEY_ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            orderType = getArguments().getInt(KEY_ORDER_TYPE, orderType);
        }
        rootView = inflater.inflate(R.layout.vip_coupon_item_frg, null);
        recyclerView = (PullLoadMoreRecyclerView) rootView.findViewById(R.id.recycler_view);
        multiplestatusview = (MultipleStatusView) rootView.findViewById(R.id.multiplestatusview);
        recyclerView.setLinearLayout();
        recyclerView.addItemDecoration(new RecyclerDivider(LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        recyclerView.setPullRefreshEnable(true);
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setOnPullLoadMoreListener(refreshListener());
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        multiplestatusview.setOnRetryClickListener(retryListener());
        // The indicator stays on until requestSuccess or requestFail calls
        // setPullLoadMoreCompleted.
        recyclerView.setRefreshing(true);
        loadData();
        return rootView;
    }

    /**
     * 换一种状态后从第 1 页重新加载
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
        // Updating the argument matters because onCreateView re-reads orderType from it; without
        // this, a recreated view would go back to the old state.
        if (getArguments() != null) {
            getArguments().putInt(KEY_ORDER_TYPE, orderType);
        }
        // Before the view exists, only the state is stored; onCreateView will load it.
        if (recyclerView == null) {
            return;
        }
        pageIndex = 1;
        couponList.clear();
        adapter.notifyDataSetChanged();
        // A short last page of the old state may have switched load-more off, so it is turned back
        // on for the new state.
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setRefreshing(true);
        if (loading) {
            reloadAfterLoad = true;
            return;
        }
        loadData();
    }

    final void loadData() {
        // The flag is set before the call so that setOrderType, if it runs before the reply,
        // defers instead of starting a second request.
        loading = true;
        user = UserStore.getUser(context);
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("Type", String.valueOf(orderType));
        params.put("PageSize", String.valueOf(PAGE_SIZE));
        params.put("PageNum", String.valueOf(pageIndex));
        client.call(method(), method(), params);
    }

    @Override
    protected void requestSuccess(String method, String result) {
        super.requestSuccess(method, result);
        loading = false;
        // A state switch arrived while this request was pending. Its result belongs to the old
        // state, so it is discarded and page 1 of the new state is requested instead.
        if (reloadAfterLoad) {
            reloadAfterLoad = false;
            loadData();
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        // resultType supplies the full generic type, so Gson builds list elements of the
        // subclass's item class instead of untyped maps.
        ResultObject<List<T>> resultObject = new Gson().fromJson(result, resultType());
        if (resultObject.isFlagSuccess()) {
            List<T> page = resultObject.getObject();
            if (page != null) {
                couponList.addAll(page);
            }
            adapter.notifyDataSetChanged();
            // A missing page, or one shorter than 20, is treated as the last page. For example, 13
            // items turns load-more off, while exactly 20 leaves it on even if nothing follows.
            if (page == null || page.size() < PAGE_SIZE) {
                recyclerView.setPushRefreshEnable(false);
            }
            // The check uses the whole accumulated list, so an empty later page still shows
            // content when earlier pages had items.
            if (couponList.size() > 0) {
                multiplestatusview.showContent();
            } else {
                multiplestatusview.showEmpty();
            }
        } else {
            ToastUtil.showShortToast(context, resultObject.getDecription());
        }
    }

    @Override
    protected void requestFail(String method, String result) {
        super.requestFail(method, result);
        loading = false;
        // As in requestSuccess, a deferred state switch replaces the handling of this stale
        // failure.
        if (reloadAfterLoad) {
            reloadAfterLoad = false;
            loadData();
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        // The full error view, with its retry listener, appears only when nothing is listed;
        // otherwise a toast leaves the loaded items visible.
        if (couponList.size() == 0) {
            multiplestatusview.showError();
        } else {
            ToastUtil.showShortToast(context, result);
        }
    }
}
