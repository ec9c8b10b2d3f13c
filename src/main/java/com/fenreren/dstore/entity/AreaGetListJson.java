/*
 * Two-level area tree for a picker. The JSON envelope holds first-level areas, and each of them
 * carries a list of second-level child areas. Both levels implement IPickerViewData, so picker
 * views can take them directly. The nested classes are inner rather than static, so each instance
 * needs an enclosing AreaGetListJson.
 */
package com.fenreren.dstore.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

@SuppressWarnings("all")
public class AreaGetListJson extends JSON {

	private static final long serialVersionUID = 7815148753158798163L;

	/**
	 * Null until setObject runs, so callers that iterate it must check for null first.
	 */
	private ArrayList<AreaGetListChird1Json> Object;

	public ArrayList<AreaGetListChird1Json> getObject() {
		return Object;
	}

	public void setObject(ArrayList<AreaGetListChird1Json> object) {
		Object = object;
	}

	/**
	 * 一级省市Object类
	 */
	public class AreaGetListChird1Json implements IPickerViewData {

		/**
		 * 省市名称
		 */
		private String AreaName = "";
		/**
		 * 省市编号
		 */
		private int AreaID = 0;
		/**
		 * 二级城市列表
		 */
		private ArrayList<AreaGetListChird2Json> ChildArea;

		public int getAreaID() {
			return AreaID;
		}

		public String getAreaName() {
			return AreaName;
		}

		/**
		 * Returns the child list as stored; it is null unless setChildArea has run.
		 */
		public ArrayList<AreaGetListChird2Json> getChildArea() {
			return ChildArea;
		}

		/**
		 * The first-level picker column shows AreaName.
		 */
		@Override
		public String getPickerViewText() {
			return AreaName;
		}

		public void setAreaID(int areaID) {
			AreaID = areaID;
		}

		public void setAreaName(String areaName) {
			AreaName = areaName;
		}

		/**
		 * Stores the given list itself, so later edits to that list show here too.
		 */
		public void setChildArea(ArrayList<AreaGetListChird2Json> childArea) {
			ChildArea = childArea;
		}

	}

	/**
	 * 二级选择对象，一级选择对象的Object嵌套级
	 */
	public class AreaGetListChird2Json implements IPickerViewData {

		/**
		 * 二级城市名称
		 */
		private String ChildAreaName = "";
		/**
		 * 二级城市编号
		 */
		private int ChildAreaID = 0;

		public int getChildAreaID() {
			return ChildAreaID;
		}

		public String getChildAreaName() {
			return ChildAreaName;
		}

		public void setChildAreaID(int childAreaID) {
			ChildAreaID = childAreaID;
		}

		public void setChildAreaName(String childAreaName) {
			ChildAreaName = childAreaName;
		}

		@Override
		public String getPickerViewText() {
			return null;
		}

	}

}
