/*
 * Carries the shipping options in the Object field as a list of ShippingGetInfoChirdJson, one per
 * option, each with an ID, a name, an insurance fee, a type and a checked flag.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class ShippingGetInfoJson extends JSON {
//	shipping_id 		配送方式编号
//	shipping_name 		配送方式名称
//	insure				保价费用
//	shipping_type		配送方式类型：0邮店配送，1上门自取

    private ArrayList<ShippingGetInfoChirdJson> Object;

    public ArrayList<ShippingGetInfoChirdJson> getObject() {
        return Object;
    }

    public void setObject(ArrayList<ShippingGetInfoChirdJson> object) {
        Object = object;
    }

    public static class ShippingGetInfoChirdJson {
        /**
         * These defaults stay in place when a value is never set: shipping_id -1, empty name,
         * insure 0.00, type 0, unchecked.
         */
        private int shipping_id = -1;
        private String shipping_name = "";
        /**
         * insure is a boxed Double, so setInsure(null) is accepted, and unboxing the getter's
         * result then throws NullPointerException.
         */
        private Double insure = 0.00;
        private int shipping_type = 0;
        private boolean ischeck = false;

        public Double getInsure() {
            return insure;
        }

        public int getShipping_id() {
            return shipping_id;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public int getShipping_type() {
            return shipping_type;
        }

        /**
         * The getter is named ischeck() rather than isIscheck(), so JavaBean introspection does
         * not pair it with setIscheck as one property.
         */
        public boolean ischeck() {
            return ischeck;
        }

        public void setInsure(Double insure) {
            this.insure = insure;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public void setShipping_id(int shipping_id) {
            this.shipping_id = shipping_id;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }

        public void setShipping_type(int shipping_type) {
            this.shipping_type = shipping_type;
        }
    }

}
