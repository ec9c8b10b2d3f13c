package com.fenreren.dstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ShoppingItem;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ImageOptions;

import java.util.ArrayList;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenreren.dstore.util.Logger;

/**
 * BaseAdapter that shows shopping items as an icon with a name, loading the icon through Universal
 * Image Loader. compact picks a 60dp or a 90dp square icon, and mode 2 hides the name and gives
 * the icon a white background. Both settings are applied only when a row is first inflated, so
 * after setMode a recycled row keeps the look it was built with.
 */
public class ShoppingItemAdapter extends BaseAdapter {
	/**
	 * The list is kept by reference, and setItems only swaps the reference, so callers must call
	 * notifyDataSetChanged after either changes.
	 */
	private ArrayList<ShoppingItem> items;
	private Context context;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	/**
	 * When true, icons are 60dp squares instead of 90dp; the sizes are converted to pixels by
	 * DensityUtil2.
	 */
	private boolean compact = false;
	/**
	 * Only the value 2 changes anything here: it hides the name and turns the icon background
	 * white.
	 */
	private int mode = 0;

	public ShoppingItemAdapter(Context context,
			ArrayList<ShoppingItem> items, boolean compact, int mode) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.compact = compact;
		this.mode = mode;
		imageLoader = ImageLoader.getInstance();
	}

	public ArrayList<ShoppingItem> getItems() {
		return this.items;
	}

	public void setItems(ArrayList<ShoppingItem> items) {
		this.items = items;
	}

	public int getMode() {
		return this.mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getCount() {
		return items.size();
	}

	public long getItemId(int pos) {
		return pos;
	}

	public Object getItem(int pos) {
		return items.get(pos);
	}

	@SuppressLint("NewApi")
	public View getView(int pos, View convertView, ViewGroup parent) {
		ShoppingItem itemData = items.get(pos);
		ShoppingItemViewHolder holder;
		if (convertView == null) {
			holder = new ShoppingItemViewHolder();
			convertView = this.inflater.inflate(R.layout.main_view_item, null);
			holder.iconView = ((ImageView) convertView
					.findViewById(R.id.iv_icon));
			holder.nameView = ((TextView) convertView.findViewById(R.id.tv_name));
			if (compact) {
				// The icon's layout params are replaced with LinearLayout params, so the icon's
				// parent in main_view_item has to be a LinearLayout.
				holder.iconView
						.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2
								.dipToPx(context, 60.0F), DensityUtil2.dipToPx(context, 60.0F)));
			} else {
				holder.iconView
						.setLayoutParams(new LinearLayout.LayoutParams(DensityUtil2
								.dipToPx(context, 90.0F), DensityUtil2.dipToPx(context, 90.0F)));
			}

			// Visibility is set in both cases, but only at inflation, so the mode in force when a
			// row is created decides its look.
			holder.nameView.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
			if (this.mode == 2) {
				holder.iconView.setBackgroundColor(Color.WHITE);
			}
			convertView.setTag(holder);
		} else {
			holder = (ShoppingItemViewHolder) convertView.getTag();
		}
		Logger.debug("itemData.icon", "itemData.icon：" + itemData.getIcon());
		// The image is requested on every bind, because a recycled row otherwise keeps the
		// previous item's picture; the display options are built around the app_image_defalut
		// drawable.
		imageLoader.displayImage(itemData.getIcon(),
				holder.iconView, ImageOptions
						.createDisplayOptions(
								R.drawable.app_image_defalut));

		// The name is read from the item's field directly, while the icon comes from its getter.
		holder.nameView.setText(itemData.name);
		return convertView;
	}

	private final class ShoppingItemViewHolder {
		public ImageView iconView;
		public TextView nameView;

		private ShoppingItemViewHolder() {
		}
	}
}
