/*
 * Holds a single RealCardID int behind a getter only, so a new instance reports 0.
 */
package com.fenreren.dstore.entity;

/*
 * 录入或绑定VIP卡时返回的Json内容
 */
public class VipAddEntityCardJson{

	private int RealCardID;

	public int getRealCardID() {
		return RealCardID;
	}

}
