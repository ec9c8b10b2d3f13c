/*
 * Shows sellers in rows with name, address, rating, discount, a strip of picture thumbnails, and
 * tap targets for the map, details, phone and pictures. getView rebuilds the picture strip on each
 * bind and collects the new ImageViews in the shared pictureViews list before loading thumbnails
 * into them. Phone handling spans two classes: PhoneClickListener writes phoneOptions and dialog
 * on this adapter, and DialItemClickListener reads them when an entry is picked. Map and detail
 * taps open BaiduMapAct and BusinessInfoShopNewActivity with the row's seller data.
 */
package com.fenreren.dstore.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.GetListByChainShopIDJson.SellerInfoList;
import com.fenreren.dstore.entity.GetListByChainShopIDJson.SellerPicture;
import com.fenreren.dstore.ui.business.BaiduMapAct;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class BusinessListAdapter extends ArrayAdapter<SellerInfoList>
{
	Context context;
	/**
	 * Set by PhoneClickListener when the number dialog opens, so that DialItemClickListener can
	 * dismiss it.
	 */
	Dialog dialog;
	/**
	 * Holds the numbers from the tapped row plus a trailing "取消" entry. It is rebuilt on each
	 * phone tap and indexed by the dialog's item position.
	 */
	ArrayList<String> phoneOptions;
	/**
	 * Scratch list for the picture views of the row being bound. It is cleared at the start of
	 * each rebuild, so it holds only one row's views at a time.
	 */
	private ArrayList<ImageView> pictureViews;

	public BusinessListAdapter(Context context, int textViewResourceId, List<SellerInfoList> objects)
	{
		super(context, textViewResourceId, objects);
		this.context = context;
		pictureViews = new ArrayList<ImageView>();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final SellerInfoList sellerInfo = getItem(position);
		BusinessViewHolder holder = null;

		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_businessitem, null);
			holder = new BusinessViewHolder();
			// 参数初始化
			holder.titleView = (TextView) convertView.findViewById(R.id.business_item_title);
			holder.addressView = (TextView) convertView.findViewById(R.id.business_item_address);
			holder.phoneButton = (ImageButton) convertView.findViewById(R.id.business_item_phone);
			holder.discountView = (TextView) convertView.findViewById(R.id.business_discount);
			convertView.setTag(holder);

			holder.picturesLayout = (LinearLayout) convertView.findViewById(R.id.business_item_gridview);
			holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.business_item_ll);

			// 地址点击区域
			holder.positionLayout = (LinearLayout) convertView.findViewById(R.id.business_item_ll_position);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.start_bar);
		}
		else
		{
			holder = (BusinessViewHolder) convertView.getTag();
		}

		// 地址点击事件
		String position_str = sellerInfo.getPosition();
		holder.positionLayout.setOnClickListener(new MapClickListener(position_str, sellerInfo.getSellerAddress(), sellerInfo.getSellerName()));
		holder.infoLayout.setOnClickListener(new SellerInfoClickListener(sellerInfo));

		// 清空view池 和图片池
		holder.picturesLayout.removeAllViews();
		pictureViews.clear();

		// 加载图片
		for (SellerPicture subImage : sellerInfo.getSellerPicture())
		{
			ImageView imageView = new ImageView(context);

			imageView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.default_avatar));
			// The tag holds the full-size path, which SellerPictureClickListener passes on as the
			// current image; the thumbnail itself loads the small path.
			imageView.setTag(subImage.getSellerPicturePath());
			imageView.setClickable(true);
			imageView.setScaleType(ScaleType.CENTER_CROP);

			// Each thumbnail is a fixed 200 by 200 pixel square with 20 pixel margins, so each
			// picture takes 240 pixels of strip width.
			android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(200, 200);
			params.leftMargin = 20;
			params.rightMargin = 20;
			params.topMargin = 20;
			params.bottomMargin = 20;
			imageView.setLayoutParams(params);

			holder.picturesLayout.addView(imageView);
			// 图片点击事件
			imageView.setOnClickListener(new SellerPictureClickListener(BusinessListAdapter.this, sellerInfo));
			pictureViews.add(imageView);
		}

		holder.titleView.setText(sellerInfo.getSellerName());
		holder.addressView.setText(sellerInfo.getSellerAddress());
		holder.phoneButton.setTag(sellerInfo.getSellerTel());
		// The star count is the points divided by 20; for example, 100 points gives 5 and 60 gives
		// 3.
		holder.ratingBar.setStar(sellerInfo.getPoints() / 20);

        String discount = TextHelper.formatDiscount(sellerInfo.getDiscount());

		// INVISIBLE, unlike GONE, keeps the discount label's space in the layout, so rows with and
		// without a discount lay out alike.
		if(TextUtils.isEmpty(discount)){
			holder.discountView.setVisibility(View.INVISIBLE);

		}else {
			holder.discountView.setVisibility(View.VISIBLE);
			holder.discountView.setText(discount);

		}
		// 电话点击事件
		holder.phoneButton.setOnClickListener(new PhoneClickListener(BusinessListAdapter.this));

		// 循环处理图片
		for (int index = 0; index < pictureViews.size(); index++)
		{
			ImageView pictureView = (ImageView) holder.picturesLayout.getChildAt(index);
			SellerPicture img = sellerInfo.getSellerPicture().get(index);
			UiUtils.loadImage(pictureView, img.getSellerSmallPicturePath());
		}

		return convertView;
	}

	/**
	 * 商家地址点击
	 * 
	 * 
	 */
	private class MapClickListener implements OnClickListener
	{

		private String position = null;
		private String address;
		private String sellerName;

		public MapClickListener(String positionStr, String addressStr, String name)
		{
			position = positionStr;
			address = addressStr;
			sellerName = name;
		}

		@Override
		public void onClick(View v)
		{
			// 判断该商户是否支持定位
			String[] position_str = TextUtils.isEmpty(position) ? null : position.split(",");
			if (TextHelper.isEmpty(position) || position_str.length <= 1)
			{
				ToastUtil.showLongResToast(context, R.string.business_not_support_location);
				return;
			}
			// The parts go to BaiduMapAct.start3 in reverse order: for "a,b" the second argument
			// is "b" and the third is "a".
			BaiduMapAct.start3(context, position_str[1], position_str[0], address, sellerName);
		}
	}

	/**
	 * 商家详情点击
	 * 
	 * 
	 */
	private class SellerInfoClickListener implements OnClickListener
	{

		private SellerInfoList sellerInfo;

		public SellerInfoClickListener(SellerInfoList sellerItem)
		{
			this.sellerInfo = sellerItem;
		}

		@Override
		public void onClick(View v)
		{
			BusinessInfoShopNewActivity.start(context, sellerInfo);
		}
	}

	class DialItemClickListener implements OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			String phone = phoneOptions.get(position);
			// The last option is the cancel label added by PhoneClickListener, and choosing it
			// closes the dialog. Any other entry opens the dialer with that number through
			// ACTION_DIAL, which does not place the call itself.
			if ("取消".equalsIgnoreCase(phone))
				dialog.dismiss();
			else
			{
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
				context.startActivity(intent);
			}
		}
	}

	class BusinessViewHolder
	{
		TextView titleView;
		TextView addressView;
		ImageButton phoneButton;
		LinearLayout picturesLayout;
		LinearLayout infoLayout;
		LinearLayout positionLayout;
		RatingBar ratingBar;
        TextView discountView;

	}
}
