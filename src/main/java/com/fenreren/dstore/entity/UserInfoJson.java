/*
 * Holds a user's profile fields and turns the numeric Sex code into a label taken from the
 * application's string resources.
 */
package com.fenreren.dstore.entity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;

public class UserInfoJson {

	/**
	 * Until the setters run, UserNeiMa and Sex are 0 and the String fields are null.
	 */
	private int UserNeiMa;
	private String Address;
	private String Birthday;
	private String Country;
	private String Industry;
	private String Name;
	private String NickName;
	private int Sex;

	public String getAddress() {
		return Address;
	}

	public String getBirthday() {
		return Birthday;
	}

	public String getCountry() {
		return Country;
	}

	public String getIndustry() {
		return Industry;
	}

	public String getName() {
		return Name;
	}

	public String getNickName() {
		return NickName;
	}

	public int getSex() {
		return Sex;
	}

	/**
	 * Fetches the label on every call through MyApplication.getInstance(), so the application
	 * object must already exist. Code 1 gives recruit_gender_male and 0 gives
	 * recruit_gender_female; any other value, for example 2, leaves the result as an empty string.
	 * Because an unset Sex is 0, it yields the female label.
	 */
	public String getSexStr() {
		String res_str = "";
		if (getSex() == 1) {
			res_str = MyApplication.getInstance().getApplicationContext().getString(R.string.recruit_gender_male);
		} else if (getSex() == 0) {
			res_str = MyApplication.getInstance().getApplicationContext().getString(R.string.recruit_gender_female);
		}
		return res_str;
	}

	public int getUserNeiMa() {
		return UserNeiMa;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setBirthday(String birthday) {
		Birthday = birthday;
	}

	public void setCountry(String country) {
		Country = country;
	}

	public void setIndustry(String industry) {
		Industry = industry;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public void setSex(int sex) {
		Sex = sex;
	}

	public void setUserNeiMa(int userNeiMa) {
		UserNeiMa = userNeiMa;
	}

}
