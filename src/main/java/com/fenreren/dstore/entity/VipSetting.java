package com.fenreren.dstore.entity;

import java.util.List;

public class VipSetting extends JSON{
	private static final long serialVersionUID = -7744413053647150835L;
	
	/**
	 * Null until setObject is called. Because the field is named Object, an expression such as
	 * Object.x in this class resolves to it rather than to java.lang.Object.
	 */
	private List<VipSettingItem> Object;

	/**
	 * @return the object
	 */
	public List<VipSettingItem> getObject() {
		return Object;
	}

	/**
	 * @param object the object to set
	 */
	public void setObject(List<VipSettingItem> object) {
		Object = object;
	}
	
	/**
	 * Non-static inner class. Each item holds a reference to its enclosing VipSetting and needs
	 * one to be created.
	 */
	public class VipSettingItem {
		private int VipCardID = 0;
		private int ParamID = 0;
		private String ParamValue = "";
		private String ParamDefaultValue = "";
		private int IsValid = 0;
		private String Memo;
		
		/**
		 * Two items count as equal when IsValid and ParamValue match. VipCardID, ParamID,
		 * ParamDefaultValue and Memo play no part.
		 */
		@Override
		public boolean equals(Object o) {
			VipSetting.VipSettingItem other = (VipSetting.VipSettingItem) o;
			return getIsValid() == other.getIsValid() && getParamValue().equals(other.getParamValue());
		}

		@Override
		public int hashCode() {
			return 31 * getIsValid() + (getParamValue() == null ? 0 : getParamValue().hashCode());
		}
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
		 * @return the paramValue
		 */
		public String getParamValue() {
			return ParamValue;
		}
		/**
		 * @return the vipCardID
		 */
		public int getVipCardID() {
			return VipCardID;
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
		 * @param paramValue the paramValue to set
		 */
		public void setParamValue(String paramValue) {
			ParamValue = paramValue;
		}
		/**
		 * @param vipCardID the vipCardID to set
		 */
		public void setVipCardID(int vipCardID) {
			VipCardID = vipCardID;
		}

		@Override
		public String toString() {
			return "VipSettingItem [VipCardID=" + VipCardID + ", ParamID=" + ParamID
					+ ", ParamValue=" + ParamValue + ", ParamDefaultValue="
					+ ParamDefaultValue + ", IsValid=" + IsValid + ", Memo="
					+ Memo + "]";
		}
		
		
	}
}
