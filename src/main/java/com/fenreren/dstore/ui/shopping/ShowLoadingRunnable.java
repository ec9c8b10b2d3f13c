/*
 * Shows the product detail activity's loading dialog, reached through the ShoppingCommentsCallback
 * that created it so the call can be posted to the UI thread.
 */
package com.fenreren.dstore.ui.shopping;

class ShowLoadingRunnable implements Runnable {

    final ShoppingCommentsCallback owner;

    ShowLoadingRunnable(ShoppingCommentsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.loadingDialog.show();
    }
}
