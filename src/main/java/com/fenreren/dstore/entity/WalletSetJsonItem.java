package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

/**
 * Extends LitePal's DataSupport, so its fields map to columns of a local table. Renaming or
 * retyping a field changes that table.
 */
public class WalletSetJsonItem extends DataSupport {
	/**
	 * A new instance already describes the ChangeMobile parameter with ID 1 and IsValid 0 until
	 * setters overwrite it.
	 */
	private int ParamID = 1;//（id）
	private String ParamValue = "";//（值）
	private String ParamName = "ChangeMobile";//（键）
	private String ParamDefaultValue = "";//（默认）：默认为空
	private String Memo = "金額變動短信通知";//（备注）
	private int IsValid = 0;//（是否允许）
	/**
	 * @return the isValid
	 */
	public int getIsValid() {
		return IsValid;
	}
	/**
	 * @return the memo
	 */
	public String getMemo() {
		return Memo;
	}
	/**
	 * @return the paramDefaultValue
	 */
	public String getParamDefaultValue() {
		return ParamDefaultValue;
	}
	/**
	 * @return the paramID
	 */
	public int getParamID() {
		return ParamID;
	}
	/**
	 * @return the paramName
	 */
	public String getParamName() {
		return ParamName;
	}
	/**
	 * @return the paramValue
	 */
	public String getParamValue() {
		return ParamValue;
	}
	/**
	 * @param isValid the isValid to set
	 */
	public void setIsValid(int isValid) {
		IsValid = isValid;
	}
	/**
	 * @param memo the memo to set
	 */
	public void setMemo(String memo) {
		Memo = memo;
	}
	/**
	 * @param paramDefaultValue the paramDefaultValue to set
	 */
	public void setParamDefaultValue(String paramDefaultValue) {
		ParamDefaultValue = paramDefaultValue;
	}
	/**
	 * @param paramID the paramID to set
	 */
	public void setParamID(int paramID) {
		ParamID = paramID;
	}
	/**
	 * @param paramName the paramName to set
	 */
	public void setParamName(String paramName) {
		ParamName = paramName;
	}
	/**
	 * @param paramValue the paramValue to set
	 */
	public void setParamValue(String paramValue) {
		ParamValue = paramValue;
	}
	
	

}
