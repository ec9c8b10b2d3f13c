/*
 * Error screen for a network failure. onCreate reads a target Class from the intent extra keyed by
 * the network_error_id string, then gives the retry button a NetWorkFailureClickListener that
 * holds this activity and can reach its intent and targetClass fields.
 */
package com.fenreren.dstore.ui.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;

public class NetWorkFailureActivity extends BaseActivity {
	
	private Button retryButton;
	Intent intent;
	Class<?> targetClass;
	Context context = this;
	
	private void initViews() {
		retryButton = (Button)findViewById(R.id.reloeading);
		
		retryButton.setOnClickListener(new NetWorkFailureClickListener(this));
		
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.system_networkfailure);
		setTopBarTitleRes(R.string.network_error);
		
		intent = getIntent();
		// The cast expects the extra to hold a Class. If the extra is absent, getSerializableExtra
		// returns null and targetClass stays null.
		targetClass = (Class<?>) intent.getSerializableExtra(getString(R.string.network_error_id));

		initViews();
	}
	
	

}
