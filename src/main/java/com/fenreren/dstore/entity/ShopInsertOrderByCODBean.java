/*
 * Holds one ExchangeNo string; it has no setter, so it is filled only through direct field access.
 */
package com.fenreren.dstore.entity;

/**
 * 货到付款的序列化
 */

public class ShopInsertOrderByCODBean {

    private String ExchangeNo;

    public String getExchangeNo() {
        return ExchangeNo;
    }

}
