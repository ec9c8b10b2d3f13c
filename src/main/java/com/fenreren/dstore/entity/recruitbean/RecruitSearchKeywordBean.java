/*
 * Holds one hot search keyword and its ID. The fields are declared after the accessors, which Java
 * allows.
 */
package com.fenreren.dstore.entity.recruitbean;

/**
 *@describe 招聘搜索热词
 */
public class RecruitSearchKeywordBean {

	public String getKeyWords() {
		return KeyWords;
	}
	public int getKeyWordsID() {
		return KeyWordsID;
	}
	public void setKeyWords(String keyWords) {
		KeyWords = keyWords;
	}
	public void setKeyWordsID(int keyWordsID) {
		KeyWordsID = keyWordsID;
	}


	private String KeyWords;
	/**
	 * This reads 0 until setKeyWordsID is called.
	 */
	private int KeyWordsID;
	
}
