/*
 * Pairs a card icon, held as an int, with a card name. Both public fields are read and written
 * directly.
 */
package com.fenreren.dstore.entity;

/**
 * 自动享我的集团卡
 * 
 */
public class MyClubCard {
	public int mClubCardIcon;// 自动享我的会员卡图标
	public String mClubCardName;// 自动享我的会员卡名称

	public MyClubCard() {
	}

	public MyClubCard(int mClubCardIcon, String mClubCardName) {
		this.mClubCardIcon = mClubCardIcon;
		this.mClubCardName = mClubCardName;
	}

}
