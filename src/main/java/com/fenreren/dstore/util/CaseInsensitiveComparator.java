/*
 * Orders strings with compareToIgnoreCase, so strings differing only in case compare equal.
 */
package com.fenreren.dstore.util;

import java.util.Comparator;

final class CaseInsensitiveComparator implements Comparator<String> {
    @Override
    public int compare(String o1, String o2) {
        return o1.compareToIgnoreCase(o2);
    }
}
