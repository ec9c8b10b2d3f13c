/*
 * Holds one contact for the contact list: a name, a phone number, the sort letters used for
 * grouping, a checked flag and a country code. Every field except countryCode is public and also
 * has accessors, and the class is Serializable.
 */
package com.fenreren.dstore.contact;

import java.io.Serializable;

public class ContactModel implements Serializable {
	public String name;
	public String sortLetters;  
	public String tel;
	public boolean checked = false;
	/**
	 * This default applies to every instance, including those built by the four-argument
	 * constructor, until setCountryCode changes it.
	 */
	private String countryCode = "+853";
	
	public ContactModel(){
	}
	
	public void setChecked(boolean isChecked){
		this.checked = isChecked;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void setTel(String tel) {
		this.tel = tel;
	}
	
	public String getTel() {
		return this.tel;
	}
	
	public boolean isChecked(){
		return checked;
	}
	
	@Override
	public String toString() {
		// The text leaves out countryCode.
		return "SortModel [name=" + name + ", sortLetters=" + sortLetters + ", tel=" + tel + ", isChecked=" + checked + "]";
	}
	
	public String getCountryCode(){
		return this.countryCode;
	}
	
	/**
	 * @param sortLetters the sortLetters to set
	 */
	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}
	
	/**
	 * @return the sortLetters
	 */
	public String getSortLetters() {
		return sortLetters;
	}

	
	/**
	 * @param countryCode the countryCode to set
	 */
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	
	public ContactModel(String name, String sortLetters, String tel, boolean isChecked){
		this.name = name;
		this.sortLetters = sortLetters;
		this.tel = tel;
		this.checked = isChecked;
	}
}
