/*
 * Routes long presses like the click listener, but returns true even with no listener, so every
 * long press is consumed.
 */
package com.fenreren.dstore.widget;

import android.view.View;

import com.fenreren.dstore.R;

class PicLongClickListener implements View.OnLongClickListener
{
	final MultiImageViewLayout layout;

	PicLongClickListener(MultiImageViewLayout multiImageView) {
		layout = multiImageView;
	}

	public boolean onLongClick(View view) {
		if (layout.itemListener != null)
			layout.itemListener.onItemLongClick(view, (Integer) view.getTag(R.id.pic_layout), layout.dataList);
		return true;
	}
}
