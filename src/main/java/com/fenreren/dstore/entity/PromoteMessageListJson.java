/*
 * Wraps a list of message items, each an int exchange id, a title, an info text and a time text;
 * the list is null until setObject runs.
 */
package com.fenreren.dstore.entity;

import java.util.ArrayList;

public class PromoteMessageListJson extends JSON {

	/**
	 * 推广信息列表实体类
	 */
	private static final long serialVersionUID = -47630792381029038L;
	private ArrayList<PromoteMessageItemJson> Object;

	public ArrayList<PromoteMessageItemJson> getObject() {
		return Object;
	}

	public void setObject(ArrayList<PromoteMessageItemJson> object) {
		Object = object;
	}

	/**
	 * Inner (non-static) class, so constructing one needs an enclosing instance; strings start as
	 * "" and ExchangeID as 0.
	 */
	public class PromoteMessageItemJson {
		private int ExchangeID = 0;
		private String Title = "";
		private String InvitationInfo = "";
		private String InvitationTime = "";

		public int getExchangeID() {
			return ExchangeID;
		}

		public String getInvitationInfo() {
			return InvitationInfo;
		}

		public String getInvitationTime() {
			return InvitationTime;
		}

		public String getTitle() {
			return Title;
		}

		public void setExchangeID(int exchangeID) {
			ExchangeID = exchangeID;
		}

		public void setInvitationInfo(String invitationInfo) {
			InvitationInfo = invitationInfo;
		}

		public void setInvitationTime(String invitationTime) {
			InvitationTime = invitationTime;
		}

		public void setTitle(String title) {
			Title = title;
		}
	}
}
