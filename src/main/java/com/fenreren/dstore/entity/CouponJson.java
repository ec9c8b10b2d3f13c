/*
 * Describes one user's coupon as a flat set of number and text fields with accessors, and the
 * sample block below shows the shape of one record. No method interprets the codes, prices or
 * dates. Type, status and source are plain ints whose meanings sit in the field comments, and any
 * value passed to a setter is stored as given.
 */
package com.fenreren.dstore.entity;

/**
 *  @category 优惠券 json
 */

public class CouponJson {

    /**
     * ValidEndTime : /Date(1486188950593)/
     * StoreID : 2001
     * ShoppingCouponName : 你好9
     * ReducePrice : 19
     * ConditionPrice : 19
     * UseRules : 你好22222222222
     * StoreName : 美食广场
     * UserShoppingCouponID : 11000
     * CouponType : 1
     * ShoppingCouponID : 9
     * Status : 0
     * Discount : 19
     * StoreLogo : null
     * ValidStartTime : /Date(1486129150593)/
     * SourceType : 0
     */

    private int ConditionPrice;         //使用优惠劵门槛
    /**
     * Both ReducePrice and Discount are stored whatever this says, so a reader must check
     * CouponType to know which of the two applies.
     */
    private int CouponType;             //优惠券类型 0减金额；1打折
    /**
     * In the sample above, Discount, ReducePrice and ConditionPrice all hold the same value, so
     * one record alone doesn't show which field a coupon type uses.
     */
    private int Discount;               //打折优惠券
    private int ReducePrice;            //减金额
    private int ShoppingCouponID;       //优惠券id
    private String ShoppingCouponName;  //优惠券名字
    private int SourceType;             // 优惠劵来源类型 1:服务号（商城）0：供应商优惠劵
    /**
     * Any int is accepted; codes outside the four listed are stored unchanged.
     */
    private int Status;                 // 优惠劵状态 0 有效 1无效 2使用过 3 未到有效期
    private int StoreID;                //店铺ID
    /**
     * Can be null, as in the sample where StoreLogo is null, so check it before loading an image
     * from it.
     */
    private String StoreLogo;           //店铺Logo
    private String StoreName;           //店铺名字
    private String UseRules;            //使用规则
    private int UserShoppingCouponID;   //用户优惠券ID
    /**
     * Kept as received text, in the sample the /Date(...)/ form, and never parsed here.
     */
    private String ValidEndTime;        //有效时间
    /**
     * Start of the validity window, paired with ValidEndTime; both are strings, so ordering or
     * comparing them needs parsing first.
     */
    private String ValidStartTime;

    public int getConditionPrice() {
        return ConditionPrice;
    }

    public int getCouponType() {
        return CouponType;
    }

    public int getDiscount() {
        return Discount;
    }

    public int getReducePrice() {
        return ReducePrice;
    }

    public int getShoppingCouponID() {
        return ShoppingCouponID;
    }

    public String getShoppingCouponName() {
        return ShoppingCouponName;
    }

    public int getSourceType() {
        return SourceType;
    }

    public int getStatus() {
        return Status;
    }

    public int getStoreID() {
        return StoreID;
    }

    public String getStoreLogo() {
        return StoreLogo;
    }

    public String getStoreName() {
        return StoreName;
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

    public void setConditionPrice(int conditionPrice) {
        ConditionPrice = conditionPrice;
    }

    public void setCouponType(int couponType) {
        CouponType = couponType;
    }

    public void setDiscount(int discount) {
        Discount = discount;
    }

    public void setReducePrice(int reducePrice) {
        ReducePrice = reducePrice;
    }

    public void setShoppingCouponID(int shoppingCouponID) {
        ShoppingCouponID = shoppingCouponID;
    }

    public void setShoppingCouponName(String shoppingCouponName) {
        ShoppingCouponName = shoppingCouponName;
    }

    public void setSourceType(int sourceType) {
        SourceType = sourceType;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStoreID(int storeID) {
        StoreID = storeID;
    }

    public void setStoreLogo(String storeLogo) {
        StoreLogo = storeLogo;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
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
}
