/*
 * Orders strings with compareToIgnoreCase, so keys that differ only in letter case compare as
 * equal.
 */
package com.fenreren.dstore.net;

import java.util.Comparator;

final class CaseInsensitiveComparator implements Comparator<String>

{
	@Override
	public int compare(String lhs, String rhs)

	{
		return lhs.compareToIgnoreCase(rhs);
	}
}
