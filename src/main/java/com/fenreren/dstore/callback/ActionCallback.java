package com.fenreren.dstore.callback;

/**
 * 订阅列表中分组、商家的关注状态切换回调
 */
public interface ActionCallback {

    /**
     * @param status  0:取消 1:关注
     * @param groupId 分组ID
     */
    void onGroupStatusChanged(int status, int groupId);

    /**
     * @param status   0:取消 1:关注
     * @param sellerId 商家ID
     */
    void onSellerStatusChanged(int status, int sellerId);
}
