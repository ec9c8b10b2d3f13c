/*
 * Takes the item picked in a single-choice selector for the refund reason and shows its title in
 * the refund activity's reason text view, turning that text from its placeholder colour to black.
 */
package com.fenreren.dstore.ui.shopping;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;
import com.fenreren.dstore.widget.dialog.DlgSingleSelector;

/**
 * 申请退款的原因选择
 *
 *
 */
class ApplyRefundReasonSelectCallback implements ResultCallback {
    final ShoppingApplyRefundActivity activity;

    ApplyRefundReasonSelectCallback(ShoppingApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object selectItem) {
        // The cast assumes the selector always hands back a DlgSingleSelector.SingleSelectorItem;
        // any other object throws ClassCastException.
        DlgSingleSelector.SingleSelectorItem item = (DlgSingleSelector.SingleSelectorItem) selectItem;
        activity.tvReason.setText(item.title);
        activity.tvReason.setTextColor(activity.getResources().getColor(R.color.font_black));
    }
}
