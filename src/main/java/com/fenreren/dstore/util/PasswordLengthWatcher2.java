/*
 * Keeps a password field at no more than 20 characters: when an edit makes the text longer, it
 * shows a toast and deletes characters from the same Editable.
 */
package com.fenreren.dstore.util;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Only afterTextChanged does any work; the activity is used just as the context for the toast.
 */
final class PasswordLengthWatcher2 implements TextWatcher
{
	final EditText editText;
	final Activity activity;

	PasswordLengthWatcher2(EditText et,Activity activi)
	{
		editText=et;
		activity=activi;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{

	}

	@Override
	public void afterTextChanged(Editable et)
	{
		if(et.toString().length()>20)
		{
			int start=editText.getSelectionStart();
			int end=editText.getSelectionEnd();
			com.fenreren.dstore.util.ToastUtil.showShortToast(activity, "密碼長度超過20個限制");
			// When the cursor is past the start, the character before it up to the selection end
			// is removed. For example, typing a 21st character at the end leaves the cursor at 21,
			// so [20, 21) is deleted. Otherwise the text is cut back to its first 20 characters.
			if(start>0)
			{
				et.delete(start-1, end);
			}
			else
			{
				et.delete(20, et.length());
			}
		}
	}
}
