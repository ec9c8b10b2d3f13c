/*
 * Response with one ObjectBean holding a total amount, a total count and a list of
 * InvitationInfoBean entries, each a mobile number, time text and amount.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class PromoteInfoJson extends JSON {

	/**
	 * 邀请信息实体类
	 */
	private static final long serialVersionUID = -47630792381029038L;
	private ObjectBean Object;

	public ObjectBean getObject() {
		return Object;
	}

	/**
	 * The parameter shadows the field, so this.Object is required; without it the assignment would
	 * only overwrite the parameter.
	 */
	public void setObject(ObjectBean Object) {
		this.Object = Object;
	}

	public static class ObjectBean {

		private double TotalAmount;
		/**
		 * Kept separately from the list, so nothing here ensures TotalCount equals the size of
		 * InvitationInfo or TotalAmount the sum of the Amounts.
		 */
		private int TotalCount;
		private List<InvitationInfoBean> InvitationInfo;

		public double getTotalAmount() {
			return TotalAmount;
		}

		public void setTotalAmount(double TotalAmount) {
			this.TotalAmount = TotalAmount;
		}

		public int getTotalCount() {
			return TotalCount;
		}

		public void setTotalCount(int TotalCount) {
			this.TotalCount = TotalCount;
		}

		public List<InvitationInfoBean> getInvitationInfo() {
			return InvitationInfo;
		}

		public void setInvitationInfo(List<InvitationInfoBean> InvitationInfo) {
			this.InvitationInfo = InvitationInfo;
		}

		public static class InvitationInfoBean {

			private String Mobile;
			private String InvitationTime;
			private double Amount;

			public String getMobile() {
				return Mobile;
			}

			public void setMobile(String Mobile) {
				this.Mobile = Mobile;
			}

			public String getInvitationTime() {
				return InvitationTime;
			}

			public void setInvitationTime(String InvitationTime) {
				this.InvitationTime = InvitationTime;
			}

			public double getAmount() {
				return Amount;
			}

			public void setAmount(double Amount) {
				this.Amount = Amount;
			}
		}
	}

}
