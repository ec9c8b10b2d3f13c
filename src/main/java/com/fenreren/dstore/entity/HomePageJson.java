/*
 * Models the home page response as the base JSON fields inherited from the superclass plus one
 * ObjectBean payload in the field named Object. ObjectBean holds one list per section, and its
 * getters return each field unchanged, so any section may be null when its key was absent. Item
 * types come from MianPagerBean, AdvertisingChirdJson and ModulePictureBean.
 */
package com.fenreren.dstore.entity;

import com.fenreren.dstore.entity.MianPagerBean.EatBean;
import com.fenreren.dstore.entity.MianPagerBean.HomePageModuleBean;
import com.fenreren.dstore.entity.MianPagerBean.JobBean;
import com.fenreren.dstore.entity.MianPagerBean.LiveBean;
import com.fenreren.dstore.entity.MianPagerBean.NewsChirdJson;
import com.fenreren.dstore.entity.MianPagerBean.SellerBean;
import com.fenreren.dstore.entity.MianPagerBean.ServicesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页Java实体Bean
 * 
 */

public class HomePageJson extends JSON {

	private ObjectBean Object;

	public ObjectBean getObject() {
		return Object;
	}

	public void setObject(ObjectBean Object) {
		this.Object = Object;
	}

	public static class ObjectBean {
		/**
		 * ADInfo and Hover share the AdvertisingChirdJson item type.
		 */
		private List<AdvertisingChirdJson> ADInfo;
		private List<EatBean> Eat;
		private List<HomePageModuleBean> HomePageModule;
		private List<AdvertisingChirdJson> Hover;
		private List<LiveBean> Live;
		private List<SellerBean> Seller;
		private List<JobBean> Job;
		/**
		 * Declared as ArrayList rather than List, so both getNews and setNews work with the
		 * concrete ArrayList type.
		 */
		private ArrayList<NewsChirdJson> News;
		private List<ServicesBean> Services;
		private List<ModulePictureBean> ModulePicture;

		public List<AdvertisingChirdJson> getADInfo() {
			return ADInfo;
		}

		public void setADInfo(List<AdvertisingChirdJson> ADInfo) {
			this.ADInfo = ADInfo;
		}

		public List<EatBean> getEat() {
			return Eat;
		}

		public void setEat(List<EatBean> Eat) {
			this.Eat = Eat;
		}

		public List<HomePageModuleBean> getHomePageModule() {
			return HomePageModule;
		}

		public void setHomePageModule(List<HomePageModuleBean> HomePageModule) {
			this.HomePageModule = HomePageModule;
		}

		public List<AdvertisingChirdJson> getHover() {
			return Hover;
		}

		public void setHover(List<AdvertisingChirdJson> Hover) {
			this.Hover = Hover;
		}

		public List<LiveBean> getLive() {
			return Live;
		}

		public void setLive(List<LiveBean> Live) {
			this.Live = Live;
		}

		public List<JobBean> getJob() {
			return Job;
		}

		/**
		 * The parameter differs from the field only in case, so a plain assignment reaches the
		 * field without needing this.
		 */
		public void setJob(List<JobBean> job) {
			Job = job;
		}

		public List<SellerBean> getSeller() {
			return Seller;
		}

		public void setSeller(List<SellerBean> Sellers) {
			this.Seller = Sellers;
		}

		public ArrayList<NewsChirdJson> getNews() {
			return News;
		}

		public void setNews(ArrayList<NewsChirdJson> News) {
			this.News = News;
		}

		public List<ServicesBean> getServices() {
			return Services;
		}

		public void setServices(List<ServicesBean> Services) {
			this.Services = Services;
		}

		public List<ModulePictureBean> getModulePicture() {
			return ModulePicture;
		}

		public void setModulePicture(List<ModulePictureBean> ModulePicture) {
			this.ModulePicture = ModulePicture;
		}

	}
}
