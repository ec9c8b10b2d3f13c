/*
 * Groups three lists from one response: exchange entries, coupon entries of type CardTicketJson
 * and VIP card types. The class and its nested types have getters only, so every value here is set
 * without these methods, and a list left unset reads null.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class ExchangeGetTicket {

	private List<ExchangeInfo> ExchangeInfo;
	private List<CardTicketJson> CouponInfo;
	private List<VipCardInfo> VipCardInfo;

	public List<CardTicketJson> getCouponInfo() {
		return CouponInfo;
	}
	public List<com.fenreren.dstore.entity.ExchangeGetTicket.ExchangeInfo> getExchangeInfo() {
		return ExchangeInfo;
	}
	public List<com.fenreren.dstore.entity.ExchangeGetTicket.VipCardInfo> getVipCardInfo() {
		return VipCardInfo;
	}

	public static class ExchangeInfo {

		private int ExchangeID;
		private double PrimeCost;
		private int SellerID;
		private String SellerLogo;
		private String SellerShortName;

		public int getExchangeID() {
			return ExchangeID;
		}

		public double getPrimeCost() {
			return PrimeCost;
		}

		public int getSellerID() {
			return SellerID;
		}

		public String getSellerLogo() {
			return SellerLogo;
		}

		public String getSellerShortName() {
			return SellerShortName;
		}

	}

	public static class VipCardInfo {
		private int VipCardTypeID;
		private String VipCardPicture;
		private int IsApply;

		public int getIsApply() {
			return IsApply;
		}

		public String getVipCardPicture() {
			return VipCardPicture;
		}

		public int getVipCardTypeID() {
			return VipCardTypeID;
		}

		/**
		 * True only when IsApply is exactly 1; 0, 2 or any other value gives false.
		 */
		public boolean isNeedApply() {
			return IsApply == 1;
		}
	}

}
