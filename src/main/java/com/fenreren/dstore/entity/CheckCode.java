/*
 * Wraps a single check code string in the Object payload of a JSON subclass; toString only defers
 * to the superclass.
 */
package com.fenreren.dstore.entity;

public class CheckCode extends JSON {

	private static final long serialVersionUID = 1L;
	
	private CheckCodeItem Object ;

	public CheckCodeItem getObject() {
		return Object;
	}

	public void setObject(CheckCodeItem object) {
		Object = object;
	}



	@Override
	public String toString() {
		return super.toString();
	}



	public class CheckCodeItem{
		/**
		 * Reads "0" until set. It lives in a non-static inner class, so each item is tied to a
		 * CheckCode instance.
		 */
		private String CheckCode = "0";

		public String getCheckCode() {
			return CheckCode;
		}

		public void setCheckCode(String checkCode) {
			CheckCode = checkCode;
		}
		
	}

}
