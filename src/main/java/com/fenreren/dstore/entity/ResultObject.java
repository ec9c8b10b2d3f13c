/*
 * Generic reply envelope holding a success flag, a description, an int Flag and a payload of any
 * type T. It extends LitePal's DataSupport and is Serializable.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class ResultObject<T> extends DataSupport implements Serializable {

	
	private static final long serialVersionUID = -4427038416932059323L;
	
	private boolean IsSuccess=false;
	private String Decription="";
	private int Flag=0;

	private T Object;

	public String getDecription() {
		return Decription;
	}
	public int getFlag() {
		return Flag;
	}
	public T getObject() {
		return Object;
	}

	/**
	 * True only when Flag equals 1, so the default 0 gives false. It is read apart from IsSuccess,
	 * and the two can disagree.
	 */
	public boolean isFlagSuccess(){
		return Flag ==1;
	}
	public boolean isSuccess() {
		return IsSuccess;
	}

	@Override
	public String toString() {
		return "ResultObject{" +
				"IsSuccess=" + IsSuccess +
				", Decription='" + Decription + '\'' +
				", Flag=" + Flag +
				", Object=" + Object +
				'}';
	}
}
