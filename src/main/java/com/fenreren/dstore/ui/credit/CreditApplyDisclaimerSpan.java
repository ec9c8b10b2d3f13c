package com.fenreren.dstore.ui.credit;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span that opens CreditDisclaimerActivity. updateDrawState turns off underlining
 * without calling super, so the span does not get the link color either.
 */
class CreditApplyDisclaimerSpan extends ClickableSpan {
    final CreditApplyNumberActivity activity;

    CreditApplyDisclaimerSpan(CreditApplyNumberActivity creditApplyNumberActivity) {
        this.activity = creditApplyNumberActivity;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        this.activity.startActivity(new Intent(this.activity.context, CreditDisclaimerActivity.class));
    }
}
