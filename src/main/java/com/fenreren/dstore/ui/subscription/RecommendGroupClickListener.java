/*
 * Toggles a recommend group open or closed on each header tap, taking over ExpandableListView's
 * own group-click handling.
 */
package com.fenreren.dstore.ui.subscription;

import android.view.View;
import android.widget.ExpandableListView;

class RecommendGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SubscriptionFragment fragment;

    RecommendGroupClickListener(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (parent.isGroupExpanded(groupPosition)) {
            parent.collapseGroup(groupPosition);
        } else {
            // Expands without animation.
            parent.expandGroup(groupPosition, false);
        }
        // Returning true marks the click consumed, so the list does not toggle the group a second
        // time.
        return true;
    }
}
