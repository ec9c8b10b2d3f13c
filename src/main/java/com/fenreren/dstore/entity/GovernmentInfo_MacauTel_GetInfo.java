/*
 * Holds one contact record (numeric id, name, number and address) on top of ListObjectEntity, with
 * 0 and empty-string defaults. Adress has a getter but no setter here, so through this class it
 * stays "".
 */
package com.fenreren.dstore.entity;

public class GovernmentInfo_MacauTel_GetInfo extends ListObjectEntity  {

	private static final long serialVersionUID = 7290794580759590741L;

	private int TelID = 0;

	private String TelName = "";

	private String Tel = "";

	private String Adress = "";

	public String getAdress() {
		return Adress;
	}

	public String getTel() {
		return Tel;
	}

	public int getTelID() {
		return TelID;
	}

	public String getTelName() {
		return TelName;
	}

	public void setTel(String tel) {
		Tel = tel;
	}

	public void setTelID(int telID) {
		TelID = telID;
	}

	public void setTelName(String telName) {
		TelName = telName;
	}
}
