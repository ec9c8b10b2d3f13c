/*
 * Mutable holder with public fields for one request's outcome. It carries a parsed JSONObject, a
 * general JSONArray, several category-specific arrays, two flags, a task index and a message.
 * Nothing is initialized, so arrays start out null, flags false and ints 0.
 */
package com.fenreren.dstore.entity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据回调实体
 * 
 */
public class JsonResult {

	/**
	 * Callers read and write these fields directly, since there are no accessors.
	 */
	public JSONObject jsonObject;

	public JSONArray jsonArray;

	public JSONArray jsonArrayHotel;

	public JSONArray jsonArrayFoods;

	public JSONArray jsonArrayDictPlay;

	public JSONArray jsonArrayDictShop;

	public JSONArray jsonArrayDictLive;

	public JSONArray jsonArrayDictArea;

	public JSONArray jsonArrayDictBusiness;

	/**
	 * 线上商品数据
	 */
	public JSONArray jsonArrayGoods;

	/**
	 * 自提点商品数据
	 */
	public JSONArray jsonArrayCustomProduct;

	/**
	 * 品牌大厅数据
	 */
	public JSONArray jsonArrayBrand;

	/**
	 * 表示服务端返回的结果是请求成功还是失败
	 */
	public boolean successFlag;

	/**
	 * 表示数据解析结果是否成功
	 */
	public boolean erronetFlag;

	/**
	 * 任务的下标位置，用于标记请求的是哪一个任务
	 */
	public int idxTask;

	/**
	 * 服务端返回的错误提示信息
	 */
	public String value;

	public int retValue;


}
