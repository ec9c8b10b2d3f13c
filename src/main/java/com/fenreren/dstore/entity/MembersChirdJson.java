/*
 * Serializable member notice holding a time string and a message text. Both have non-null sample
 * defaults, so a new instance shows filled content.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

/**
 * 会员实体类
 *
 */
public class MembersChirdJson implements Serializable {
	private static final long serialVersionUID = -3490447376902804293L;
	/**
	 * The default separates date and time with a vertical bar, which is not a standard date
	 * format.
	 */
	private String membertime = "2015-12-11|15:14:22";
	private String membercontent = "\u8ed2\u5b87\u652f\u4ed8\u5e73\u53f0\uff1a\u5e97\u9577\u70ba\u4f60\u589e\u52a0\u4e86\u65b0\u984d\u5ea62.00\uff0c\u5982\u6709\u7591\u554f\u8acb\u81f4\u96fb86765556777\u8cc7\u8a0a";

	public String getMembercontent() {
		return membercontent;
	}

	public String getMembertime() {
		return membertime;
	}

	public void setMembercontent(String membercontent) {
		this.membercontent = membercontent;
	}

	public void setMembertime(String membertime) {
		this.membertime = membertime;
	}

}
