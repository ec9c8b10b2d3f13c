/*
 * Opens the add-entity-card screen and passes the tapped template as a Serializable extra named
 * RealCardTemplateJson.
 */
package com.fenreren.dstore.ui.card;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.entity.RealCardTemplateJson;

import java.io.Serializable;

class TemplateItemClickListener implements AdapterView.OnItemClickListener {
	final VIPAddInfoCardActivity activity;

	TemplateItemClickListener(VIPAddInfoCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity.context, VIPAddEntityCardActivity.class);
		// With no type selected (-1), row 0 is a blank new template and later rows are shifted by
		// one, so position 3 sends templates[2]. With a type selected, positions match the list
		// directly.
		if (activity.selectedCardType == -1) {
			if (position == 0) {
				intent.putExtra("RealCardTemplateJson", new RealCardTemplateJson());
			} else {
				intent.putExtra("RealCardTemplateJson", (Serializable) activity.templates.get(position - 1));
			}
		} else {
			intent.putExtra("RealCardTemplateJson", (Serializable) activity.templates.get(position));
		}
		activity.startActivity(intent);
	}
}
