/*
 * Click handler that empties the text of the DestoreEditText it was built with, whatever view was
 * clicked.
 */
package com.fenreren.dstore.ui.stub;

import android.view.View;

/**
 * 清空按钮点击事件
 */
class ClearTextListener implements View.OnClickListener{
	
	final DestoreEditText editText;

	ClearTextListener(DestoreEditText editText){
		this.editText = editText;
	}

	@Override
	public void onClick(View v) {
		// 将编辑框内的内容清空
		editText.setText("");
	}
	
}
