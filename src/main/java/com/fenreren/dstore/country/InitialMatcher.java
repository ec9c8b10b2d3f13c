/*
 * Checks, ignoring case, whether keyword occurs anywhere in value by upper-casing both; a null
 * value or keyword never matches.
 */
package com.fenreren.dstore.country;

/**
 * 索引字母匹配：value中是否含有keyword（不区分大小写）。
 */
public class InitialMatcher {

	public static boolean matches(String value, String keyword) {
		if (value == null || keyword == null)
			return false;
		return value.toUpperCase().contains(keyword.toUpperCase());
	}
}
