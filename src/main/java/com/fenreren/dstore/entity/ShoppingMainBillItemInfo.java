/*
 * Holds the display fields of one bill line as strings, each starting as empty text, so a getter
 * returns "" rather than null until a setter stores something else. The fixed serialVersionUID
 * keeps earlier serialized instances readable as long as the field names and types stay
 * compatible.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class ShoppingMainBillItemInfo implements Serializable {

    private static final long serialVersionUID = 8597467355501294710L;

    /**
     * Every field is text, including price and amount. A caller that needs a number must parse it
     * and handle empty or malformed values itself.
     */
    private String bill_images = "";
    private String bill_title = "";
    private String bill_content = "";
    private String bill_price = "";
    private String bill_number = "";
    private String biil_sendstate = "";
    private String bill_payamount = "";

    /**
     * The accessor names follow the field spelling exactly, so renaming a field means renaming
     * both of its accessors and every caller.
     */
    public String getBiil_sendstate() {
        return biil_sendstate;
    }

    public String getBill_content() {
        return bill_content;
    }

    public String getBill_images() {
        return bill_images;
    }

    public String getBill_number() {
        return bill_number;
    }

    public String getBill_payamount() {
        return bill_payamount;
    }

    public String getBill_price() {
        return bill_price;
    }

    public String getBill_title() {
        return bill_title;
    }

    public void setBiil_sendstate(String biil_sendstate) {
        this.biil_sendstate = biil_sendstate;
    }

    public void setBill_content(String bill_content) {
        this.bill_content = bill_content;
    }

    public void setBill_images(String bill_images) {
        this.bill_images = bill_images;
    }

    public void setBill_number(String bill_number) {
        this.bill_number = bill_number;
    }

    public void setBill_payamount(String bill_payamount) {
        this.bill_payamount = bill_payamount;
    }

    public void setBill_price(String bill_price) {
        this.bill_price = bill_price;
    }

    public void setBill_title(String bill_title) {
        this.bill_title = bill_title;
    }


}
