/*
 * Gathers five lists: AD and Module entries plus Payment, Service and Weather, which all reuse the
 * OtherUrlModle shape.
 */
package com.fenreren.dstore.entity;

import java.util.List;

/**
 * 首頁
 */
public class NewsMainJson {

	/**
	 * The outer class has getters but no setters, so all five lists are null until something
	 * writes the private fields directly, for example through reflection; the nested classes
	 * instead expose public fields.
	 */
	private List<AD> AD;
	private List<Module> Module;
	private List<OtherUrlModle> Payment;
	public List<NewsMainJson.OtherUrlModle> getPayment() {
		return Payment;
	}

	public List<NewsMainJson.OtherUrlModle> getService() {
		return Service;
	}

	public List<NewsMainJson.OtherUrlModle> getWeather() {
		return Weather;
	}

	private List<OtherUrlModle> Service;
	private List<OtherUrlModle> Weather;
	
	
	public static class AD {
		public int ADID;
		public String ADFilePath;
		public String ADInfo;
		public int ADType;
	}

	public static class Module {
		public int ModuleID;
		public String ModuleIcon;
		public String ModuleName;
		
	}

	public static class OtherUrlModle {
		public int SelfHelpID;
		public String SelfHelpLogo;
		public String SelfHelpName;
		public String SelfHelpHelpURL;
		public String SelfHelpURL;
	}

	public List<NewsMainJson.AD> getAD() {
		return AD;
	}

	public List<NewsMainJson.Module> getModule() {
		return Module;
	}
	
	
}
