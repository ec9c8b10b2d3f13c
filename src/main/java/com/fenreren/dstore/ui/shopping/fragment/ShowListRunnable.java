/*
 * Calls loadPage(1, true) on the given ShoppingOrderListFragment each time it is run, wherever a
 * Runnable is accepted.
 */
package com.fenreren.dstore.ui.shopping.fragment;

class ShowListRunnable implements Runnable {
    final ShoppingOrderListFragment target;

    ShowListRunnable(ShoppingOrderListFragment fragment) {
        target = fragment;
    }

    @Override
    public void run() {
        target.loadPage(1, true);
    }
}
