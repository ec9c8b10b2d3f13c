/*
 * Serializable record of one work entry on a CV: company, job name, start and end times, a
 * profession ID with a profession name and an English profession name, a description in WordDesc,
 * the entry ID UserCVWordID and UserNeiMa. Every member is a direct getter or setter, so nothing
 * checks that the times are well formed or that the profession ID matches the names.
 */
package com.fenreren.dstore.entity;

import java.io.Serializable;

public class RecruitJob implements Serializable {

	private String CompanyName;
	/**
	 * End and start times are strings, so their format is whatever the caller supplies.
	 */
	private String EndTime;
	private String EnglishProfessionName;
	private String JobName;
	/**
	 * ProfessionID and the two name fields are set separately, and changing one does not update
	 * the others.
	 */
	private int ProfessionID;
	private String ProfessionName;
	private String StartTime;
	private int UserCVWordID;
	private int UserNeiMa;
	private String WordDesc;

	public String getCompanyName() {
		return CompanyName;
	}

	public String getEndTime() {
		return EndTime;
	}

	public String getEnglishProfessionName() {
		return EnglishProfessionName;
	}

	public String getJobName() {
		return JobName;
	}

	public int getProfessionID() {
		return ProfessionID;
	}

	public String getProfessionName() {
		return ProfessionName;
	}

	public String getStartTime() {
		return StartTime;
	}

	public int getUserCVWordID() {
		return UserCVWordID;
	}

	public int getUserNeiMa() {
		return UserNeiMa;
	}

	public String getWordDesc() {
		return WordDesc;
	}

	public void setCompanyName(String CompanyName) {
		this.CompanyName = CompanyName;
	}

	public void setEndTime(String EndTime) {
		this.EndTime = EndTime;
	}

	public void setEnglishProfessionName(String EnglishProfessionName) {
		this.EnglishProfessionName = EnglishProfessionName;
	}

	public void setJobName(String JobName) {
		this.JobName = JobName;
	}

	public void setProfessionID(int ProfessionID) {
		this.ProfessionID = ProfessionID;
	}

	public void setProfessionName(String ProfessionName) {
		this.ProfessionName = ProfessionName;
	}

	public void setStartTime(String StartTime) {
		this.StartTime = StartTime;
	}

	public void setUserCVWordID(int UserCVWordID) {
		this.UserCVWordID = UserCVWordID;
	}

	public void setUserNeiMa(int UserNeiMa) {
		this.UserNeiMa = UserNeiMa;
	}

	public void setWordDesc(String WordDesc) {
		this.WordDesc = WordDesc;
	}
}
