/*
 * Click listener whose onClick does nothing; it only holds the BaseMessageView it was created for.
 */
package com.fenreren.dstore.ui.chat;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final BaseMessageView owner;

    EmptyClickListener(BaseMessageView baseMessageView) {
        this.owner = baseMessageView;
    }

    @Override
	public void onClick(View v) {
    }
}
