/*
 * One goods-name search result that, through LitePal's DataSupport, can also be saved to the local
 * database; isLocal marks entries kept as local search history.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

/**
 * 商品名称搜索结果，也作为本地搜索历史保存（isLocal为true）
 */
public class GoodsGetGoodsNameItem extends DataSupport {

	private String goods_name;

	private boolean isLocal;

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public boolean isLocal() {
		return isLocal;
	}

	public void setLocal(boolean isLocal) {
		this.isLocal = isLocal;
	}
}
