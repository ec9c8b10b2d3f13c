/*
 * Represents one order in a paged order list, holding payment, shipping and refund status codes,
 * the total amount, store and consignee details, discount figures and the list of goods lines. Its
 * derived methods turn the status codes into a string resource id for display. They also compute
 * what the buyer pays after VIP and coupon discounts, work out what is due online for deposit
 * orders, and report which actions the current state allows. Several of them read goods_info,
 * which has no default, so it must be set before they run.
 */
package com.fenreren.dstore.entity;

import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.TextHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class GetListByPageChirdJson implements Serializable {
	private int order_id = 0;
	private String order_sn = "";
	private int pay_status = 0;
	private int shipping_status = 0;
	private double order_amount;
	/**
	 * Read by isAllComment and isOldPrice. A null list makes them throw NullPointerException,
	 * while an empty list makes isAllComment true and isOldPrice false.
	 */
	private ArrayList<GetListByPageChirdItemJson> goods_info;
	private int store_id = 0;
	private String store_name = "";
	private String store_logo = "";
	private int shipping_id = 0;
	private String shipping_name = "";
	private Double insure = 0d;
	private String consignee = "";
	private String address = "";
	private String mobile = "";
	private String postscript = "";
	private String add_time = "";
	private String end_time = "";
	private int isrefund;
	private int refund_status;
	private double Cost;
	private double CouponReduceAmount;
	private String ShoppingCouponName;
	private double VipCardDiscountAmount;
	private String VipCardName;
	private double VipCardDiscount;
	private double ReduceAmount;// 满额减免金额
	private double ThirdPartyAmount;//第三方优惠金额
	private int IsExpired;
	private int paytype;
	private double deposit_rate;
	private double money_paid;
	
	/**
	 * Returns false at the first line whose is_comment is 0 and true otherwise, so an order with
	 * no goods lines counts as fully commented.
	 */
	private boolean isAllComment() {
		for(GetListByPageChirdItemJson item : goods_info){
			if(item.getIs_comment() == 0){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Subtracts only the VIP and coupon amounts from order_amount; ReduceAmount and
	 * ThirdPartyAmount are not used. Example: 100 - (10 + 5) = 85. The result is not clamped, so
	 * discounts above the total give a negative value.
	 */
	public double getActualPay() {
		return order_amount - getPreferentialMop();
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getAddress() {
		return address;
	}

	public String getConsignee() {
		return consignee;
	}

	public double getCost() {
		return Cost;
	}

	public double getCouponReduceAmount() {
		return CouponReduceAmount;
	}

	public String getEnd_time() {
		return end_time;
	}

	public ArrayList<GetListByPageChirdItemJson> getGoods_info() {
		return goods_info;
	}

	public Double getInsure() {
		return insure;
	}

	public int getIsExpired() {
		return IsExpired;
	}
	
	public int getIsrefund() {
		return isrefund;
	}

	public String getMobile() {
		return mobile;
	}

	public double getMoney_paid() {
		return money_paid;
	}

	public int getOrderStatusRes() {
		// Branches are tested in order and the first match wins. Example: pay_status 5 with
		// refund_status 2 matches the third branch through isRefunding and returns
		// shopping_waitting_goods before the refund branch is reached. By contrast, pay_status 5
		// with refund_status 3 passes every shipping branch and returns refund_finish.
		if (pay_status == 0) {
			return R.string.to_be_paid;
		} else if (pay_status == 1) {
			return R.string.shopping_paying;
		} else if ((pay_status == 2 && shipping_status == 0) || 
				(isRefunding() && refund_status == 2)) {
			return R.string.shopping_waitting_goods;
		} else if (pay_status == 2
				&& (shipping_status == 1 || shipping_status == 5)) {
			return R.string.shopping_waitingreceive;
		} else if (pay_status == 2 && shipping_status == 2) {
			// A delivered order reports completed only when every goods line is commented, and
			// this call reads goods_info.
			if (isAllComment()) {
				return R.string.completed;
			} else {
				return R.string.shopping_Fragment_waitconmment;
			}
		} else if (isRefunding()) {
			if (refund_status == 2) {
				return R.string.refund_fail;
			} else if (refund_status == 3) {
				return R.string.refund_finish;
			} else {
				return R.string.refunding;
			}
		}
		else {
			// Any remaining state falls through to already_comment, for example pay_status 3, or
			// pay_status 2 with shipping_status 3.
			return R.string.already_comment;
		}
	}

	public String getOrder_amount() {
		// Returns the total as text produced by TextHelper.formatPrice. The raw double is used
		// internally only by getActualPay.
		return TextHelper.formatPrice(order_amount);
	}

	public int getOrder_id() {
		return order_id;
	}

	public String getOrder_sn() {
		return order_sn;
	}
	
	public double getPayOnline() {
		// Starts from getActualPay. Only paytype 2 scales it by deposit_rate; for example, 85 with
		// a rate of 0.3 gives 25.5. Every other paytype returns the full amount.
		double amount = getActualPay();
		if(paytype == 2) {
			amount = amount * deposit_rate;
		}
		return amount;
	}

	public int getPay_status() {
		return pay_status;
	}
	
	public int getPaytype() {
		return paytype;
	}

	public String getPostscript() {
		return postscript;
	}
	
	public double getPreferentialMop() {
		// Sum of the VIP discount and the coupon reduction, both 0 when unset. An order with
		// neither discount gives 0, so getActualPay equals order_amount.
		return VipCardDiscountAmount + CouponReduceAmount  ;
	}
	
	public String getPreferentialStr(){
		// Shows at most one discount. A non-empty VipCardName wins even when a coupon also
		// applied. The coupon text appears only when there is no VIP name and CouponReduceAmount
		// is non-zero; otherwise the result is empty.
		if (!TextUtils.isEmpty(VipCardName)) {
			return "-MOP " + TextHelper.formatPrice(VipCardDiscountAmount) + " ("
					+ VipCardName + ")";
		} else if (CouponReduceAmount != 0) {
			return "-MOP " + TextHelper.formatPrice(CouponReduceAmount) + " ("
					+ ShoppingCouponName + ")";
		} else {
			return "";
		}
	}

	public double getReduceAmount() {
		return ReduceAmount;
	}

	public int getShipping_id() {
		return shipping_id;
	}

	public String getShipping_name() {
		return shipping_name;
	}

	public int getShipping_status() {
		return shipping_status;
	}

	public String getShoppingCouponName() {
		return ShoppingCouponName;
	}

	public int getStore_id() {
		return store_id;
	}

	public String getStore_logo() {
		return store_logo;
	}
	
	public String getStore_name() {
		return store_name;
	}	

	public double getThirdPartyAmount() {
		return ThirdPartyAmount;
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

	public boolean isCanComment() {
		// Matches the getOrderStatusRes case that yields the waiting-for-comment string, so this
		// check and the status label agree.
		return pay_status == 2 && shipping_status == 2 && !isAllComment();
	}

	public boolean isCanConfirmOrder() {
		// Same condition as the waiting-to-receive status: the order is paid and shipping_status
		// is 1 or 5.
		return pay_status == 2 && (shipping_status == 1 || shipping_status == 5);
	}

	public boolean isCanDelOrderOrPay() {
		return pay_status == 0;
	}
	
	public boolean isCanRefund() {
		// isCanRefund and isRefundNotAllow share every condition except refund_status. For a paid,
		// unshipped order with money_paid other than 0, exactly one of them is true; with
		// money_paid 0, both are false.
		return pay_status == 2 && shipping_status == 0 && money_paid != 0 && refund_status != 2;
	}

	public boolean isOldPrice() {
		for (GetListByPageChirdItemJson goods : goods_info) {
			if (goods.isOldPrice()) {
				return true;
			}
		}
		return false;
	}
	
	public boolean isRefundNotAllow() {
		return pay_status == 2 && shipping_status == 0 && money_paid != 0 && refund_status == 2;
	}
	
	public boolean isRefunding() {
		return pay_status == 5;
	}

	public boolean isdelivery() {
		// True only for shipping_id -1; the default of 0 gives false.
		return shipping_id == -1;
	}
	
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public void setGoods_info(ArrayList<GetListByPageChirdItemJson> goods_info) {
		this.goods_info = goods_info;
	}

	public void setInsure(Double insure) {
		this.insure = insure;
	}

	public void setIsExpired(int isExpired) {
		IsExpired = isExpired;
	}
	
	public void setIsrefund(int isrefund) {
		this.isrefund = isrefund;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setMoney_paid(double money_paid) {
		this.money_paid = money_paid;
	}

	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}

	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}

	public void setPay_status(int pay_status) {
		this.pay_status = pay_status;
	}
	
	public void setPaytype(int paytype) {
		this.paytype = paytype;
	}

	public void setPostscript(String postscript) {
		this.postscript = postscript;
	}

	public void setShipping_id(int shipping_id) {
		this.shipping_id = shipping_id;
	}

	public void setShipping_name(String shipping_name) {
		this.shipping_name = shipping_name;
	}

	public void setShipping_status(int shipping_status) {
		this.shipping_status = shipping_status;
	}

	public void setShoppingCouponName(String shoppingCouponName) {
		ShoppingCouponName = shoppingCouponName;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public void setStore_logo(String store_logo) {
		this.store_logo = store_logo;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public void setThirdPartyAmount(double thirdPartyAmount) {
		ThirdPartyAmount = thirdPartyAmount;
	}
	
	public boolean ticketIsExpired() {

		// Only 1 counts as expired; the unset default of 0 does not.
		return IsExpired == 1;
	}
}
