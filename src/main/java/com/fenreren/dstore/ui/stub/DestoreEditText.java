/*
 * EditText subclass that gets a length watcher and a focus listener from every constructor. It can
 * also wire an outside button that clears the text.
 */
package com.fenreren.dstore.ui.stub;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * 密码输入框：长度不超过20位，失去焦点时提示不少于6位，带清空按钮
 */
public class DestoreEditText extends EditText {

	final Context context;

	/**
	 * 清空按钮，由setCleanInput设置
	 */
	ImageButton clearButton;

	public DestoreEditText(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public DestoreEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public DestoreEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		init();
	}

	/**
	 * All three constructors call this, so every instance gets exactly one watcher and one focus
	 * listener.
	 */
	private void init() {
		addTextChangedListener(new PasswordLengthWatcher(this));
		setOnFocusChangeListener(new PasswordFocusListener(this));
	}

	/**
	 * 设置清空按钮，点击后清空输入内容
	 *
	 * @param button 清空按钮
	 */
	public void setCleanInput(ImageButton button) {
		this.clearButton = button;
		// A null button is stored as is, and no listener is set.
		if (button != null) {
			button.setOnClickListener(new ClearTextListener(this));
		}
	}
}
