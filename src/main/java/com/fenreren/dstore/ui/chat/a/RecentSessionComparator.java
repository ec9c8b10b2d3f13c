package com.fenreren.dstore.ui.chat.a;

import com.fenreren.dstore.ui.chat.RecentInfo;

import java.util.Comparator;

/**
 * Pinned sessions first, then the most recently updated.
 */
class RecentSessionComparator implements Comparator<RecentInfo> {

    @Override
    public int compare(RecentInfo lhs, RecentInfo rhs) {
        if (lhs.isTop() != rhs.isTop()) {
            return lhs.isTop() ? -1 : 1;
        }
        return Integer.compare(rhs.getUpdateTime(), lhs.getUpdateTime());
    }
}
