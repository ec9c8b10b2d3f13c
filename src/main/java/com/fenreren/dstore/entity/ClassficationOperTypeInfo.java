/*
 * Names one operation type by code and label. A fresh instance reads OperType "-1" with the label
 * "分類", and both can be replaced through setters.
 */
package com.fenreren.dstore.entity;

public class ClassficationOperTypeInfo {
	private String OperType ="-1";
	private String OperTypeName ="分類";
	public String getOperType() {
		return OperType;
	}
	public String getOperTypeName() {
		return OperTypeName;
	}
	public void setOperType(String operType) {
		OperType = operType;
	}
	public void setOperTypeName(String operTypeName) {
		OperTypeName = operTypeName;
	}
	
	
}
