/*
 * Binds a list of GoodsChirdItem goods into rows that show a goods image, a store logo, the name,
 * a MOP price and a struck-through market price, and can send a one-unit cart insert over SOAP.
 * getView reuses rows through a BrandStoreViewHolder stored as the view tag. On every bind it
 * attaches new click listeners built from this adapter, the holder and the item. addToCart points
 * ApiMethods at the application's SOAP URL before calling, and an AddToCartCallback handles the
 * reply.
 */
package com.fenreren.dstore.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.listener.ImageLoadCallback;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.UserStore;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class BrandStoreGoodsAdapter extends BaseAdapter
{
	/**
	 * Used for inflating rows, building text-appearance spans and reading the stored user in
	 * addToCart.
	 */
	Context context;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	/**
	 * Held by reference, and getCount and getView index into it directly, so the caller must call
	 * notifyDataSetChanged after changing the list.
	 */
	private List<GoodsChirdItem> goods;

	ImageLoadCallback listener;

	public BrandStoreGoodsAdapter(Context context, List<GoodsChirdItem> goods)
	{
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.goods = goods;
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount()
	{
		return goods.size();
	}

	@Override
	public Object getItem(int position)
	{
		return goods.get(position);
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final GoodsChirdItem item = goods.get(position);// 當前項目
		BrandStoreViewHolder holder;

		// A null convertView means no recycled row is available, so a row is inflated and its
		// child views are cached in a new holder. Otherwise the holder saved as the tag is reused,
		// and every view below is overwritten for the current item.
		if (convertView == null)
		{
			holder = new BrandStoreViewHolder();

			convertView = inflater.inflate(R.layout.adapter_brandstore_list, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.shopping_detail_icon);
			holder.storeLogo = (ImageView) convertView.findViewById(R.id.shoppingbrand_store_image);
			holder.addButton = (ImageButton) convertView.findViewById(R.id.shopping_brandstore_addbuy);
			holder.goodsName = (TextView) convertView.findViewById(R.id.shopping_detail_goods);
			holder.price = (TextView) convertView.findViewById(R.id.shopping_detail_price);
			holder.marketPrice = (TextView) convertView.findViewById(R.id.shopping_detail_views);
			holder.storeName = (TextView) convertView.findViewById(R.id.shoppingbrand_store);
			holder.storeLayout = (LinearLayout) convertView.findViewById(R.id.shopping_detail_storelayout);

			convertView.setTag(holder);
		}
		else
		{
			holder = (BrandStoreViewHolder) convertView.getTag();
		}

		imageLoader.displayImage(item.getGoods_img(), holder.icon, ImageOptions.createDisplayOptions(R.drawable.app_image_defalut));
		imageLoader.displayImage(item.getStore_logo(), holder.storeLogo, ImageOptions.createDisplayOptions(R.drawable.app_image_defalut));

		holder.goodsName.setText(item.getGoods_name());
		
		// The span covers indices 0 to 3, which is just "MOP" without the following space. For
		// example, a formatted amount of 1,200 gives "MOP 1,200", and style0 applies only to the
		// first three characters.
		SpannableString spanString = new SpannableString("MOP " + CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(item.getMarket_price()))));					
		spanString.setSpan(new TextAppearanceSpan(context, R.style.style0), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.marketPrice.setText(spanString, BufferType.SPANNABLE);	

		// Face-to-face items show text from TextHelper.resolveText, given the face price and the
		// price_need_discuss string, in place of a formatted shop price.
		if (item.isFacetoface())
		{
			holder.price.setText(TextHelper.resolveText(item.getFace_price(), R.string.price_need_discuss, context));
		}
		else
		{
			SpannableString spanString2 = new SpannableString("MOP " + CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(item.getShop_price()))));			
			spanString2.setSpan(new TextAppearanceSpan(context, R.style.style3), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.price.setText(spanString2, BufferType.SPANNABLE);
			
		}

		// Strike-through is added to the paint's existing flags.
		holder.marketPrice.setPaintFlags(holder.marketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

		holder.storeName.setText(item.getStore_name());

		// The market price shows only as a markdown. Market 120 with shop 99 shows it; equal
		// prices, or any face-to-face item, hide it with GONE.
		if (!item.isFacetoface() && item.getMarket_price() > item.getShop_price())
		{
			holder.marketPrice.setVisibility(View.VISIBLE);
		}
		else
		{
			holder.marketPrice.setVisibility(View.GONE);
		}

		// A loading type of 1 hides the store row; any other value shows it.
		if (item.getLOADING_TYPE() == 1)
		{
			holder.storeLayout.setVisibility(View.GONE);
		}
		else
		{
			holder.storeLayout.setVisibility(View.VISIBLE);
		}

		// Listeners are replaced on every bind, so a recycled row always acts on the item it
		// currently shows.
		holder.addButton.setOnClickListener(new AddToCartClickListener(this, holder, item));
		holder.storeLayout.setOnClickListener(new BrandStoreClickListener(this, item));

		return convertView;
	}
	public void setListener(ImageLoadCallback listener) {
		this.listener = listener;
		
	}

	final class BrandStoreViewHolder
	{
		public TextView storeName;
		public ImageView icon;
		public TextView price;
		public TextView marketPrice;
		public TextView goodsName;
		public ImageButton addButton;
		public ImageView storeLogo;
		public LinearLayout storeLayout;

		private BrandStoreViewHolder()
		{
		}
	}

	/**
	 * Sends one cart insert for the item, with the quantity fixed at "1" and the current user's
	 * code taken from UserStore. The base URL is set before the call so the request goes to the
	 * application's SOAP endpoint. AddToCartCallback receives this adapter, the drawable and the
	 * start location.
	 */
	public void addToCart(GoodsChirdItem goodsItem, int from, Drawable drawable, int[] start_location)
	{
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());

		// 用戶名唯一特征碼，商品ID，數量
		SoapClient soapClient = new SoapClient(new AddToCartCallback(this, drawable, start_location));

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("userneima", UserStore.getUser(context).getUserNeiMa());
		params.put("goods_id", String.valueOf((goodsItem.getGoods_id())));
		params.put("goods_num", "1");

		soapClient.call("ShoppingManage_Cart_Insert", "ShoppingManage_Cart_Insert", params);
	}

	/**
	 * Row ids are positions, so an item's id changes if the list is reordered.
	 */
	@Override
	public long getItemId(int position)
	{
		return position;
	}
}
