/*
 * Fills the generic coupon page with the business-coupon pieces: the endpoint name, a
 * CardTicketAdapter over the shared couponList, and listener and type-token objects that each
 * receive this fragment. The base class calls these hooks from onCreateView and when it sends and
 * parses requests.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.ui.card.adapter.CardTicketAdapter;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.lang.reflect.Type;

/**
 * 我的好券 ▸ 商家券，数据来自 "LotteryManage_UserCoupon_GetListByPage"；点一张券打开它的商家。
 */
public class VIPCouponBusinessItemFragment extends VIPCouponItemFragment<CardTicketJson> {

    public static VIPCouponBusinessItemFragment newInstance(int orderType) {
        return withOrderType(new VIPCouponBusinessItemFragment(), orderType);
    }

    @Override
    String method() {
        return "LotteryManage_UserCoupon_GetListByPage";
    }

    @Override
    BaseRecyclerAdapter<CardTicketJson> createAdapter() {
        // couponList is the base class's final list, so the rows that requestSuccess appends show
        // up in this adapter without a rebind.
        CardTicketAdapter adapter = new CardTicketAdapter(context, couponList);
        adapter.setOnItemClickListener(new CouponBusinessItemClickListener(this));
        return adapter;
    }

    @Override
    PullLoadMoreRecyclerView.PullLoadMoreListener refreshListener() {
        return new CouponBusinessRefreshListener(this);
    }

    @Override
    View.OnClickListener retryListener() {
        return new CouponBusinessRetryListener(this);
    }

    @Override
    Type resultType() {
        return new CouponBusinessTypeToken(this).getType();
    }
}
