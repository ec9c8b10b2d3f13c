/*
 * Sets up a screen from the message_main_activity layout and acts as a CartCountListener whose two
 * cart count callbacks ignore the new count.
 */
package com.fenreren.dstore.ui.message;

import android.os.Bundle;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragmentActivity;
import com.fenreren.dstore.listener.CartCountListener;

public class MessageMainActivity extends BaseFragmentActivity implements CartCountListener {
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_main_activity);
		
	}

	@Override
	public void onCartCountChanged(int cartcount) {
		
	}

	@Override
	public void onCartCountRefresh(int cartcount) {
		
	}

}
