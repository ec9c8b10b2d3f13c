/*
 * Receives title bar clicks with the clicked View in obj. The checked cart items are deleted only
 * when that view's id is rightBtn; any other id is ignored. obj must be a View, or the cast throws
 * ClassCastException.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

class RightButtonClickCallback implements ResultCallback {

    final ShoppingCartActivity activity;

    RightButtonClickCallback(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        View titleView = (View) obj;
        switch (titleView.getId()) {
            case R.id.rightBtn:
                activity.deleteCheckedItems();
                break;
            default:
                break;
        }
    }
}
