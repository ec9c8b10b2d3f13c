/*
 * Supplies the shopping-coupon variant of the generic coupon page: the endpoint name, a
 * ShoppingCouponListAdapter over the base class's couponList, and listener and type-token objects
 * built with this fragment. Unlike the business variant, its adapter gets no item click listener.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.view.View;

import com.fenreren.dstore.entity.ShopPreferentialBean;
import com.fenreren.dstore.ui.card.adapter.ShoppingCouponListAdapter;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.lang.reflect.Type;

/**
 * 我的好券 ▸ 購物券，数据来自 "ShoppingCouponManage_UserShoppingCoupon_GetListByPage"。
 */
public class VIPCouponShoppingItemFragment extends VIPCouponItemFragment<ShopPreferentialBean.Ticket> {

    public static VIPCouponShoppingItemFragment newInstance(int orderType) {
        return withOrderType(new VIPCouponShoppingItemFragment(), orderType);
    }

    @Override
    String method() {
        return "ShoppingCouponManage_UserShoppingCoupon_GetListByPage";
    }

    @Override
    BaseRecyclerAdapter<ShopPreferentialBean.Ticket> createAdapter() {
        return new ShoppingCouponListAdapter(context, couponList);
    }

    @Override
    PullLoadMoreRecyclerView.PullLoadMoreListener refreshListener() {
        return new CouponShoppingRefreshListener(this);
    }

    @Override
    View.OnClickListener retryListener() {
        return new CouponShoppingRetryListener(this);
    }

    @Override
    Type resultType() {
        // The token's type must describe the list elements as ShopPreferentialBean.Ticket so that
        // Gson's output matches the adapter's item type.
        return new CouponShoppingTypeToken(this).getType();
    }
}
