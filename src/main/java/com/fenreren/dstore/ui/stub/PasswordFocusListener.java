/*
 * Focus handler for a password DestoreEditText. When the field loses focus it hides the clear
 * button and shows a short toast if the trimmed text is under 6 characters. When it gains focus it
 * shows the clear button only if there is text.
 */
package com.fenreren.dstore.ui.stub;

import android.view.View;

import com.fenreren.dstore.util.ToastUtil;

/**
 * 密码长度判断
 *  
 */
class PasswordFocusListener implements View.OnFocusChangeListener{
	
	final DestoreEditText editText;

	PasswordFocusListener(DestoreEditText editText){
		this.editText = editText;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// 获取内容并去除前后空格
		String pswStr = editText.getText().toString().trim();
		if(!hasFocus){
			//失去焦点时,删除图标不可见
			if(editText.clearButton!=null){
				editText.clearButton.setVisibility(View.GONE);
			}
			//判断密码长度
			if(pswStr.length() < 6){
                ToastUtil.showShortToast(editText.context, "密碼不能少於6位");
            }
		}else {
			//获得焦点时,可见
			if(pswStr.length()>0 && editText.clearButton!=null){
				editText.clearButton.setVisibility(View.VISIBLE);
			}
		}		
	}
}
