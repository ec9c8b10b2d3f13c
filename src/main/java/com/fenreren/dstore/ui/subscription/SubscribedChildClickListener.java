/*
 * Child-click handler for the subscribed list that holds its SubscribedFragment and leaves every
 * child click unconsumed.
 */
package com.fenreren.dstore.ui.subscription;

import android.view.View;
import android.widget.ExpandableListView;

class SubscribedChildClickListener implements ExpandableListView.OnChildClickListener {
    final SubscribedFragment fragment;

    SubscribedChildClickListener(SubscribedFragment subscribedFragment) {
        this.fragment = subscribedFragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // False lets ExpandableListView run its default child-click handling.
        return false;
    }
}
