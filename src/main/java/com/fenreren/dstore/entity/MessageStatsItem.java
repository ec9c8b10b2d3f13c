/*
 * Per-group message summary stored as a LitePal model: group type, ID, name and logo, message
 * count, latest title, last update time and a float rank. The no-argument constructor fills sample
 * values. The seven-argument constructor takes real values and sets the rank to 0, after which
 * only setRankNo changes it.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

public class MessageStatsItem extends DataSupport {
	private int GroupType;
	private int GroupID;
	private String GroupName;
	private String GroupLogo;
	private int Count;
	private String Title;
	private String LastUpdateTime;
	private float RankNo;

	public float getRankNo() {
		return RankNo;
	}

	public void setRankNo(float rankNo) {
		RankNo = rankNo;
	}

	/**
	 * Sample defaults are group type 1, group ID -1 and a count of 56, plus a fixed name, logo,
	 * title and time. Any field a caller does not set afterwards keeps these sample values instead
	 * of 0 or null.
	 */
	public MessageStatsItem() {
		GroupType = 1;
		GroupID = -1;
		GroupName = "\u4ea4\u6613\u63d0\u9192";
		GroupLogo = "http=//203.0.113.10=65500/ExchangePicture/Pay.png";
		Count = 56;
		Title = "示例商户 - 付款";
		LastUpdateTime = "2015-05-12T14=45=32.000";
		RankNo=0.0f;
	}
	
	/**
	 * There is no rank parameter, so RankNo is set to 0 before the other fields are copied in.
	 */
	public MessageStatsItem(int groupType, int groupID, String groupName,
			String groupLogo, int count, String title, String lastUpdateTime) {
		this.RankNo=0.0f;
		this.GroupType = groupType;
		this.GroupID = groupID;
		this.GroupName = groupName;
		this.GroupLogo = groupLogo;
		this.Count = count;
		this.Title = title;
		this.LastUpdateTime = lastUpdateTime;
	}

	public int getCount() {
		return Count;
	}

	public int getGroupID() {
		return GroupID;
	}

	public String getGroupLogo() {
		return GroupLogo;
	}

	public String getGroupName() {
		return GroupName;
	}

	public int getGroupType() {
		return GroupType;
	}

	public String getLastUpdateTime() {
		return LastUpdateTime;
	}

	public String getTitle() {
		return Title;
	}

	public void setCount(int count) {
		Count = count;
	}

	public void setGroupID(int groupID) {
		GroupID = groupID;
	}

	public void setGroupLogo(String groupLogo) {
		GroupLogo = groupLogo;
	}

	public void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public void setGroupType(int groupType) {
		GroupType = groupType;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		LastUpdateTime = lastUpdateTime;
	}

	public void setTitle(String title) {
		Title = title;
	}

	@Override
	public String toString() {
		return "MessageStatsItem [GroupType=" + GroupType + ", GroupID="
				+ GroupID + ", GroupName=" + GroupName + ", GroupLogo="
				+ GroupLogo + ", Count=" + Count + ", Title=" + Title
				+ ", LastUpdateTime=" + LastUpdateTime + "]";
	}

}
