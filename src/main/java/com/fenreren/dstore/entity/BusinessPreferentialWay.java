/*
 * Groups a store's payment discount options: user coupons as CardTicketJson and member cards as
 * VipCard. VipCard implements IPreferentialWay to compute how much its discount takes off a price
 * and how much of the rest its remaining balance can cover. Both lists have getters only and stay
 * null until filled.
 */
package com.fenreren.dstore.entity;

import com.fenreren.dstore.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 店铺优惠方式
 */
public class BusinessPreferentialWay implements Serializable {


    private ArrayList<CardTicketJson> UserCoupon;
    private ArrayList<VipCard> VipCard;


    public ArrayList<CardTicketJson> getUserCoupon() {
        return UserCoupon;
    }

    public ArrayList<com.fenreren.dstore.entity.BusinessPreferentialWay.VipCard> getVipCard() {
        return VipCard;
    }


    public static class VipCard implements Serializable, IPreferentialWay {

        private int VipCardID;

        private double Discount;

        private double ExchangeRate;

        private int GroupID;

        private double RemainAmount;

        private double RemainPoints;

        private String VipCardName;

        private int VipCardTypeID;

        private String VipCardPicture;

        private int CanUsePoints;


        /**
         * 根据优惠折扣计算实际减免金额
         */
        @Override
        public double iGetActualSubPrice(double totalPrice) {
            // Computes the amount taken off as totalPrice × (100 − Discount) / 100, formatted by
            // CommonUtils.formatDecimal and parsed back to a double. E.g. 200 at Discount 85 gives
            // 30, and Discount 100 gives 0.
            return Double.valueOf(CommonUtils.formatDecimal(totalPrice * (100 - Discount) / 100));
        }

        /**
         * 支付优惠
         */
        public double getBestPayMoney(double originalPrice, double rate) {
            double actureSubPrice = iGetActualSubPrice(originalPrice);
            // Pays the discounted price times rate, capped by the card balance. E.g. 200 at
            // Discount 85 with rate 0.5 gives 170 × 0.5 = 85; a RemainAmount of 50 returns 50, and
            // 100 returns 85.
            double totalPayActualMoney = (originalPrice - actureSubPrice) * rate;//总消费优惠后应该是花费
            double allowUseMoney = RemainAmount;
            return allowUseMoney >= totalPayActualMoney ? totalPayActualMoney : allowUseMoney;//有钱支付优惠,剩余余额支付
        }

        public double getBestPayMoney(double originalPrice) {
            double actureSubPrice = iGetActualSubPrice(originalPrice);
            // Same cap without a rate: 200 at Discount 85 gives 170, limited to RemainAmount.
            double totalPayActualMoney = originalPrice - actureSubPrice;//总消费优惠后应该是花费
            double allowUseMoney = RemainAmount;
            return allowUseMoney >= totalPayActualMoney ? totalPayActualMoney : allowUseMoney;//有钱支付优惠,剩余余额支付
        }


        @Override
        public String iGetUseRules() {
            return "";
        }

        public boolean isCanUserPoints() {
            // Only the exact value 1 counts as true; 0, 2 or any other value gives false.
            return CanUsePoints == 1;
        }

        public double getDiscount() {
            return Discount;
        }

        public double getExchangeRate() {
            return ExchangeRate;
        }

        public int getGroupID() {
            return GroupID;
        }

        public double getRemainAmount() {
            return RemainAmount;
        }

        public double getRemainPoints() {
            return RemainPoints;
        }

        public int getVipCardID() {
            return VipCardID;
        }

        public String getVipCardName() {
            return VipCardName;
        }

        public int getVipCardTypeID() {
            return VipCardTypeID;
        }

        public String getVipCardPicture() {
            return VipCardPicture;
        }

        public void setVipCardID(int vipCardID) {
            VipCardID = vipCardID;
        }
    }


}
