package com.fenreren.dstore.ui.stub;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fenreren.dstore.util.ToastUtil;

/**
 * 密码长度Watcher
 */
class PasswordLengthWatcher implements TextWatcher {
	
	final DestoreEditText editText;

	PasswordLengthWatcher(DestoreEditText editText){
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {		
	}

	@Override
	public void afterTextChanged(Editable s) {
		// 密码长度不能超过20位
		String pswStr = s.toString();
		// Removes the character just before the cursor, normally the one just typed, so the text
		// stays at 20 characters; with no character before the cursor, the text is cut to 20 characters.
		if( pswStr.length()> 20){
			int selectionStart = editText.getSelectionStart();
			int selectionEnd = editText.getSelectionEnd();
			ToastUtil.showShortToast(editText.context, "密碼長度超過20個限制");
			if (selectionStart > 0) {
				s.delete(selectionStart - 1, selectionEnd);
			} else {
				s.delete(20, s.length());
			}
		}
		//当输入框内容长度变化时判断是否为空
		if(pswStr.length()>0){
			if(editText.clearButton!=null){
				editText.clearButton.setVisibility(View.VISIBLE);
			}
		}else if(editText.clearButton!=null){
			editText.clearButton.setVisibility(View.GONE);
		}
	}
}
