package com.fenreren.dstore.callback;

import com.fenreren.dstore.entity.ShippingGetInfoJson.ShippingGetInfoChirdJson;

/**
 * 选择配送方式的回调
 */
public interface ShippingCallback {

    /**
     * @param getInfoChirdJson 选中的配送方式
     */
    void onShippingSelected(ShippingGetInfoChirdJson getInfoChirdJson);
}
