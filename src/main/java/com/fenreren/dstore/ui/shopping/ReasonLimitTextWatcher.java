/*
 * Caps the refund reason at 500 characters: whenever the edit text grows past that, it shows a
 * toast, cuts the text back to its first 500 characters and puts the cursor at the end.
 */
package com.fenreren.dstore.ui.shopping;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.ToastUtil;

/**
 * 申请退款的原因---原因不超过500个字
 *
 *
 */
class ReasonLimitTextWatcher implements TextWatcher {
    final ShoppingApplyRefundActivity activity;

    ReasonLimitTextWatcher(ShoppingApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 监控更改
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: pasting text that makes 520 characters keeps characters 0 to 499 and drops the
        // last 20.
        int limit = 500;
        if (s.length() > limit) {
            ToastUtil.showShortToast(activity.context, activity.getString(R.string.limit_words_500));
            // setText fires onTextChanged again, but the new length is exactly 500, so the check
            // fails and the truncation does not loop.
            activity.etReason.setText(s.toString().substring(0, limit));
            // The cursor is moved to 500, the end of the shortened text; otherwise setText would
            // reset it.
            activity.etReason.setSelection(limit);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
