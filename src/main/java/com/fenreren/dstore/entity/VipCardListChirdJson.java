/*
 * Name-and-ID pair for one card list entry; a fresh instance holds the name 全部 with ID -1 until
 * its setters run.
 */
package com.fenreren.dstore.entity;

public class VipCardListChirdJson {
	// 会员
		private String VipCardName = "全部";
		private int VipCardID = -1;
		public int getVipCardID() {
			return VipCardID;
		}
		public String getVipCardName() {
			return VipCardName;
		}
		public void setVipCardID(int vipCardID) {
			VipCardID = vipCardID;
		}
		public void setVipCardName(String vipCardName) {
			VipCardName = vipCardName;
		}

}
