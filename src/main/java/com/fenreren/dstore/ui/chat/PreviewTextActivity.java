/*
 * Shows the string from the intent's "content" extra on its own screen, and gives the text view's
 * parent a PreviewTextClickListener.
 */
package com.fenreren.dstore.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenreren.dstore.R;

public class PreviewTextActivity extends Activity {
	TextView contentView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tt_activity_preview_text);
		contentView = (TextView) this.findViewById(R.id.content);
		// This is null when the extra is absent.
		String content = this.getIntent().getStringExtra("content");
		contentView.setText(content);
		((View) contentView.getParent()).setOnClickListener(new PreviewTextClickListener(this));
	}

}
