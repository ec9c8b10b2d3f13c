/*
 * Makes each tap on a subscribed-list group header toggle that group, handling the tap itself
 * instead of leaving it to ExpandableListView.
 */
package com.fenreren.dstore.ui.subscription;

import android.view.View;
import android.widget.ExpandableListView;

class SubscribedGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SubscribedFragment fragment;

    SubscribedGroupClickListener(SubscribedFragment subscribedFragment) {
        this.fragment = subscribedFragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
        if (parent.isGroupExpanded(groupPosition)) {
            parent.collapseGroup(groupPosition);
        } else {
            parent.expandGroup(groupPosition, false);
        }
        // True consumes the click, so the list's own expand or collapse does not undo the toggle.
        return true;
    }
}
