package com.fenreren.dstore.entity;

/**
 * iGetActualSubPrice returns the amount taken off, not the price that remains.
 */
public interface IPreferentialWay {

    /**
     * 根据优惠方式，获取[实质]得到的减免金额是多少
     * @param srcPrice 原始金额
     */
    double iGetActualSubPrice(double srcPrice);

    /**
     * 获取使用规则string串，可以直接用
     */
    String iGetUseRules();
}
