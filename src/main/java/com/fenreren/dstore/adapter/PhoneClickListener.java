/*
 * Opens a dialog listing the phone numbers held in the tapped button's tag, and stores the choices
 * and the dialog on the adapter for DialItemClickListener.
 */
package com.fenreren.dstore.adapter;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.fenreren.dstore.util.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * BusinessListAdapter item中的 电话点击事件<br>
 * 通过构造函数传入展示数据
 * 
 *
 */
class PhoneClickListener implements OnClickListener
{
	final BusinessListAdapter adapter;

	PhoneClickListener(BusinessListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{

		// With no tag there is nothing to dial; a blank tag shows a toast instead.
		if (v.getTag() == null)
			return;
		String phoneStr = (String) v.getTag();
		if (phoneStr == null || "".equals(phoneStr.trim()))
		{
			Toast.makeText(adapter.context, "没有电话号码", Toast.LENGTH_SHORT).show();
			return;
		}

		// A tag of "111,222" gives the options [111, 222, 取消]. The adapter's context must be an
		// Activity for the cast below.
		String[] phoneNumArr = phoneStr.split(",");
		adapter.phoneOptions = new ArrayList<String>();
		Collections.addAll(adapter.phoneOptions, phoneNumArr);
		adapter.phoneOptions.add("取消");
		adapter.dialog = DialogUtils.showTelephoneDialog((Activity) adapter.context, adapter.new DialItemClickListener(), adapter.phoneOptions);
		adapter.dialog.show();
	}

}
