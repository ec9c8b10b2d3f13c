/*
 * Retries loading the lucky draw list when its reload view is clicked, using the same loader that
 * paging uses.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

class LuckyDrawReloadClickListener implements View.OnClickListener {
    final MessageLuckyDrawActivity activity;

    LuckyDrawReloadClickListener(MessageLuckyDrawActivity messageLuckyDrawActivity) {
        this.activity = messageLuckyDrawActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadLuckyDraws();
    }
}
