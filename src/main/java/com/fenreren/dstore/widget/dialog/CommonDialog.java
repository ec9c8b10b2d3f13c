/*
 * Shows a centered message box with an optional title and up to two buttons, 80% of the screen
 * wide. Each constructor stores the texts through setTexts before initView reads them. initView
 * fills the views and hides the title, either button and their dividers when the matching text is
 * empty. A click on either button passes the clicked view to the ResultCallback from setListener,
 * then closes the dialog.
 */
package com.fenreren.dstore.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.listener.ResultCallback;

public class CommonDialog extends Dialog implements
	android.view.View.OnClickListener {

	private Context context;
	private TextView rightButton;
	private TextView leftButton;
	private ResultCallback listener;
	private TextView messageView;
	private String message;
	private String leftText;
	private String rightText;
	private String title;
	private TextView titleView;

	/**
	 * Single-button form: the left button and the title get empty text, so initView hides them.
	 */
	public CommonDialog(Context context, String message, String rightText) {
		super(context, R.style.dialog);
		this.context = context;
		setTexts(message, "", rightText,"");
		initView();
	}

	public CommonDialog(Context context, String message, String leftText, String rightText,String title) {
		super(context, R.style.dialog);
		this.context = context;
		setTexts(message, leftText, rightText,title);
		initView();
	}

	public CommonDialog(Context context, String message, String leftText,
						String rightText) {
		super(context, R.style.dialog);
		this.context = context;
		setTexts(message, leftText, rightText,"");
		initView();
	}

	/**
	 * Must run before initView, which reads these fields once; changing them afterwards does not
	 * update the views.
	 */
	private void setTexts(String message, String leftText, String rightText,String  title) {
		this.message = message;
		this.leftText = leftText;
		this.rightText = rightText;
		this.title=title;
	}

	private void initView() {

		int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.dlg_common, null);
this.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(contentView);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		// A 1080 px wide screen gives 1080 * 8 / 10 = 864 px, with integer division rounding down.
		layoutParams.width = screenWidth * 8 / 10;
		layoutParams.dimAmount = 0.3f;
		getWindow().setAttributes(layoutParams);

		messageView = (TextView) contentView.findViewById(R.id.msg);
		rightButton = (TextView) contentView.findViewById(R.id.rightBtn);
		rightButton.setOnClickListener(this);
		leftButton = (TextView) contentView.findViewById(R.id.leftBtn);
		leftButton.setOnClickListener(this);
		titleView=(TextView)contentView.findViewById(R.id.title_tv);
		messageView.setText(message);
		// The divider with id line is hidden when either button is missing, so it only appears
		// between two buttons.
		if (TextUtils.isEmpty(leftText)) {
			leftButton.setVisibility(View.GONE);
			contentView.findViewById(R.id.line).setVisibility(View.GONE);
		} else {
			leftButton.setText(leftText);
		}

		if (TextUtils.isEmpty(rightText)) {
			rightButton.setVisibility(View.GONE);
			contentView.findViewById(R.id.line).setVisibility(View.GONE);
		} else {
			rightButton.setText(rightText);
		}

		if (TextUtils.isEmpty(title)) {
			titleView.setVisibility(View.GONE);
			contentView.findViewById(R.id.title_line_view).setVisibility(View.GONE);
		} else {
			titleView.setText(title);
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null)
			listener.onResult(v);
		dismiss();
	}

	/**
	 * Lets callers restyle or change the message after construction.
	 */
	public TextView getMessageView() {
		return messageView;
	}

	public void setListener(ResultCallback listener) {
		this.listener = listener;
	}
}
