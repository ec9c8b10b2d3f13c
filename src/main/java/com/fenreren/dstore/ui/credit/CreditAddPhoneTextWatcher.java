/*
 * Reacts to edits of the phone field. Every edit first disables the recharge button. Empty text
 * shows the contact button and the SMS popup if there is one, while non-empty text closes that
 * popup. beforeTextChanged saves the old text so that afterTextChanged can compare lengths, spot
 * deletions and drop results from earlier checks. An 8-character number starting with 6 goes to
 * checkMobileExists, and any other 8-character number shows the cannot-recharge error.
 */
package com.fenreren.dstore.ui.credit;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.CommonUtils;

class CreditAddPhoneTextWatcher implements TextWatcher {
    final CreditAddActivity activity;
    /**
     * Trimmed field text, read again on every afterTextChanged.
     */
    private String currentText;
    /**
     * Untrimmed text from before the edit, so its length can differ from currentText by spaces as
     * well as digits.
     */
    private String previousText;

    CreditAddPhoneTextWatcher(CreditAddActivity creditAddActivity) {
        this.activity = creditAddActivity;
        this.previousText = "";
        this.currentText = "";
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Saved before the edit so afterTextChanged can tell a deletion from an insertion.
        this.previousText = text.toString();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit invalidates the last check; CreditAddRechargeCallback turns the button back
        // on once a number passes.
        this.activity.updateRechargeButton(false);
        this.currentText = this.activity.phoneEdit.getText().toString().trim();
        // Nothing below runs unless CommonUtils.isValidText accepts the raw, untrimmed text.
        if (CommonUtils.isValidText(s.toString())) {
            if (this.currentText.length() == 0) {
                // 24sp when empty and 29sp once there is text.
                this.activity.phoneEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
                this.activity.selectContactButton.setVisibility(View.VISIBLE);
                if (this.activity.smsPopupWindow != null) {
                    this.activity.smsPopupWindow.showAsDropDown(this.activity.anchorView);
                }
            } else {
                this.activity.phoneEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 29.0f);
                if (this.activity.smsPopupWindow != null) {
                    this.activity.smsPopupWindow.dismiss();
                }
            }
            // Example: deleting the last digit of an 8-digit number gives previous length 8 and
            // current length 7. That clears the order item stored by the last check.
            if (this.currentText.length() == 7 && this.previousText.length() == 8) {
                this.activity.rechargeOrderItem = null;
            }
            // Any shrink hides the error line. INVISIBLE keeps the line's space.
            if (this.previousText.length() > this.currentText.length()) {
                this.activity.errorTitle.setVisibility(View.INVISIBLE);
            }
            // Only a complete 8-digit number is checked; it has to start with 6
            if (this.currentText.length() != 8) {
                return;
            }
            if (this.currentText.startsWith("6")) {
                // The trimmed text is read from the field again; it equals currentText. false is
                // the second argument of checkMobileExists.
                this.activity.checkMobileExists(this.activity.phoneEdit.getText().toString().trim(), false);
                return;
            }
            this.activity.errorTitle.setVisibility(View.VISIBLE);
            this.activity.errorTitle.setTextColor(this.activity.getResources().getColor(R.color.font_red));
            this.activity.errorTitle.setText(R.string.the_phone_can_not_recharge);
        }
    }
}
