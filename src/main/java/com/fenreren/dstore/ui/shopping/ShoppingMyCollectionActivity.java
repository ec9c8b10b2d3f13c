/*
 * Shows the shopping collection screen by inflating its layout and adds no behaviour of its own.
 */
package com.fenreren.dstore.ui.shopping;

import android.os.Bundle;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;

public class ShoppingMyCollectionActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shopping_mycollection_act);
	}


}
