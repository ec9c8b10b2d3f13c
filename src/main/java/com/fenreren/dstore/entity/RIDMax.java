/*
 * LitePal DataSupport model tying a userNeiMa string to RID and GroupID integers, with an id field
 * and a toString listing all four.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

public class RIDMax extends DataSupport {

	private String userNeiMa = "";
	private int id;
	private int RID = 0;
	private int GroupID = 0;

	public int getGroupID() {
		return GroupID;
	}

	public int getId() {
		return id;
	}

	public int getRID() {
		return RID;
	}

	public String getUserNeiMa() {
		return userNeiMa;
	}

	public void setGroupID(int groupID) {
		GroupID = groupID;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setRID(int rID) {
		RID = rID;
	}

	public void setUserNeiMa(String userNeiMa) {
		this.userNeiMa = userNeiMa;
	}

	@Override
	public String toString() {
		return "RIDMax [userNeiMa=" + userNeiMa + ", id=" + id + ", RID=" + RID
				+ ", GroupID=" + GroupID + "]";
	}

	public RIDMax(String userNeiMa, int id, int rID, int groupID) {
		super();
		this.userNeiMa = userNeiMa;
		this.id = id;
		RID = rID;
		GroupID = groupID;
	}

	/**
	 * Once the four-argument constructor exists Java supplies no default one, so this keeps a
	 * no-argument constructor for reflective creation such as LitePal's row loading.
	 */
	public RIDMax() {

	}

}
