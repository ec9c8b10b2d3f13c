/*
 * Fills a fixed three-row menu from two parallel arrays, titles and icons, both indexed by the row
 * position. Rows are recycled through a ShoppingOrderViewHolder kept as the view tag.
 */
package com.fenreren.dstore.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ShoppingOrderAdapter extends BaseAdapter
{
	
	private LayoutInflater inflater;
	ArrayList<String> orderNames;
	private Context context;
	private ImageLoader imageLoader;
	/**
	 * getCount uses this length, so icons must have at least as many entries, or icons[position]
	 * in getView throws.
	 */
	private String[] titles = new String[] { "全部訂單", "地址管理", "平檯客服" };
	private int[] icons = new int[] { R.drawable.my_bills, R.drawable.shops_location, R.drawable.location_manager };
	private Dialog dialog;

	public ShoppingOrderAdapter(Context context)
	{
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount()
	{

		return titles.length;
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the position itself, boxed as an Integer, not a data object.
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ShoppingOrderViewHolder holder;
		// The holder also caches the phone and arrow icons, which getView leaves as inflated.
		if (convertView == null)
		{
			holder = new ShoppingOrderViewHolder();

			convertView = inflater.inflate(R.layout.shopping_order_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.shopping_order_icon);
			holder.phoneIcon = (ImageView) convertView.findViewById(R.id.shopping_order_phone);
			holder.arrowIcon = (ImageView) convertView.findViewById(R.id.shopping_order_arrow);
			holder.label = (TextView) convertView.findViewById(R.id.shopping_order_item);

			convertView.setTag(holder);
		}
		else
		{
			holder = (ShoppingOrderViewHolder) convertView.getTag();
		}

		holder.icon.setImageResource(icons[position]);
		holder.label.setText(titles[position]);

		return convertView;
	}

	private final class ShoppingOrderViewHolder
	{
		public ImageView icon;
		public ImageView arrowIcon;
		public ImageView phoneIcon;
		public TextView label;
	}

	@Override
	public long getItemId(int position)
	{

		// Ids equal positions, which stay stable here because the menu arrays are fixed.
		return position;
	}

}
