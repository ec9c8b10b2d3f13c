/*
 * Child-click handler for the recommend list; it holds its SubscriptionFragment and never consumes
 * a click.
 */
package com.fenreren.dstore.ui.subscription;

import android.view.View;
import android.widget.ExpandableListView;

class RecommendChildClickListener implements ExpandableListView.OnChildClickListener {
    final SubscriptionFragment fragment;

    RecommendChildClickListener(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // False tells ExpandableListView the click was not handled here, so its default child
        // handling runs.
        return false;
    }
}
