/*
 * An EditText whose paste action replaces the whole text with the clipboard's plain text instead
 * of inserting at the cursor.
 */
package com.fenreren.dstore.ui.chat;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomEditView extends EditText {
	public CustomEditView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	private final static int pasteMenuId = android.R.id.paste;

	@Override
	public boolean onTextContextMenuItem(int id) {
		if (id == pasteMenuId) {
			try {
				String clipContent = null;
				// Below Honeycomb only the older android.text.ClipboardManager exists; both
				// branches do the same clear-then-append.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					ClipboardManager clipboard = (ClipboardManager) this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
					clipContent = clipboard.getText().toString();
					Editable editable = getEditableText();
					editable.clear();
					editable.append(clipContent);
				} else {
					android.text.ClipboardManager clipboard = (android.text.ClipboardManager) this.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
					clipContent = clipboard.getText().toString();
					Editable editable = getEditableText();
					editable.clear();
					editable.append(clipContent);
				}
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return super.onTextContextMenuItem(id);
	}
}
