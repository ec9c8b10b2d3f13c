/*
 * Shows a modal that cannot be cancelled and whose only content is a looping frame animation,
 * which starts when the dialog first builds its view.
 */
package com.fenreren.dstore.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.fenreren.dstore.R;

public class LoadingDialog extends AlertDialog {

	private ImageView loadingImage;

	public LoadingDialog(Context context) {
		super(context, R.style.dialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dstore_loadding_dialog);
		loadingImage = (ImageView)findViewById(R.id.laod_animation);
		loadingImage.setImageResource(R.drawable.dstore_load_animation);
		// The cast throws ClassCastException unless dstore_load_animation is an animation-list
		// drawable.
		final AnimationDrawable mLoadAnimation = (AnimationDrawable) loadingImage.getDrawable();
		mLoadAnimation.start();
		setCancelable(false);
	}

}
