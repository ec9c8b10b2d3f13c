/*
 * Wraps a single RechargeOrderItem of four string fields, reached through getObjcet and setObjcet
 * with that exact spelling. The item's fields start as empty strings, so its getters return ""
 * rather than null. That holds unless null is passed in through the four-argument constructor or a
 * setter.
 */
package com.fenreren.dstore.entity;

public class RechargeOrder extends JSON {
	private static final long serialVersionUID = 4087801554605311068L;
	private RechargeOrderItem Object;

	public RechargeOrderItem getObjcet() {
		return Object;
	}

	public void setObjcet(RechargeOrderItem rechargeOrderItem) {
		this.Object = rechargeOrderItem;
	}

	/**
	 * Inner, not static: creating an item requires an enclosing RechargeOrder instance, and each
	 * item keeps a reference to it.
	 */
	public class RechargeOrderItem {
		public RechargeOrderItem() {
		}

		/**
		 * Arguments are stored in the order subscrbid, acctid, rechargeUserType, arrearage. All
		 * four are strings, so swapping two of them still compiles.
		 */
		public RechargeOrderItem(String subscrbid, String acctid,
				String rechargeUserType, String arrearage) {
			super();
			Subscrbid = subscrbid;
			Acctid = acctid;
			RechargeUserType = rechargeUserType;
			Arrearage = arrearage;
		}

		private String Subscrbid = "";
		private String Acctid = "";
		private String RechargeUserType = "";
		private String Arrearage = "";

		public String getSubscrbid() {
			return Subscrbid;
		}

		public String getAcctid() {
			return Acctid;
		}

		public String getRechargeUserType() {
			return RechargeUserType;
		}

		public String getArrearage() {
			return Arrearage;
		}

		public void setSubscrbid(String subscrbid) {
			Subscrbid = subscrbid;
		}

		public void setAcctid(String acctid) {
			Acctid = acctid;
		}

		public void setRechargeUserType(String rechargeUserType) {
			RechargeUserType = rechargeUserType;
		}

		public void setArrearage(String arrearage) {
			Arrearage = arrearage;
		}

		@Override
		public String toString() {
			return "RechargeOrder [Subscrbid=" + Subscrbid + ", Acctid="
					+ Acctid + ", RechargeUserType=" + RechargeUserType
					+ ", Arrearage=" + Arrearage + "]";
		}

	}
}
