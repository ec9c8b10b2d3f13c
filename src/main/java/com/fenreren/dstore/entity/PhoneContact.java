/*
 * Simple contact record with name, phone and email, plus an int i that only the four-argument
 * constructor sets.
 */
package com.fenreren.dstore.entity;

public class PhoneContact {
	private String Name = "";
	private String Phone = "";
	private String Email = "";

	private int i = 0;

	

	public String getEmail() {
		return Email;
	}

	public String getName() {
		return Name;
	}

	public String getPhone() {
		return Phone;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public PhoneContact() {

	}

	/**
	 * Copies the arguments as given, so passing null replaces the "" defaults with null.
	 */
	public PhoneContact(int i, String name, String phone, String email) {
		super();
		this.Name = name;
		this.Phone = phone;
		this.Email = email;
		this.i = i;
	}

}
