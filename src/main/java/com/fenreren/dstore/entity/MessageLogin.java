package com.fenreren.dstore.entity;

/**
 * 获取消息清单
 * 
 * @ClassName: MessageLogin
 * @File: MessageLogin.java
 * @Package com.fenreren.dstore.entity
 * 
 */
public class MessageLogin extends JSON {

	/**
	 * Defaults to 0 until setUserNeiMa is called; no range is checked.
	 */
	private int UserNeiMa;

	/**
	 * @return userNeiMa 读取
	 */
	public int getUserNeiMa() {
		return UserNeiMa;
	}

	/**
	 * @param userNeiMa
	 *            写入 userNeiMa
	 */
	public void setUserNeiMa(int userNeiMa) {
		UserNeiMa = userNeiMa;
	}

}
