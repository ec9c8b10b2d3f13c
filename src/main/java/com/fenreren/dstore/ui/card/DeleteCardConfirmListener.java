package com.fenreren.dstore.ui.card;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

/**
 * Delete confirmation for the card detail screen. Only the confirm button deletes the card.
 */
class DeleteCardConfirmListener implements ResultCallback {
    final VIPEntityCardDetailActivity activity;

    DeleteCardConfirmListener(VIPEntityCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        if (((View) result).getId() == R.id.rightBtn) {
            activity.deleteCard();
        }
    }
}
