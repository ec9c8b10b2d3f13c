/*
 * Single advertisement entry that LitePal can persist through DataSupport and that is
 * Serializable. It also acts as a BannerEntity whose image path is its file path.
 */
package com.fenreren.dstore.entity;

import com.fenreren.dstore.common.BannerEntity;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

@SuppressWarnings("all")
public class AdvertisingChirdJson extends DataSupport implements Serializable,BannerEntity {

	/**
	 * Starts as "-1", unlike the other string fields, and changes only through setLoadingID.
	 */
	private String LoadingID = "-1";
	/**
	 * 广告Id
	 */
	private int ADID = 0;
	/**
	 * 广告类型
	 */
	private int ADType = 0;
	/**
	 * 文件路径
	 */
	private String ADFilePath = "";
	/**
	 * 广告介绍
	 */
	private String ADInfo = "";


	public String getADFilePath() {
		return ADFilePath;
	}

	public int getADID() {
		return ADID;
	}

	public String getADInfo() {
		return ADInfo;
	}

	public int getADType() {
		return ADType;
	}

	public String getLoadingID() {
		return LoadingID;
	}

	public void setADFilePath(String aDFilePath) {
		ADFilePath = aDFilePath;
	}

	public void setADID(int ADID) {
		this.ADID = ADID;
	}

	public void setADInfo(String aDInfo) {
		ADInfo = aDInfo;
	}

	public void setADType(int aDType) {
		ADType = aDType;
	}

	public void setLoadingID(String loadingID) {
		LoadingID = loadingID;
	}

	@Override
	public String toString() {
		return "AdvertisingChirdJson{" +
				"LoadingID='" + LoadingID + '\'' +
				", ADID=" + ADID +
				", ADType=" + ADType +
				", ADFilePath='" + ADFilePath + '\'' +
				", ADInfo='" + ADInfo + '\'' +
				'}';
	}

	/**
	 * BannerEntity hook that returns the same value as getADFilePath, so a banner of this ad loads
	 * its image from ADFilePath.
	 */
	@Override
	public String getImagePath() {
		return ADFilePath;
	}

}
