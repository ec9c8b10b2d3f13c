/*
 * Refund record made of two lists. DetailInfo holds description entries with an order and a type.
 * RefundInfo holds the order's amounts, payment method, status and times. getRefundInfo returns
 * only the first RefundInfo entry, while getRefundInfos returns the whole list and never null.
 * getActualPay and getPayOnline compute their amounts from the stored fields on each call and
 * store nothing.
 */
package com.fenreren.dstore.entity;

import com.fenreren.dstore.util.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailBean {

    private List<DetailInfoBean> DetailInfo;
    private List<RefundInfoBean> RefundInfo;

    /**
     * Returns the stored list unchanged, so it is null when nothing was set.
     */
    public List<DetailInfoBean> getDetailInfos() {
        return DetailInfo;
    }

    /**
     * Returns element 0 when the list has at least one entry; a null or empty list gives null, so
     * callers must check before use. Entries after the first are ignored here.
     */
    public RefundInfoBean getRefundInfo() {
        if (RefundInfo != null && RefundInfo.size() > 0) return RefundInfo.get(0);

        return null;
    }

    /**
     * When the list is null, each call returns a new empty ArrayList, so items added to it are not
     * kept in this bean.
     */
    public List<RefundInfoBean> getRefundInfos() {
        return RefundInfo == null ? new ArrayList<>() : RefundInfo;
    }

    public void setDetailInfo(List<DetailInfoBean> DetailInfo) {
        this.DetailInfo = DetailInfo;
    }

    public void setRefundInfo(List<RefundInfoBean> RefundInfo) {
        this.RefundInfo = RefundInfo;
    }

    /**
     * Amounts are doubles, so sums and differences can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public static class RefundInfoBean {

        private String order_sn;
        private double money_paid;
        private double order_amount;
        private int pay_id;
        private String pay_name;
        private String refundapprove_time;
        private String refund_time;
        private String return_time;
        private int refund_status;
        private double ReduceAmount;
        private double CouponReduceAmount;
        private double ThirdPartyAmount;
        private String VipCardName;
        private double RefundAmount;
        private double VipCardDiscount;

        private double Cost;
        // 会员抵扣金额
        private double VipCardDiscountAmount;

        /**
         * Order amount minus both discounts, e.g. 100.0 - (10.0 + 5.0) = 85.0. The result goes
         * negative when the discounts exceed order_amount.
         */
        public double getActualPay() {
            return order_amount - (VipCardDiscountAmount + CouponReduceAmount);
        }

        public double getCost() {
            return Cost;
        }

        public double getCouponReduceAmount() {
            return CouponReduceAmount;
        }

        public double getMoney_paid() {
            return money_paid;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        /**
         * Third-party payment plus the reduce amount, e.g. 30.0 + 2.0 = 32.0. ThirdPartyAmount has
         * no setter, so it holds only what the bean was filled with.
         */
        public double getPayOnline() {
            return ThirdPartyAmount + ReduceAmount;
        }

        public int getPay_id() {
            return pay_id;
        }

        public String getPay_name() {
            return pay_name;
        }

        public double getReduceAmount() {
            return ReduceAmount;
        }

        public double getRefundAmount() {
            return RefundAmount;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public String getRefundapprove_time() {
            return refundapprove_time;
        }

        public String getReturn_time() {
            return return_time;
        }

        public double getVipCardDiscount() {
            return VipCardDiscount;
        }

        public double getVipCardDiscountAmount() {
            return VipCardDiscountAmount;
        }

        public String getVipCardName() {
            return VipCardName;
        }

        public void setCost(double cost) {
            Cost = cost;
        }

        public void setCouponReduceAmount(double couponReduceAmount) {
            CouponReduceAmount = couponReduceAmount;
        }

        public void setMoney_paid(double money_paid) {
            this.money_paid = money_paid;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setPay_id(int pay_id) {
            this.pay_id = pay_id;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public void setReduceAmount(double reduceAmount) {
            ReduceAmount = reduceAmount;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public void setRefundapprove_time(String refundapprove_time) {
            this.refundapprove_time = refundapprove_time;
        }

        public void setReturn_time(String return_time) {
            this.return_time = return_time;
        }

        public void setVipCardDiscount(double vipCardDiscount) {
            VipCardDiscount = vipCardDiscount;
        }

        public void setVipCardDiscountAmount(double vipCardDiscountAmount) {
            VipCardDiscountAmount = vipCardDiscountAmount;
        }

        public void setVipCardName(String vipCardName) {
            VipCardName = vipCardName;
        }
    }

    /**
     * One refund description entry; refundinfo_order and refundinfo_type are plain ints with no
     * range check in this class.
     */
    public static class DetailInfoBean {

        private String refundinfo_desc;
        private String refundinfo_blank;
        private int refundinfo_order;
        private int refundinfo_type;
        private String refundtime;

        public String getRefundinfo_blank() {
            return refundinfo_blank;
        }

        public String getRefundinfo_desc() {
            return refundinfo_desc;
        }

        public int getRefundinfo_order() {
            return refundinfo_order;
        }

        public int getRefundinfo_type() {
            return refundinfo_type;
        }

        /**
         * Returns the stored time passed through DateFormatUtils.formatDateMinuteOrEmpty rather
         * than the raw text, so what setRefundtime stored need not be what this returns.
         */
        public String getRefundtime() {
         return DateFormatUtils.formatDateMinuteOrEmpty(refundtime);
        }

        public void setRefundinfo_blank(String refundinfo_blank) {
            this.refundinfo_blank = refundinfo_blank;
        }

        public void setRefundinfo_desc(String refundinfo_desc) {
            this.refundinfo_desc = refundinfo_desc;
        }

        public void setRefundinfo_order(int refundinfo_order) {
            this.refundinfo_order = refundinfo_order;
        }

        public void setRefundinfo_type(int refundinfo_type) {
            this.refundinfo_type = refundinfo_type;
        }

        /**
         * Stores the raw string; formatting happens only when it is read.
         */
        public void setRefundtime(String refundtime) {
            this.refundtime = refundtime;
        }
    }
}
