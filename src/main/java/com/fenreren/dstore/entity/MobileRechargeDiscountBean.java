/*
 * Holds a single discount as a double, which is 0.0 until setDiscount is called.
 */
package com.fenreren.dstore.entity;

public class MobileRechargeDiscountBean {

    private double Discount;

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double Discount) {
        this.Discount = Discount;
    }
}
