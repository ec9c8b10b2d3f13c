/*
 * Serializable record of one education entry on a CV: degree, school, major, start and end times,
 * the entry ID and UserNeiMa. Times are kept as strings, so nothing checks their format or that
 * StartTime comes before EndTime. Every setter stores its argument as given.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class RecruitEducation implements Serializable {

	private String Educa;
	private String EndTime;
	private String Major;
	private String SchoolName;
	private String StartTime;
	/**
	 * The entry ID and UserNeiMa are ints and default to 0 until set.
	 */
	private int UserCVEducaID;
	private int UserNeiMa;

	public String getEduca() {
		return Educa;
	}

	public String getEndTime() {
		return EndTime;
	}

	public String getMajor() {
		return Major;
	}

	public String getSchoolName() {
		return SchoolName;
	}

	public String getStartTime() {
		return StartTime;
	}

	public int getUserCVEducaID() {
		return UserCVEducaID;
	}

	public int getUserNeiMa() {
		return UserNeiMa;
	}

	public void setEduca(String Educa) {
		this.Educa = Educa;
	}

	public void setEndTime(String EndTime) {
		this.EndTime = EndTime;
	}

	public void setMajor(String Major) {
		this.Major = Major;
	}

	public void setSchoolName(String SchoolName) {
		this.SchoolName = SchoolName;
	}

	public void setStartTime(String StartTime) {
		this.StartTime = StartTime;
	}

	public void setUserCVEducaID(int UserCVEducaID) {
		this.UserCVEducaID = UserCVEducaID;
	}

	public void setUserNeiMa(int UserNeiMa) {
		this.UserNeiMa = UserNeiMa;
	}
}
