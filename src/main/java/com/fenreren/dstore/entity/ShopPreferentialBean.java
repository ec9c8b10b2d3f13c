/*
 * Groups a shop's preferential options: a list of coupon Tickets and a list of
 * BusinessPreferentialWay.VipCard entries. Neither list has a setter, so both are filled only
 * through direct field access and are null until then. Ticket implements IPreferentialWay:
 * iGetActualSubPrice forwards to getActualSubPrice and iGetUseRules returns UseRules, so callers
 * can work with tickets through that interface. The amount a ticket takes off a total is derived
 * from CouponType, Discount and ReducePrice.
 */
package com.fenreren.dstore.entity;

import com.fenreren.dstore.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 优惠方式 bean
 */
public class ShopPreferentialBean implements Serializable {

    private ArrayList<Ticket> CouponInfo;

    private ArrayList<BusinessPreferentialWay.VipCard> VipCardInfo;


    /**
     * Despite the plural name, this returns the CouponInfo list, which is null if nothing filled
     * it.
     */
    public ArrayList<Ticket> getCouponInfos() {
        return CouponInfo;
    }

    public ArrayList<BusinessPreferentialWay.VipCard> getVipCardInfo() {
        return VipCardInfo;
    }

    public static class Ticket implements IPreferentialWay, Serializable {
        /**
         * @param ConditionPrice       使用条件：满指定金额
         * @param StoreID              商户编号
         * @param StoreName            商户名称
         * @param CouponType           优惠券类型：1为优惠券，2为折扣券
         * @param Discount             折扣（优惠券为0，折扣券为折扣数）
         * @param ReducePrice          优惠金额（折扣券为0，优惠券为优惠金额）
         * @param ShoppingCouponID     优惠券num
         * @param ShoppingCouponName   优惠券name
         * @param UseRules             使用规则
         * @param UserShoppingCouponID
         * @param ValidEndTime         有效时间日期 结束
         * @param ValidStartTime       有效时间日期 开始
         * @param Status               状态码
         * @param SourceType           来源类型 1为系统，0为用户
         # 使用用户优惠券的状态：0、待使用，1、使用中，2、审核失败，9、已使用，20、已退回，30、已过期
         */


        private float ConditionPrice;

        private String StoreName;
        private int StoreID;

        private int CouponType;
        private int Discount;
        private float ReducePrice;
        private int ShoppingCouponID;
        private String ShoppingCouponName;
        private String UseRules;
        private int UserShoppingCouponID;
        /**
         * The validity bounds are plain strings; this class does not parse or compare them.
         */
        private String ValidEndTime;
        private String ValidStartTime;
        private String StoreLogo;
        private int SourceType;
        /**
         * Status is stored as a raw int; no method here maps it to the states listed above.
         */
        private int Status;
        /**
         * type starts at 1 and changes only through setType; no other code in Ticket reads it.
         */
        private int type = 1;


        @Override
        public double iGetActualSubPrice(double totalPrice) {
            return getActualSubPrice(totalPrice);
        }

        @Override
        public String iGetUseRules() {
            return UseRules;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Returns the amount to subtract from totalPrice. For a discount coupon (CouponType 2) it
         * is (100 - Discount) percent of the total: Discount 85 and totalPrice 200.0 give 15 *
         * 200.0 / 100 = 30.0, which is passed through CommonUtils.formatDecimal and converted back
         * with Double.valueOf. For any other CouponType it returns ReducePrice widened from float,
         * whatever totalPrice is. This method does not look at ConditionPrice.
         */
        public double getActualSubPrice(double totalPrice) {
            if (isDiscount()) {
                // Discount is an int and totalPrice a double, so the arithmetic is done in double;
                // a Discount of 0 returns the whole total.
                return Double.valueOf(CommonUtils.formatDecimal((100 - Discount) * totalPrice / 100));
            }
            return ReducePrice;
        }

        /**
         * Only CouponType 2 counts as a discount; 1 and every other value take the fixed
         * ReducePrice path.
         */
        public boolean isDiscount() {
            return CouponType == 2;
        }

        public int getType() {
            return type;
        }

        public float getConditionPrice() {
            return ConditionPrice;
        }

        public String getStoreName() {
            return StoreName;
        }

        public int getStoreID() {
            return StoreID;
        }

        public int getCouponType() {
            return CouponType;
        }

        public int getDiscount() {
            return Discount;
        }

        public float getReducePrice() {
            return ReducePrice;
        }

        public int getShoppingCouponID() {
            return ShoppingCouponID;
        }

        public String getShoppingCouponName() {
            return ShoppingCouponName;
        }

        public String getUseRules() {
            return UseRules;
        }

        public int getUserShoppingCouponID() {
            return UserShoppingCouponID;
        }

        public String getValidEndTime() {
            return ValidEndTime;
        }

        public String getValidStartTime() {
            return ValidStartTime;
        }

        public String getStoreLogo() {
            return StoreLogo;
        }

        public int getSourceType() {
            return SourceType;
        }

        public int getStatus() {
            return Status;
        }

        public void setConditionPrice(float conditionPrice) {
            ConditionPrice = conditionPrice;
        }

        public void setStoreName(String storeName) {
            StoreName = storeName;
        }

        public void setStoreID(int storeID) {
            StoreID = storeID;
        }

        public void setCouponType(int couponType) {
            CouponType = couponType;
        }

        public void setDiscount(int discount) {
            Discount = discount;
        }

        public void setReducePrice(float reducePrice) {
            ReducePrice = reducePrice;
        }

        public void setShoppingCouponID(int shoppingCouponID) {
            ShoppingCouponID = shoppingCouponID;
        }

        public void setShoppingCouponName(String shoppingCouponName) {
            ShoppingCouponName = shoppingCouponName;
        }

        public void setUseRules(String useRules) {
            UseRules = useRules;
        }

        public void setUserShoppingCouponID(int userShoppingCouponID) {
            UserShoppingCouponID = userShoppingCouponID;
        }

        public void setValidEndTime(String validEndTime) {
            ValidEndTime = validEndTime;
        }

        public void setValidStartTime(String validStartTime) {
            ValidStartTime = validStartTime;
        }

        public void setStoreLogo(String storeLogo) {
            StoreLogo = storeLogo;
        }

        public void setSourceType(int sourceType) {
            SourceType = sourceType;
        }

        public void setStatus(int status) {
            Status = status;
        }
    }


}
