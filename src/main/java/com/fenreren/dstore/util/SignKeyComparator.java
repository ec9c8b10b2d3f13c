/*
 * Orders map entries by key in String.compareTo order for buildSignature; a null key in either
 * entry throws NullPointerException.
 */
package com.fenreren.dstore.util;

import java.util.Comparator;
import java.util.Map;

final class SignKeyComparator implements Comparator<Map.Entry<String, String>> {

    @Override
    public int compare(Map.Entry<String, String> a, Map.Entry<String, String> b) {
        return a.getKey().toString().compareTo(b.getKey());
    }
}
