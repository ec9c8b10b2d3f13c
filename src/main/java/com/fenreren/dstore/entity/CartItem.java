/*
 * Pairs an image string with a checked flag and a count for a simple cart entry. The three
 * constructors fill progressively fewer fields: the two-argument form leaves count at 0, and the
 * no-argument form also leaves imageString null and isChecked false.
 */
package com.fenreren.dstore.entity;

public class CartItem {
	private String imageString;
	private boolean isChecked;
	private int count = 0;
	public int getCount() {
		return count;
	}
	public String getImageString() {
		return imageString;
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setImageString(String imageString) {
		this.imageString = imageString;
	}
	@Override
	public String toString() {
		return "CartItem [imageString=" + imageString + ", isChecked="
				+ isChecked + ", count=" + count + "]";
	}
	
	public CartItem(String imageString, boolean isChecked, int count) {
		super();
		this.imageString = imageString;
		this.isChecked = isChecked;
		this.count = count;
	}
	public CartItem(String imageString, boolean isChecked) {
		super();
		this.imageString = imageString;
		this.isChecked = isChecked;
	}
	public CartItem() {
		super();
	}
	
	
}
