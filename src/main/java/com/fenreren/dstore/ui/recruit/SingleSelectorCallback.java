/*
 * Receives the item picked in a single-choice dialog and submits an application on the detail
 * screen with that item's itemId. The result must be a DlgSingleSelector.SingleSelectorItem, or
 * the cast fails.
 */
package com.fenreren.dstore.ui.recruit;

import com.fenreren.dstore.listener.ResultCallback;
import com.fenreren.dstore.widget.dialog.DlgSingleSelector;

class SingleSelectorCallback
        implements ResultCallback {
    final RecruitDetailActivity owner;

    SingleSelectorCallback(RecruitDetailActivity activity) {
        owner = activity;
    }

    @Override
    public void onResult(Object result) {
        DlgSingleSelector.SingleSelectorItem item = (DlgSingleSelector.SingleSelectorItem) result;
        owner.submitApplication(item.itemId);
    }
}
