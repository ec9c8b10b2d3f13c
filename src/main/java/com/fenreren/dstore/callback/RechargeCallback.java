package com.fenreren.dstore.callback;

/**
 * 充值订单回调
 */
public interface RechargeCallback {

    /**
     * 显示订单详情
     *
     * @param position 订单项位置
     */
    void showOrderDetail(int position);
}
