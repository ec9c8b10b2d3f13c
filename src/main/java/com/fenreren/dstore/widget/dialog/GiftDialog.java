/*
 * Shows a given bitmap in a square window as wide as the screen, with a close button. Tapping the
 * image closes the dialog and reports the image view to the ResultCallback; the close button only
 * closes it.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

public class GiftDialog extends Dialog implements View.OnClickListener {
	private Context context;
	private Bitmap bitmap;
	private View contentView;
	private ResultCallback listener;
	/**
	 * The bitmap is stored before initView, which reads it to fill gift_iv.
	 */
	public GiftDialog(Context context,Bitmap bitmap) {
		super(context, R.style.dialog);
		this.context = context;
		this.bitmap=bitmap;
		initView();
	}

	public void setListener(ResultCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Runs for both registered views; only gift_iv reaches the callback, and only when a
		// listener is set.
		dismiss();
		if(v.getId()==R.id.gift_iv){
			if (listener != null){
				listener.onResult(v);
			}
		}

	}

	private void initView() {
		DisplayMetrics dm = new DisplayMetrics();
		int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.dlg_big_gift, null);
		this.addContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		setContentView(contentView);
		ImageView imageView=(ImageView)contentView.findViewById(R.id.gift_iv);
		imageView.setImageBitmap(bitmap);
		contentView.findViewById(R.id.gift_iv).setOnClickListener(this);
		contentView.findViewById(R.id.close_btn).setOnClickListener(this);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		// The height copies the width, so a 1080 px wide screen gives a 1080 x 1080 px window,
		// whatever the bitmap's size.
		layoutParams.width = screenWidth;
		layoutParams.height=layoutParams.width;
		layoutParams.dimAmount = 0.5f;
		getWindow().setAttributes(layoutParams);
	}
}
