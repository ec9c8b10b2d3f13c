/*
 * Stores seller, message and group ids alongside a user string as a LitePal row with an int id
 * field.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

public class SellerMax extends DataSupport{
	/**
	 * LitePal treats a field named id as the table's id column.
	 */
	private int id;
	private int SellerID = 0;
	private int MessageID = 0;
	private int GroupID = 0;
	private String userNeima = "";
	/**
	 * Declaring the four-argument constructor removes Java's implicit no-argument one, so this
	 * explicit constructor keeps new SellerMax() available.
	 */
	public SellerMax() {
		super();
	}
	public int getGroupID() {
		return GroupID;
	}
	public int getId() {
		return id;
	}
	public int getMessageID() {
		return MessageID;
	}
	public int getSellerID() {
		return SellerID;
	}
	public String getUserNeima() {
		return userNeima;
	}
	public void setGroupID(int groupID) {
		GroupID = groupID;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setMessageID(int messageID) {
		MessageID = messageID;
	}
	public void setSellerID(int sellerID) {
		SellerID = sellerID;
	}
	public void setUserNeima(String userNeima) {
		this.userNeima = userNeima;
	}
	
	@Override
	public String toString() {
		return "SellerMax [id=" + id + ", SellerID=" + SellerID
				+ ", MessageID=" + MessageID + ", GroupID=" + GroupID
				+ ", userNeima=" + userNeima + "]";
	}
	/**
	 * GroupID is not a parameter, so it keeps its default of 0; for example, new SellerMax(0, 5,
	 * 9, "u") gives SellerID 5, MessageID 9 and GroupID 0.
	 */
	public SellerMax(int id, int sellerID, int messageID, String userNeima) {
		super();
		this.id = id;
		SellerID = sellerID;
		MessageID = messageID;
		this.userNeima = userNeima;
	}
}
