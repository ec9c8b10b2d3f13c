/*
 * Lays out stores as square grid cells, with a separate add-more cell for entries whose item type
 * is not 0. The two view types let the grid recycle store cells only into store cells. Store cells
 * reuse a ShopsGridViewHolder, while the add-more cell is inflated anew on each call and its views
 * are kept in fields. Cell size comes from the screen width read once in the constructor.
 */
package com.fenreren.dstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.util.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 購物店鋪grid信息
 * 
 */
public class ShopsGridAdapter extends BaseAdapter
{
	private List<ShoppingStore.ObjectEntity> shops;
	/**
	 * These three hold the views of the most recently built add-more cell and are replaced
	 * whenever getView builds a new one.
	 */
	private View addMoreLayout;
	private TextView addMoreText;//最後個grid顯示查看更多
	private ProgressBar addMoreProgress; //查看更多下的progressbar

	/**
	 * Overwritten on each getView call with the current position's type; it carries no state
	 * between calls.
	 */
	private int viewType = 0;
	private int imageSize = 0;

	private Context context;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	private static final int VIEW_TYPE_COUNT = 2;
	private static final int VIEW_TYPE_ITEM = 0;
	private static final int VIEW_TYPE_ADD_MORE = VIEW_TYPE_ITEM + 1;
	private View.OnClickListener addMoreListener;

	/**
	 * 購物商鋪展示
	 * 
	 * @param context
	 *            上下文
	 * @param shops
	 *            商鋪信息
	 * @param addMoreListener
	 *            查看更多事件監聽器
	 */
	public ShopsGridAdapter(Context context, List<ShoppingStore.ObjectEntity> shops, View.OnClickListener addMoreListener)
	{
		this.context = context;
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Half the screen width minus 15 pixels; a 720-pixel-wide screen gives 345-pixel squares.
		// The size is fixed for the adapter's lifetime.
		imageSize = wm.getDefaultDisplay().getWidth() / 2 - 15;
		this.inflater = LayoutInflater.from(context);
		this.shops = shops;
		this.imageLoader = ImageLoader.getInstance();
		this.addMoreListener = addMoreListener;
	}

	@Override
	public int getCount()
	{
		return shops.size();
	}

	@Override
	public Object getItem(int position)
	{
		return shops.get(position);
	}

	@Override
	public int getItemViewType(int position)
	{
		// Type 0 maps to 0 and every other item type maps to 1, keeping results inside the range 0
		// to VIEW_TYPE_COUNT - 1 that the grid requires.
		return (shops.get(position).getItem_type() == 0) ? VIEW_TYPE_ITEM : VIEW_TYPE_ADD_MORE;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ShoppingStore.ObjectEntity item = shops.get(position);
		viewType = getItemViewType(position);
		if (viewType == VIEW_TYPE_ITEM)
		{
			ShopsGridViewHolder holder;

			if (convertView == null)
			{
				holder = new ShopsGridViewHolder();

				convertView = inflater.inflate(R.layout.adapter_shops_gridview, null);
				holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
				RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(imageSize, imageSize);
				holder.icon.setLayoutParams(param);
				holder.typeIcon = (ImageView) convertView.findViewById(R.id.shopping_goods_icontype);
				holder.description = (TextView) convertView.findViewById(R.id.shopping_goods_description);

				convertView.setTag(holder);
			}
			else
			{
				holder = (ShopsGridViewHolder) convertView.getTag();
			}

			imageLoader.displayImage(item.getStore_logo(), holder.icon, ImageOptions.createDisplayOptions(R.drawable.default_shops));
			holder.description.setText(item.getStore_name());
			// With no type logo the type icon is cleared, so a recycled cell shows none.
			if (item.getStore_typelogo() != null)
				imageLoader.displayImage(item.getStore_typelogo(), holder.typeIcon);
			else
			{
				// Cancelling first stops a load started for a previous item from finishing later
				// and setting its icon on this reused view.
				imageLoader.cancelDisplayTask(holder.typeIcon);
				holder.typeIcon.setImageDrawable(null);
			}
		}
		else if (viewType == VIEW_TYPE_ADD_MORE)
		{
			// convertView is ignored for this type, so each add-more cell is a new inflation. Its
			// text gets the same square size as the store images.
			convertView = inflater.inflate(R.layout.gridviewaddmore, null);
			addMoreLayout = convertView.findViewById(R.id.addmore_ll);
			addMoreText = (TextView) convertView.findViewById(R.id.addmore_text);
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(imageSize, imageSize);
			addMoreText.setLayoutParams(param);
			addMoreProgress = (ProgressBar) convertView.findViewById(R.id.addmore_bar);
			addMoreLayout.setOnClickListener(addMoreListener);
		}

		return convertView;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	private final class ShopsGridViewHolder
	{
		public ImageView icon;
		public ImageView typeIcon;
		public TextView description;
	}

	@Override
	public int getViewTypeCount()
	{
		return VIEW_TYPE_COUNT;
	}
}
