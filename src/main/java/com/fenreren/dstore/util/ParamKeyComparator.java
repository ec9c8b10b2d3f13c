/*
 * Sorts entries by key in ascending String.compareTo order, so "SellerID" precedes "amount"; a
 * null key throws NullPointerException.
 */
package com.fenreren.dstore.util;

import java.util.Comparator;
import java.util.Map;

final class ParamKeyComparator implements Comparator<Map.Entry<String, String>> {
    // 根据字典顺序进行升序排列
    @Override
    public int compare(Map.Entry<String, String> bean1, Map.Entry<String, String> bean2) {
        int ret = bean1.getKey().toString().compareTo(bean2.getKey());
        return ret;
    }

}
