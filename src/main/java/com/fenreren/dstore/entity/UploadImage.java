/*
 * Holds a large and a small picture, each with a path, height and width. toXML turns their two
 * paths into one Picture XML element, and the sizes appear only in toString.
 */
package com.fenreren.dstore.entity;

import com.fenreren.dstore.util.TextHelper;

public class UploadImage {
	
	private static final long serialVersionUID = 1L;
	
	private BigPicture BigPicture;
	private SmallPicture SmallPicture;
	
	
	public UploadImage() {
		super();
	}

	public  BigPicture getBigPicture() {
		return BigPicture;
	}
	/**
	 * Static nested, so new UploadImage.BigPicture() works on its own, whereas SmallPicture below
	 * is an inner class that needs an enclosing UploadImage instance.
	 */
	public static class BigPicture{
		private int High;
		private String Path;
		private int Width;
		
		public int getHigh() {
			return High;
		}
		public String getPath() {
			return Path;
		}
		public int getWidth() {
			return Width;
		}
		public void setHigh(int high) {
			High = high;
		}
		public void setPath(String path) {
			Path = path;
		}
		public void setWidth(int width) {
			Width = width;
		}
		@Override
		public String toString() {
			return "BigPicture [Path=" + Path + ", High=" + High + ", Width="
					+ Width + "]";
		}
	}
	public SmallPicture getSmallPicture() {
		return SmallPicture;
	}
	public class SmallPicture{
		private int High;
		private String Path;
		private int Width;
		public int getHigh() {
			return High;
		}
		public String getPath() {
			return Path;
		}
		public int getWidth() {
			return Width;
		}
		public void setHigh(int high) {
			High = high;
		}
		public void setPath(String path) {
			Path = path;
		}
		public void setWidth(int width) {
			Width = width;
		}
		@Override
		public String toString() {
			return "SmallPicture [Path=" + Path + ", High=" + High + ", Width="
					+ Width + "]";
		}
	}
	public void setBigPicture(BigPicture bigPicture) {
		BigPicture = bigPicture;
	}
	public void setSmallPicture(SmallPicture smallPicture) {
		SmallPicture = smallPicture;
	}
	@Override
	public String toString() {
		return "UploadImage [BigPicture=" + BigPicture + ", SmallPicture="
				+ SmallPicture + "]";
	}
	
	/**
	 * Both pictures must be set first: the fields start null, so getBigPicture().getPath() would
	 * throw NullPointerException. Each path goes through TextHelper.escapeHtml before being
	 * quoted. For paths it leaves unchanged, such as a.jpg and b.jpg, the result is <Picture
	 * PicturePath="a.jpg" SmallPicturePath="b.jpg"></Picture>.
	 */
	public String toXML(){
		String xml = "<Picture PicturePath=" + "\"" + TextHelper.escapeHtml(getBigPicture().getPath()) + "\"";
		xml = xml + " " + "SmallPicturePath=" + "\"" + TextHelper.escapeHtml(getSmallPicture().getPath()) + "\"";
		return xml + "></Picture>";
	}
	
	
}
