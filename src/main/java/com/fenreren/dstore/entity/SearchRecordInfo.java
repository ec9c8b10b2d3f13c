/*
 * Stores one search entry as a LitePal row: the searched text and an int type, both with non-null
 * defaults and plain accessors.
 */
package com.fenreren.dstore.entity;

import org.litepal.crud.DataSupport;

/**
 * 搜索历史记录类
 * 
 */
public class SearchRecordInfo extends DataSupport {

	/** 搜索历史记录 */
	String searchContent = "";
	/** 类型 */
	int type = 0;

	public String getSearchContent() {
		return searchContent;
	}

	public int getType() {
		return type;
	}

	public void setSearchContent(String searchContent) {
		this.searchContent = searchContent;
	}

	public void setType(int type) {
		this.type = type;
	}

}
