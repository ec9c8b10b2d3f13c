/*
 * Read-only résumé list entry holding id, name and update time, with a toString that prints all
 * three.
 */
package com.fenreren.dstore.entity;

public class RecruitResumsJson {

	private int CVID;
	private String CVName;
	private String UpdateTIme;

	public int getCVID() {
		return CVID;
	}
	public String getCVName() {
		return CVName;
	}
	public String getUpdateTIme() {
		return UpdateTIme;
	}

	@Override
	public String toString() {
		return "RecruitResumsJson{" +
				"CVID=" + CVID +
				", CVName='" + CVName + '\'' +
				", UpdateTIme='" + UpdateTIme + '\'' +
				'}';
	}
}
