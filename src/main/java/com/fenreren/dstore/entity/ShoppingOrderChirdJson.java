/*
 * Carries three string values of one order result, each empty until set. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding or renaming a field
 * changes it.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class ShoppingOrderChirdJson implements Serializable {

    /**
     * The field names are capitalised and the setters take lower-case parameters, so each setter
     * assigns the field without needing this.
     */
    private String ExchangeObjectName = "";
    private String ExchangeNo = "";
    private String TurePayAmount = "";

    public String getExchangeNo() {
        return ExchangeNo;
    }

    public String getExchangeObjectName() {
        return ExchangeObjectName;
    }

    public String getTurePayAmount() {
        return TurePayAmount;
    }

    public void setExchangeNo(String exchangeNo) {
        ExchangeNo = exchangeNo;
    }

    public void setExchangeObjectName(String exchangeObjectName) {
        ExchangeObjectName = exchangeObjectName;
    }

    public void setTurePayAmount(String turePayAmount) {
        TurePayAmount = turePayAmount;
    }


}
