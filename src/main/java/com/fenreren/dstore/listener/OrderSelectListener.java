package com.fenreren.dstore.listener;

/**
 * 支付方式对话框确认后的回调
 */
public interface OrderSelectListener {

    /**
     * @param position 选中的支付方式
     */
    void onOrderItemSelected(int position);
}
