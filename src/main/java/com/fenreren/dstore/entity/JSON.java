/*
 * Base response type that subclasses extend, adding their own Object payload. It extends LitePal's
 * DataSupport, so instances can be stored through that library, and it is Serializable for Java
 * serialization.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 服务器返回对象实体:
 * Json数据有三列:
 * ＊IsSuccess 是否成功
 * ＊Decription 描述
 * ＊Flag 标记
 * 
 */

public class JSON  extends DataSupport implements Serializable {

	/**
	 * Fixed ID; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -4427038416932059323L;

	/**
	 * The defaults of false, "" and 0 mean a response missing these keys reads as a failure with
	 * empty text.
	 */
	private boolean IsSuccess = false;

	private String Decription = "";

	private int Flag = 0;
	
	public String getDecription() {
		return Decription;
	}

	public int getFlag() {
		return Flag;
	}

	public boolean isIsSuccess() {
		return IsSuccess;
	}

	public void setDecription(String decription) {
		Decription = decription;
	}

	public void setFlag(int flag) {
		Flag = flag;
	}

	public void setIsSuccess(boolean isSuccess) {
		IsSuccess = isSuccess;
	}

	@Override
	public String toString() {
		return "JSON [IsSuccess=" + IsSuccess + ", Decription=" + Decription
				+ ", Flag=" + Flag + "]";
	}
	
}
