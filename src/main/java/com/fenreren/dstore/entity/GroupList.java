/*
 * Carries a list of group records on top of the JSON base: GroupList holds the list in its Object
 * field, and each GroupListItem holds one record's text fields, numeric ids and flags. Items can
 * be built empty, keeping empty-string and zero defaults, or filled at once by the 21-argument
 * constructor. After that, each field is read and written through its own accessor.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;
import java.util.List;

public class GroupList extends JSON {
	
	
	
	private static final long serialVersionUID = -2596632112241832188L;

	/**
	 * Null until setObject runs; setObject keeps the given list reference, so later changes to
	 * that list show through getObject.
	 */
	private List<GroupListItem> Object;

	


	public List<GroupListItem> getObject() {
		return Object;
	}





	public void setObject(List<GroupListItem> object) {
		this.Object = object;
	}





	/**
	 * As a non-static inner class, each item holds a hidden reference to its enclosing GroupList,
	 * and Java serialization writes that reference along with the item. Code outside this class
	 * creates one through an instance, e.g. list.new GroupListItem().
	 */
	public class GroupListItem implements Serializable{

		
		/**
		 * Fixed serialization id; a stored item deserializes only while this value matches, so
		 * keep it unchanged as long as earlier serialized items must stay readable.
		 */
		private static final long serialVersionUID = 1909987493670465466L;

		/**
		 * Every String field starts as "" and every int as 0, so an item made with the no-arg
		 * constructor returns empty strings, not null. A null passed to a setter or to the full
		 * constructor still replaces the default.
		 */
		private String Address = "";

		private String CountryCode = "";

		/**
		 * CreateTime, UpdateStatusTime and UpdateTime are kept as plain strings; nothing here
		 * parses, validates or orders them.
		 */
		private String CreateTime = "";

		private String Email = "";

		private String Fax = "";

		private String GroupBaseInfo = "";

		private String GroupCode = "";

		private String GroupDesc = "";

		private String GroupFullName = "";

		private int GroupID = 0;

		private String GroupLogo = "";

		private String GroupShortName = "";

		/**
		 * IsDisplay, IsWalletRecharge and Status are raw ints; no method here turns them into
		 * booleans or checks their range.
		 */
		private int IsDisplay = 0;

		private int IsWalletRecharge = 0;

		private String LinkMan = "";

		private int OrderNo = 0;

		private int Status = 0;

		private String Tel = "";

		private String UpdateStatusTime = "";

		private String UpdateTime = "";
		
		private String URL = ""; 

		public String getAddress() {
			return Address;
		}

		public String getCountryCode() {
			return CountryCode;
		}

		public String getCreateTime() {
			return CreateTime;
		}

		public String getEmail() {
			return Email;
		}

		public String getFax() {
			return Fax;
		}

		public String getGroupBaseInfo() {
			return GroupBaseInfo;
		}

		public String getGroupCode() {
			return GroupCode;
		}

		public String getGroupDesc() {
			return GroupDesc;
		}

		public String getGroupFullName() {
			return GroupFullName;
		}

		public int getGroupID() {
			return GroupID;
		}

		public String getGroupLogo() {
			return GroupLogo;
		}

		public String getGroupShortName() {
			return GroupShortName;
		}

		public int getIsDisplay() {
			return IsDisplay;
		}

		public int getIsWalletRecharge() {
			return IsWalletRecharge;
		}

		public String getLinkMan() {
			return LinkMan;
		}

		public int getOrderNo() {
			return OrderNo;
		}

		public int getStatus() {
			return Status;
		}

		public String getTel() {
			return Tel;
		}
		
		public String getURL() {
			return URL;
		}

		public String getUpdateStatusTime() {
			return UpdateStatusTime;
		}

		public String getUpdateTime() {
			return UpdateTime;
		}

		public void setAddress(String address) {
			this.Address = address;
		}

		public void setCountryCode(String countryCode) {
			this.CountryCode = countryCode;
		}

		public void setCreateTime(String createTime) {
			this.CreateTime = createTime;
		}

		public void setEmail(String email) {
			this.Email = email;
		}

		public void setFax(String fax) {
			this.Fax = fax;
		}

		public void setGroupBaseInfo(String groupBaseInfo) {
			this.GroupBaseInfo = groupBaseInfo;
		}

		public void setGroupCode(String groupCode) {
			this.GroupCode = groupCode;
		}

		public void setGroupDesc(String groupDesc) {
			this.GroupDesc = groupDesc;
		}

		public void setGroupFullName(String groupFullName) {
			this.GroupFullName = groupFullName;
		}

		public void setGroupID(int groupID) {
			this.GroupID = groupID;
		}

		public void setGroupLogo(String groupLogo) {
			this.GroupLogo = groupLogo;
		}

		public void setGroupShortName(String groupShortName) {	
			this.GroupShortName = groupShortName;
		}

		public void setIsDisplay(int isDisplay) {
			this.IsDisplay = isDisplay;
		}

		public void setIsWalletRecharge(int isWalletRecharge) {
			this.IsWalletRecharge = isWalletRecharge;
		}

		public void setLinkMan(String linkMan) {
			this.LinkMan = linkMan;
		}

		public void setOrderNo(int orderNo) {
			this.OrderNo = orderNo;
		}

		public void setStatus(int status) {
			this.Status = status;
		}

		public void setTel(String tel) {
			this.Tel = tel;
		}
		
		public void setURL(String url) {
			this.URL = url; 
		}

		public void setUpdateStatusTime(String updateStatusTime) {
			this.UpdateStatusTime = updateStatusTime;
		}

		public void setUpdateTime(String updateTime) {
			this.UpdateTime = updateTime;
		}
		
		
		
		
		
		
		/**
		 * Declaring the full constructor removes Java's implicit no-arg one, so this constructor
		 * is what allows creating an item with only the field defaults.
		 */
		public GroupListItem() {
			
		}

		/**
		 * Takes the 21 values in field order, with url last. Most parameters are Strings, so
		 * swapping two string arguments still compiles and silently stores values in the wrong
		 * fields.
		 */
		public GroupListItem(String address, String countryCode,
				String createTime, String email, String fax,
				String groupBaseInfo, String groupCode, String groupDesc,
				String groupFullName, int groupID, String groupLogo,
				String groupShortName, int isDisplay, int isWalletRecharge,
				String linkMan, int orderNo, int status, String tel,
				String updateStatusTime, String updateTime,String url) {
			
			Address = address;
			CountryCode = countryCode;
			CreateTime = createTime;
			Email = email;
			Fax = fax;
			GroupBaseInfo = groupBaseInfo;
			GroupCode = groupCode;
			GroupDesc = groupDesc;
			GroupFullName = groupFullName;
			GroupID = groupID;
			GroupLogo = groupLogo;
			GroupShortName = groupShortName;
			IsDisplay = isDisplay;
			IsWalletRecharge = isWalletRecharge;
			LinkMan = linkMan;
			OrderNo = orderNo;
			Status = status;
			Tel = tel;
			UpdateStatusTime = updateStatusTime;
			UpdateTime = updateTime;
			URL = url; 
			 
		}

		@Override
		public String toString() {
			// Prints all 21 fields, ending with URL.
			return "GroupListItem [Address=" + Address + ", CountryCode="
					+ CountryCode + ", CreateTime=" + CreateTime + ", Email="+ Email 
					+ ", Fax=" + Fax + ", GroupBaseInfo=" + GroupBaseInfo
					+ ", GroupCode=" + GroupCode + ", GroupDesc=" + GroupDesc
					+ ", GroupFullName=" + GroupFullName + ", GroupID="
					+ GroupID + ", GroupLogo=" + GroupLogo
					+ ", GroupShortName=" + GroupShortName + ", IsDisplay="
					+ IsDisplay + ", IsWalletRecharge=" + IsWalletRecharge
					+ ", LinkMan=" + LinkMan + ", OrderNo=" + OrderNo
					+ ", Status=" + Status + ", Tel=" + Tel
					+ ", UpdateStatusTime=" + UpdateStatusTime + ", UpdateTime="
					+ UpdateTime + ", URL=" + URL + "]";
		}

		

	}

}
