/*
 * Shows one paged list of unused coupons for the current user, choosing the endpoint from the
 * couponType argument set by newInstance. onCreateView reads that argument, builds the list with
 * load-more at the bottom only, attaches the item-click, load-more and retry listeners, and then
 * fires the first request. loadCoupons sends the user code, state 1, a page size of 20 and
 * pageIndex. The business type uses one callback class and every other type uses another. Each
 * listener and callback is constructed with this fragment, and the fields they may touch are
 * package-visible.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.VIPTicketHistoryActivity;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 卡券列表：couponType 1 为商家券（"LotteryManage_UserCoupon_GetListByPage"），
 * 其它为购物券（"ShoppingCouponManage_UserShoppingCoupon_GetListByPage"），每页 20 条。
 */
public class VIPCardTicketListFrg extends BaseFragment {
    public static final int TYPE_BUSINESS = VIPTicketHistoryActivity.TYPE_LOTTERY;
    public static final int TYPE_SHOPPING = VIPTicketHistoryActivity.TYPE_SHOPPING_COUPON;
    /**
     * newInstance writes this key and onCreateView reads it back, falling back to TYPE_BUSINESS
     * when it is absent.
     */
    private static final String KEY_COUPON_TYPE = "couponType";
    /** 请求未使用的券 */
    private static final int STATE_UNUSED = 1;

    Context hostContext;
    MultipleStatusView multiplestatusview;
    PullLoadMoreRecyclerView loadMoreRecyclerView;
    /**
     * The list is final so the adapter built in onCreateView keeps the same list object; later
     * loads change its contents, not the reference.
     */
    final List<CouponListAdapter.CouponItem> couponItems = new ArrayList<>();
    CouponListAdapter adapter;
    /** 下一次请求的页码，回调成功后加一 */
    int pageIndex = 1;
    int couponType = TYPE_BUSINESS;

    public static VIPCardTicketListFrg newInstance(int couponType) {
        Bundle args = new Bundle();
        args.putInt(KEY_COUPON_TYPE, couponType);
        VIPCardTicketListFrg fragment = new VIPCardTicketListFrg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = getActivity();
        // A fragment made without newInstance has no arguments and keeps the TYPE_BUSINESS
        // default.
        if (getArguments() != null) {
            couponType = getArguments().getInt(KEY_COUPON_TYPE, TYPE_BUSINESS);
        }
        rootView = inflater.inflate(R.layout.vip_card_ticket_list_frg, null);
        multiplestatusview = (MultipleStatusView) rootView.findViewById(R.id.multiplestatusview);
        loadMoreRecyclerView = (PullLoadMoreRecyclerView) rootView.findViewById(R.id.loadMoreRecyclerView);

        adapter = new CouponListAdapter(hostContext, couponItems);
        adapter.setOnItemClickListener(new VipCardTicketItemClickListener(this));
        loadMoreRecyclerView.setLinearLayout();
        loadMoreRecyclerView.addItemDecoration(new RecyclerDivider(LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        // Pull-down refresh is off, so new pages arrive only through load-more at the bottom of
        // the list.
        loadMoreRecyclerView.setPullRefreshEnable(false);
        loadMoreRecyclerView.setPushRefreshEnable(true);
        loadMoreRecyclerView.setOnPullLoadMoreListener(new VipCardTicketRefreshListener(this));
        loadMoreRecyclerView.setAdapter(adapter);
        multiplestatusview.setOnRetryClickListener(new VipCardTicketClickListener(this));

        loadCoupons();
        return rootView;
    }

    /**
     * 请求第 pageIndex 页
     */
    final void loadCoupons() {
        // The user is re-read on every call rather than cached, so each page request uses whatever
        // UserStore currently holds.
        user = UserStore.getUser(hostContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        params.put("Type", String.valueOf(STATE_UNUSED));
        params.put("PageSize", String.valueOf(20));
        params.put("PageNum", String.valueOf(pageIndex));
        // Any couponType other than TYPE_BUSINESS, including TYPE_SHOPPING, takes the
        // shopping-coupon branch. In both branches the endpoint name is passed as both call
        // arguments.
        if (couponType == TYPE_BUSINESS) {
            SoapClient client = new SoapClient(new VipCardTicketRequestCallback(this));
            client.call("LotteryManage_UserCoupon_GetListByPage", "LotteryManage_UserCoupon_GetListByPage", params);
        } else {
            SoapClient client = new SoapClient(new ShopTicketRequestCallback(this));
            client.call("ShoppingCouponManage_UserShoppingCoupon_GetListByPage",
                    "ShoppingCouponManage_UserShoppingCoupon_GetListByPage", params);
        }
    }

    /**
     * 没有可用的券时，点空白页查看历史券（已使用、已失效）。
     */
    final void onEmptyViewClick() {
        Intent intent = new Intent(hostContext, VIPTicketHistoryActivity.class);
        // The history screen receives this list's own coupon type under the extra key "type",
        // either TYPE_BUSINESS or the value newInstance was given.
        intent.putExtra("type", couponType);
        startActivity(intent);
    }
}
