/*
 * Builds a dropdown list from CurrencySpeciesJsonItem entries, showing each item's memo in black
 * text on a chosen background. Names are added in the same order as items, so the position passed
 * to the click listener indexes items directly. The constructors only configure the window;
 * showing it against an anchor is left to the caller.
 */
package com.fenreren.dstore.ui.stub;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.dstore.entity.CurrencySpeciesJsonItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择框：在锚点下方列出各项的Memo，点击某项时回调监听器
 */
public class ProfessionPopup extends PopupWindow {

	/**
	 * @param context  上下文
	 * @param width    弹出框宽度，通常与锚点同宽
	 * @param listener 点击监听，position为items的下标
	 * @param items    选项
	 */
	public ProfessionPopup(Context context, int width, AdapterView.OnItemClickListener listener,
			List<CurrencySpeciesJsonItem> items) {
		// A background value of 0 selects plain white.
		this(context, width, listener, items, 0);
	}

	/**
	 * @param backgroundColor 列表背景颜色资源ID（同DegreeDropDown），0为白色
	 */
	public ProfessionPopup(Context context, int width, AdapterView.OnItemClickListener listener,
			List<CurrencySpeciesJsonItem> items, int backgroundColor) {
		super(context);
		List<String> names = new ArrayList<String>();
		for (CurrencySpeciesJsonItem item : items) {
			names.add(item.getMemo());
		}
		ListView listView = new ListView(context);
		// Any non-zero value is resolved with getColor, so it must be a colour resource ID, not an
		// ARGB value.
		listView.setBackgroundColor(backgroundColor == 0 ? Color.WHITE : context.getResources().getColor(backgroundColor));
		listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				// The text colour is fixed to black so it does not depend on the theme's default
				// for simple_list_item_1.
				view.setTextColor(Color.BLACK);
				return view;
			}
		});
		listView.setOnItemClickListener(listener);
		setContentView(listView);
		setWidth(width);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Being focusable and touchable outside, together with a non-null background drawable,
		// lets a touch outside the list or the back key dismiss the popup.
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}
}
