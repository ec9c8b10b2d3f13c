/*
 * Shows one card's transaction records in a ListView whose clickable footer loads more. The card
 * ID is put into the arguments by newInstance and read back on every request as VipCardID. Replies
 * go to ExchangeRecordCallback rather than to this fragment. refresh resets pageIndex, billItems
 * and a month value stored in UserStore before requesting page 1.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.PayBillSwipeAdapter;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.entity.PayBillSwipeListViewItem;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UserStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会员卡详情的"我的订单"页：这张卡的交易记录，按月分组，点底部加载更多。
 * 数据来自 "MyWallet_UserAmountExchange_GetInfo"（VipCardID 为本卡）。
 */
public class VIPMyOrderFrg extends BaseFragment {
    /**
     * The same key is used to store the ID in newInstance and to read it in loadData.
     */
    private static final String KEY_VIP_CARD_ID = "VipCardID";

    ListView listView;
    View footerView;
    MultipleStatusView multiplestatusview;
    /** 含月份标题行和记录行，点击位置直接对应它 */
    final List<PayBillSwipeListViewItem> billItems = new ArrayList<>();
    PayBillSwipeAdapter adapter;
    /** 下一次请求的页码，收到非空的一页后加一 */
    int pageIndex = 1;

    public static VIPMyOrderFrg newInstance(int vipCardId) {
        Bundle args = new Bundle();
        args.putInt(KEY_VIP_CARD_ID, vipCardId);
        VIPMyOrderFrg fragment = new VIPMyOrderFrg();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vip_my_order_frg, null);
        listView = (ListView) rootView.findViewById(R.id.listView);
        multiplestatusview = (MultipleStatusView) rootView.findViewById(R.id.multiplestatusview);
        footerView = LayoutInflater.from(context).inflate(R.layout.pulladdmore, null);
        // The footer and the status view's retry button share the same listener class, each with
        // its own instance.
        footerView.setOnClickListener(new OrderButtonClickListener(this));
        // 底部须在 setAdapter 之前加入
        listView.addFooterView(footerView, null, false);
        adapter = new PayBillSwipeAdapter(context, 1, billItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OrderItemClickListener(this));
        multiplestatusview.setOnRetryClickListener(new OrderButtonClickListener(this));
        // The first load goes through refresh, so the stored month value is cleared even on the
        // first display.
        refresh();
        return rootView;
    }

    /**
     * 从第 1 页重新加载；月份分组也从头开始
     */
    public void refresh() {
        pageIndex = 1;
        billItems.clear();
        adapter.notifyDataSetChanged();
        multiplestatusview.showContent();
        // The month value lives in UserStore and so outlasts this fragment. It is emptied here so
        // that a new load from page 1 starts its grouping afresh.
        UserStore.putStringRes(context, R.string.month_allmyblii, "");
        loadData();
    }

    /**
     * 请求第 pageIndex 页
     */
    final void loadData() {
        // The user is read from UserStore again on each page request.
        user = UserStore.getUser(context);
        SoapClient client = new SoapClient(new ExchangeRecordCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("UserNeiMa", user.getUserNeiMa());
        // This relies on the arguments set by newInstance; a Bundle without the key yields 0.
        params.put("VipCardID", String.valueOf(getArguments().getInt(KEY_VIP_CARD_ID)));
        params.put("PayStatus", "1");
        params.put("OperType", "-1");
        params.put("PageNum", String.valueOf(pageIndex));
        // The page size is fixed at 20, so page 3 covers records 41 to 60.
        params.put("PageSize", "20");
        params.put("StartTime", "");
        params.put("EndTime", "");
        client.call("MyWallet_UserAmountExchange_GetInfo", "MyWallet_UserAmountExchange_GetInfo", params);
    }
}
