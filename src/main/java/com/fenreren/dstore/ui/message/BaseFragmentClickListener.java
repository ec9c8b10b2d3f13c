/*
 * Forwards clicks on the title bar's right button to the owning fragment's onRightClick hook.
 */
package com.fenreren.dstore.ui.message;

import android.view.View;

class BaseFragmentClickListener implements View.OnClickListener {
    final BaseTitleFragment owner;

    BaseFragmentClickListener(BaseTitleFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onRightClick();
    }
}
