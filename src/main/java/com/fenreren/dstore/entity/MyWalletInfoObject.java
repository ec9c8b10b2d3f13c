/*
 * Pairs a point balance kept as text with a list of MyWalletInfos entries; Point starts empty, but
 * the list is null until set.
 */
package com.fenreren.dstore.entity;

import java.util.List;

public class MyWalletInfoObject {
	private String Point = "";
	private List<MyWalletInfos> MyWalletInfo = null;
	public List<MyWalletInfos> getMyWalletInfo() {
		return MyWalletInfo;
	}
	public String getPoint() {
		return Point;
	}
	public void setMyWalletInfo(List<MyWalletInfos> myWalletInfo) {
		MyWalletInfo = myWalletInfo;
	}
	public void setPoint(String point) {
		Point = point;
	}
	
}
