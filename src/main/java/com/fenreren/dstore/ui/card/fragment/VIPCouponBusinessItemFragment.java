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
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.adapter.CardTicketAdapter;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的好券 ▸ 商家券：按状态（1 未使用、2 已使用、3 已失效）分页列出，每页 20 条。
 * 数据来自 "LotteryManage_UserCoupon_GetListByPage"。
 */
public class VIPCouponBusinessItemFragment extends BaseFragment {
    private static final String METHOD = "LotteryManage_UserCoupon_GetListByPage";
    private static final String KEY_ORDER_TYPE = "orderType";
    private static final int PAGE_SIZE = 20;

    PullLoadMoreRecyclerView recyclerView;
    MultipleStatusView multiplestatusview;
    final List<CardTicketJson> couponList = new ArrayList<>();
    CardTicketAdapter adapter;
    /** 下一次请求的页码 */
    int pageIndex = 1;
    /** 券的状态，作为 Type 发送 */
    private int orderType = 1;

    public static VIPCouponBusinessItemFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        args.putInt(KEY_ORDER_TYPE, orderType);
        VIPCouponBusinessItemFragment fragment = new VIPCouponBusinessItemFragment();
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
        recyclerView.setOnPullLoadMoreListener(new CouponBusinessRefreshListener(this));
        adapter = new CardTicketAdapter(context, couponList);
        adapter.setOnItemClickListener(new CouponBusinessItemClickListener(this));
        recyclerView.setAdapter(adapter);
        multiplestatusview.setOnRetryClickListener(new CouponBusinessRetryListener(this));
        recyclerView.setRefreshing(true);
        loadData();
        return rootView;
    }

    /**
     * 换一种状态后从第 1 页重新加载
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
        if (getArguments() != null) {
            getArguments().putInt(KEY_ORDER_TYPE, orderType);
        }
        if (recyclerView == null) {
            return;
        }
        pageIndex = 1;
        couponList.clear();
        adapter.notifyDataSetChanged();
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setRefreshing(true);
        loadData();
    }

    final void loadData() {
        user = UserStore.getUser(context);
        SoapClient client = new SoapClient(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("Type", String.valueOf(orderType));
        params.put("PageSize", String.valueOf(PAGE_SIZE));
        params.put("PageNum", String.valueOf(pageIndex));
        client.call(METHOD, METHOD, params);
    }

    @Override
    protected void requestSuccess(String method, String result) {
        super.requestSuccess(method, result);
        recyclerView.setPullLoadMoreCompleted();
        ResultObject<List<CardTicketJson>> resultObject = new Gson().fromJson(result, new CouponBusinessTypeToken(this).getType());
        if (resultObject.isFlagSuccess()) {
            List<CardTicketJson> page = resultObject.getObject();
            if (page != null) {
                couponList.addAll(page);
            }
            adapter.notifyDataSetChanged();
            if (page == null || page.size() < PAGE_SIZE) {
                recyclerView.setPushRefreshEnable(false);
            }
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
        recyclerView.setPullLoadMoreCompleted();
        if (couponList.size() == 0) {
            multiplestatusview.showError();
        } else {
            ToastUtil.showShortToast(context, result);
        }
    }
}
