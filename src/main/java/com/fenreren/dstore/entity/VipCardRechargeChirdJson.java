/*
 * One recharge record: order ID, time, payment method code and label, status code and description,
 * amount and fee. The strings start empty and the codes start at 0, except amount and fee, which
 * start as the text "0".
 */
package com.fenreren.dstore.entity;

public class VipCardRechargeChirdJson {
//充值
	private String ExchangeID = "";// 充值单ID
	private String ExchangeTime = "";// 充值时间
	private int PayType = 0;// 支付方式
	private String PayTypeName = "";// 支付方式名称
	private int ExchangeStatus = 0;// 充值单状态
	private String ExchangeStatusDesc = "";// 充值单状态描述
    /**
     * Amount and fee are kept as String, so a value such as "100.50" stays exactly as received
     * with no floating-point rounding, and callers must parse it before doing any arithmetic.
     */
    private String ExchangeAmount="0";//充值金额
	private String Cost="0";//充值费用
	public String getCost() {
		return Cost;
	}
	public String getExchangeAmount() {
		return ExchangeAmount;
	}
	public String getExchangeID() {
		return ExchangeID;
	}
	public int getExchangeStatus() {
		return ExchangeStatus;
	}
	public String getExchangeStatusDesc() {
		return ExchangeStatusDesc;
	}
	public String getExchangeTime() {
		return ExchangeTime;
	}
	public int getPayType() {
		return PayType;
	}
	public String getPayTypeName() {
		return PayTypeName;
	}
	public void setCost(String cost) {
		Cost = cost;
	}
	public void setExchangeAmount(String exchangeAmount) {
		ExchangeAmount = exchangeAmount;
	}
	public void setExchangeID(String exchangeID) {
		ExchangeID = exchangeID;
	}
	public void setExchangeStatus(int exchangeStatus) {
		ExchangeStatus = exchangeStatus;
	}
	public void setExchangeStatusDesc(String exchangeStatusDesc) {
		ExchangeStatusDesc = exchangeStatusDesc;
	}
	public void setExchangeTime(String exchangeTime) {
		ExchangeTime = exchangeTime;
	}
	public void setPayType(int payType) {
		PayType = payType;
	}
	public void setPayTypeName(String payTypeName) {
		PayTypeName = payTypeName;
	}


}
