/*
 * Backs a goods grid in which each entry is either a goods cell or a footer cell. Goods cells are
 * bound through a recycled view holder and show an image, prices and a store row. The footer's
 * click goes to the caller's more listener. Cell width is fixed from the screen width at
 * construction. addToCart sets the SOAP base URL, sends a one-unit cart insert for the current
 * user, and hands the product drawable and its window position to an ImageFlyCallback.
 */
package com.fenreren.dstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.callback.ImageLoadCallback;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.UserStore;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class GoodsGridAdapter extends BaseAdapter {
	private List<GoodsChirdItem> goodsList;
	private ImageLoader imageLoader;
	private LayoutInflater inflater;
	/**
	 * Package-visible so helper classes built with this adapter can reach it; stays null until
	 * setListener is called.
	 */
	ImageLoadCallback listener;
	Context context;
	/**
	 * The footer fields are replaced each time a footer cell is inflated, so they point at the
	 * most recent footer views.
	 */
	private View footerLayout;
	private TextView footerText;
	private ProgressBar footerProgressBar;
	private View.OnClickListener moreClickListener;
	private static final int TYPE_GOODS = 0;
	private static final int TYPE_FOOTER = 1;
	private static final int VIEW_TYPE_COUNT = 2;
	/**
	 * Overwritten on every getView call, so it only reflects the position currently being bound.
	 */
	private int viewType = TYPE_GOODS;
	private int itemWidth = 0;

	public GoodsGridAdapter(Context context, List<GoodsChirdItem> goodsList, View.OnClickListener moreClickListener) {
		this.context = context;
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		
		// Half the screen width minus 15 pixels, used as both width and height of a cell; for
		// example, a 1080-pixel screen gives 540 - 15 = 525.
		itemWidth = (wm.getDefaultDisplay().getWidth() / 2) - 15;
		
		inflater = LayoutInflater.from(context);
		this.goodsList = goodsList;
		imageLoader = ImageLoader.getInstance();
		this.moreClickListener = moreClickListener;
	}

	public int getCount() {
		return goodsList.size();
	}

	public Object getItem(int position) {
		return goodsList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Only item_type 0 is a goods cell; any other value, such as 1 or 2, is treated as the footer.
	 */
	public int getItemViewType(int position) {
		GoodsChirdItem item = goodsList.get(position);
		if (item.getItem_type() == TYPE_GOODS) {
			return TYPE_GOODS;
		}
		return TYPE_FOOTER;
	}

	/**
	 * Two types let the list recycle goods views and footer views separately, so a goods holder
	 * tag never lands on a footer view.
	 */
	public int getViewTypeCount() {
		return VIEW_TYPE_COUNT;
	}

	final class GridViewHolder {
		public ImageView icon;
		public ImageView storeLogo;
		public ImageButton addBuyButton;
		public TextView goodsDescription;
		public TextView goodsMoney;
		public TextView goodsViews;
		public TextView storeName;
		public LinearLayout storeLayout;

		private GridViewHolder() {}
	}

	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsChirdItem item = goodsList.get(position);
		viewType = getItemViewType(position);
		GridViewHolder holder = null;
		if(viewType == TYPE_GOODS) {
			if (convertView == null) {
				holder = new GridViewHolder();
				// The inflate call is given a null parent, so the icon area's size comes from the
				// params set next rather than from the layout's own root params.
				convertView = inflater.inflate(R.layout.adapter_brandstore_grid, null);
				LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemWidth);
				convertView.findViewById(R.id.icon_rl).setLayoutParams(params);
				holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
				holder.storeLogo = (ImageView) convertView.findViewById(R.id.shopping_store_logo);
				holder.addBuyButton = (ImageButton) convertView.findViewById(R.id.shopping_brandstore_addbuy);
				holder.goodsDescription = (TextView) convertView.findViewById(R.id.shopping_goods_description);
				holder.goodsMoney = (TextView) convertView.findViewById(R.id.shopping_goods_money);
				holder.goodsViews = (TextView) convertView.findViewById(R.id.shopping_goods_views);
				holder.storeName = (TextView) convertView.findViewById(R.id.shpping_store_name);
				holder.storeLayout = (LinearLayout) convertView.findViewById(R.id.shopping_store_layout);
				convertView.setTag(holder);
			} else {
				holder = (GridViewHolder) convertView.getTag();
			}
			imageLoader.displayImage(item.getGoods_img(), holder.icon, ImageOptions.createDisplayOptions(R.drawable.app_image_defalut));
			holder.goodsDescription.setText(item.getGoods_name());
			// Characters 0 to 2 of the text are "MOP", so the span styles only the currency label
			// and leaves the space and the number in the default style.
			SpannableString sp = new SpannableString("MOP "
					+ CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(item.getMarket_price()))));
			sp.setSpan(new TextAppearanceSpan(context, R.style.style0), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.goodsMoney.setText(sp, TextView.BufferType.SPANNABLE);
			// Face-to-face items replace the shop price with text built from the face price, using
			// price_need_discuss as the string resource.
			if(item.isFacetoface()) {
				holder.goodsViews.setText(TextHelper.resolveText(item.getFace_price(),
						R.string.price_need_discuss, context));
			} else {
				SpannableString sp2 = new SpannableString("MOP "
						+ CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(item.getShop_price()))));
				sp2.setSpan(new TextAppearanceSpan(context, R.style.style3), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				holder.goodsViews.setText(sp2, TextView.BufferType.SPANNABLE);
			}
			// The strike-through flag is ORed in, so repeating it on a recycled view is harmless.
			// Whether the old price shows is decided next: market 120 and shop 99 shows the struck
			// 120, while equal prices or a face-to-face item hide it.
			holder.goodsMoney.getPaint().setFlags(holder.goodsMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			if(!item.isFacetoface() && item.getMarket_price() > item.getShop_price()) {
				holder.goodsMoney.setVisibility(View.VISIBLE);
			} else {
				holder.goodsMoney.setVisibility(View.GONE);
			}
			// LOADING_TYPE 1 hides the store row; every other value shows it and rebinds its name
			// and logo.
			if(item.getLOADING_TYPE() == 1) {
				holder.storeLayout.setVisibility(View.GONE);
			} else {
				holder.storeLayout.setVisibility(View.VISIBLE);
				holder.storeName.setText(item.getStore_name());
				imageLoader.displayImage(item.getStore_logo(), holder.storeLogo, ImageOptions.createDisplayOptions(R.drawable.app_image_defalut));
			}
			// New listeners are attached on every bind so that a recycled cell acts on its current
			// item, not on the one it showed before.
			holder.addBuyButton.setOnClickListener(new GoodsImageClickListener(this, holder, item));
			holder.storeLayout.setOnClickListener(new StoreClickListener(this, item));
		} else if(viewType == TYPE_FOOTER) {
			// The footer ignores convertView and is inflated fresh each time, so its views never
			// carry a stale holder.
			convertView = inflater.inflate(R.layout.gridviewaddmore, null);
			footerLayout = convertView.findViewById(R.id.addmore_ll);
			footerText = (TextView) convertView.findViewById(R.id.addmore_text);
			LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, LayoutParams.MATCH_PARENT);
			footerText.setLayoutParams(params);
			footerProgressBar = (ProgressBar) convertView.findViewById(R.id.addmore_bar);
			footerLayout.setOnClickListener(moreClickListener);
			// These params replace the ones set just above, so the footer text ends up as an
			// itemWidth square, the same size as a goods cell.
			params = new RelativeLayout.LayoutParams(itemWidth, itemWidth);
			footerText.setLayoutParams(params);
			// INVISIBLE rather than GONE hides the goods-cell parts of the footer layout while
			// keeping their space, so the footer stays the same height as a goods cell.
			convertView.findViewById(R.id.shopping_store_layout).setVisibility(View.INVISIBLE);
			convertView.findViewById(R.id.shopping_goods_description).setVisibility(View.INVISIBLE);
			convertView.findViewById(R.id.shopping_goods_rl).setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	public void setListener(ImageLoadCallback listener) {
		this.listener = listener;
	}

	/**
	 * The API base URL is set before the client is built. goods_num is sent as "1", and the user's
	 * neima comes from UserStore, so a logged-in user is expected here.
	 */
	public void addToCart(GoodsChirdItem item, int num, Drawable drawable, int[] location) {
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new ImageFlyCallback(this, drawable, location));
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userneima", UserStore.getUser(context).getUserNeiMa());
		params.put("goods_id", String.valueOf(item.getGoods_id()));
		params.put("goods_num", "1");
		soapClient.call("ShoppingManage_Cart_Insert", "ShoppingManage_Cart_Insert",
				params);
	}
}
