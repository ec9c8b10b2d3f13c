/*
 * Holds one project-experience entry of a résumé as strings and ints, read and written through
 * plain getters and setters. It implements Serializable, so an entry can be written out through
 * Java object serialization.
 */
package com.fenreren.dstore.entity.recruitbean;

import java.io.Serializable;

/**
 * 项目经验
 */
public class RecruitProjectBean implements Serializable{

	/**
	 * The start and end times are stored as text exactly as given. Nothing here parses them or
	 * checks that StartTime comes before EndTime.
	 */
	private String EndTime;
	private String ProjectName;
	private String StartTime;
	private int UserCVExperienceID;
	private int UserNeiMa;
	private String WorkDesc;
	public String getEndTime() {
		return EndTime;
	}
	public String getProjectName() {
		return ProjectName;
	}
	public String getStartTime() {
		return StartTime;
	}
	public int getUserCVExperienceID() {
		return UserCVExperienceID;
	}
	public int getUserNeiMa() {
		return UserNeiMa;
	}
	public String getWorkDesc() {
		return WorkDesc;
	}
	public void setEndTime(String endTime) {
		EndTime = endTime;
	}
	public void setProjectName(String projectName) {
		ProjectName = projectName;
	}
	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	public void setUserCVExperienceID(int userCVExperienceID) {
		UserCVExperienceID = userCVExperienceID;
	}
	public void setUserNeiMa(int userNeiMa) {
		UserNeiMa = userNeiMa;
	}
	public void setWorkDesc(String workDesc) {
		WorkDesc = workDesc;
	}
	
	
	
}
