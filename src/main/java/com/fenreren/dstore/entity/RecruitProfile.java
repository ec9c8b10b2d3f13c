/*
 * Editable user profile with a getter and setter for each value: picture, name, work time,
 * birthday, phone with country code, sex, city and email. getWorkTimeStr gives the work time in
 * the form meant for display, while getWorkTime returns it unchanged.
 */
package com.fenreren.dstore.entity;

import android.text.TextUtils;

public class RecruitProfile extends JSON {

	private int UserNeiMa;
	private String UserPicture;
	private String UserName;
	private String WorkTime;
	private String Birthday;
	private String CountryCode;
	private String Mobile;
	private int Sex;
	private int CityID;
	private String Email;
	private String CityName;

	public String getBirthday() {
		return Birthday;
	}
	public int getCityID() {
		return CityID;
	}
	public String getCityName() {
		return CityName;
	}
	public String getCountryCode() {
		return CountryCode;
	}
	public String getEmail() {
		return Email;
	}
	public String getMobile() {
		return Mobile;
	}
	public int getSex() {
		return Sex;
	}
	public String getUserName() {
		return UserName;
	}
	public int getUserNeiMa() {
		return UserNeiMa;
	}
	public String getUserPicture() {
		return UserPicture;
	}
	public String getWorkTime() {
		return WorkTime;
	}
	/**
	 * Returns "" when WorkTime is null, empty, or contains the text 1900 anywhere; otherwise
	 * returns the stored value unchanged. For example, "2015-03" comes back as is, and any string
	 * holding 1900 comes back as "".
	 */
	public String getWorkTimeStr(){
		if(TextUtils.isEmpty(WorkTime) || WorkTime.contains("1900")){
			return "";
		} 
		
		return WorkTime;
	}
	public void setBirthday(String birthday) {
		Birthday = birthday;
	}
	public void setCityID(int cityID) {
		CityID = cityID;
	}
	public void setCityName(String cityName) {
		CityName = cityName;
	}
	public void setCountryCode(String countryCode) {
		CountryCode = countryCode;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public void setMobile(String mobile) {
		Mobile = mobile;
	}
	public void setSex(int sex) {
		Sex = sex;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public void setUserNeiMa(int userNeiMa) {
		UserNeiMa = userNeiMa;
	}
	public void setUserPicture(String userPicture) {
		UserPicture = userPicture;
	}
	public void setWorkTime(String workTime) {
		WorkTime = workTime;
	}
}
