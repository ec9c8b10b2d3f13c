/*
 * Shows a paged list of the user's past coupons. onCreate reads the coupon type from the intent
 * and binds the views. It then builds a CouponListAdapter over historyList, wraps it in a
 * HeaderRecyclerAdapter and calls loadData, which sends a SOAP page request for either lottery or
 * shopping coupons. Replies go to TicketHistoryRequestCallback or ShopTicketRequestCallback. The
 * refresh and item-click listeners receive this activity, so they can reach historyList, the
 * adapters and pageNum.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter;
import com.fenreren.dstore.widget.RecyclerDivider;
import com.fenreren.dstore.widget.recycleview.HeaderRecyclerAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class VIPTicketHistoryActivity extends BaseActivity implements View.OnClickListener {
    Context activityContext = this;
    /**
     * The adapter is created over this same list instance, so entries added here are the ones it
     * displays.
     */
    ArrayList<CouponListAdapter.CouponItem> historyList = new ArrayList<>();

    @Bind(R.id.loadMoreRecyclerView)
    PullLoadMoreRecyclerView loadMoreRecyclerView;

    private CouponListAdapter adapter;
    HeaderRecyclerAdapter recyclerAdapter;

    /**
     * The page to request, starting at 1. It is sent as PageNum with a fixed PageSize of 20, so
     * page 2 asks for items 21 to 40.
     */
    int pageNum = 1;

    // Lottery coupons for TYPE_LOTTERY, shopping coupons for any other type
    final void loadData() {
        if (type == TYPE_LOTTERY) {
            requestLotteryCoupons();
        } else {
            requestShoppingCoupons();
        }
    }

    private void setupRecyclerView() {
        adapter = new CouponListAdapter(activityContext, historyList);
        // The wrapper, not the coupon adapter, is given to the recycler view, while item clicks
        // are registered on the inner adapter.
        recyclerAdapter = new HeaderRecyclerAdapter(adapter);

        loadMoreRecyclerView.setLinearLayout();
        loadMoreRecyclerView.addItemDecoration(new RecyclerDivider(LinearLayoutManager.VERTICAL, getResources().getDrawable(R.drawable.shap_rv_line_gray)));
        loadMoreRecyclerView.setPushRefreshEnable(true);
        // Only pushing at the bottom loads more; pulling down from the top triggers nothing.
        loadMoreRecyclerView.setPullRefreshEnable(false);
        loadMoreRecyclerView.setAdapter(recyclerAdapter);
        loadMoreRecyclerView.setOnPullLoadMoreListener(new TicketHistoryRefreshListener(VIPTicketHistoryActivity.this));
        adapter.setOnItemClickListener(new TicketHistoryItemClickListener(VIPTicketHistoryActivity.this));
    }

    private void requestShoppingCoupons() {
        // The base URL is set from the application's SOAP URL before every request, not once per
        // screen.
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new ShopTicketRequestCallback(this));
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        // Both coupon kinds send Type 2; the kind of list comes from the SOAP method name instead.
        map.put("Type", String.valueOf(2));
        map.put("PageSize", String.valueOf(20));
        map.put("PageNum", String.valueOf(pageNum));
        client.call("ShoppingCouponManage_UserShoppingCoupon_GetListByPage",
                "ShoppingCouponManage_UserShoppingCoupon_GetListByPage", map);
    }


    private void requestLotteryCoupons() {
        ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
        // Lottery replies go to a different callback than shopping replies, though the request
        // parameters are the same.
        SoapClient client = new SoapClient(new TicketHistoryRequestCallback(this));
        HashMap<String, String> map = new HashMap<>();
        map.put("UserNeiMa", user.getUserNeiMa());
        map.put("Type", String.valueOf(2));
        map.put("PageSize", String.valueOf(20));
        map.put("PageNum", String.valueOf(pageNum));
        client.call("LotteryManage_UserCoupon_GetListByPage", "LotteryManage_UserCoupon_GetListByPage", map);
    }


    /**
     * Starts as lottery; onCreate overwrites it from the "type" extra and falls back to lottery
     * when the extra is absent.
     */
    private int type = TYPE_LOTTERY;
    public static final int TYPE_LOTTERY = 1;
    public static final int TYPE_SHOPPING_COUPON = 2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vip_ticket_history_activity);
        // Must be read before loadData, which chooses the request by this value.
        type = getIntent().getIntExtra("type", TYPE_LOTTERY);
        // setupRecyclerView uses the bound loadMoreRecyclerView, so binding has to come first.
        ButterKnife.bind(this);
        setTopBarTitleRes(R.string.card_ticket_history);
        setupRecyclerView();
        loadData();
    }

    /**
     * Does nothing; list interaction goes through the listeners set in setupRecyclerView.
     */
    @Override
    public void onClick(View v) {
    }
}
