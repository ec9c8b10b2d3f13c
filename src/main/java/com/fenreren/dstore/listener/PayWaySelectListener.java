package com.fenreren.dstore.listener;

import com.fenreren.dstore.entity.RechargeIntegralOrder;

/**
 * 支付方式列表选中某项时的回调
 */
public interface PayWaySelectListener {

    /**
     * @param orderItem 选中的支付方式对应的订单项
     */
    void onSelect(RechargeIntegralOrder.RechargeIntegralOrderItem orderItem);
}
