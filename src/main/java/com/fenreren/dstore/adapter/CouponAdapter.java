/*
 * Renders CouponBean.ObjectBean entries as rows with a picture, the message contents and the send
 * time. The row layout is inflated once, its views are cached in a CouponHolder kept as the tag,
 * and recycled views reuse that holder. Pictures load through the image loader and display options
 * that ChatAvatarOptions provides.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CouponBean;
import com.fenreren.dstore.ui.chat.ChatAvatarOptions;
import com.fenreren.dstore.util.DateFormatUtils;

import java.util.List;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CouponAdapter extends ArrayAdapter<CouponBean.ObjectBean> {

	/**
	 * Overwritten at the start of every getView, so it only holds the row being bound during that
	 * call.
	 */
	private CouponBean.ObjectBean currentItem;
	private Context context;
	private List<CouponBean.ObjectBean> items;
	private ImageLoader imageLoader;

	public CouponAdapter(Context context, int textViewResourceId, List<CouponBean.ObjectBean> payment) {
		super(context, textViewResourceId, payment);
		this.context=context;
		this.items = payment;
		// The loader is fetched once here and reused for every row.
		imageLoader = ChatAvatarOptions.getImageLoader();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		currentItem = getItem(position);
		CouponHolder couponHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.coupon_item, null);
			couponHolder = new CouponHolder();
			couponHolder.image= (ImageView)convertView.findViewById(R.id.coupon_image);
			couponHolder.titleText= (TextView)convertView.findViewById(R.id.coupon_text_title);
			couponHolder.contentText= (TextView)convertView.findViewById(R.id.coupon_text_content);
			convertView.setTag(couponHolder);
		}
		else {
			couponHolder = (CouponHolder) convertView.getTag();
		}

		imageLoader.displayImage(currentItem.getMessagePicture(), couponHolder.image, ChatAvatarOptions.getDisplayOptions());
		couponHolder.titleText.setText(currentItem.getContents());
		// The send time is passed through DateFormatUtils.formatChineseDateMinute before display.
		couponHolder.contentText.setText(DateFormatUtils.formatChineseDateMinute(currentItem.getSendTime()));
		
		return convertView;
	}
	
	public class CouponHolder{
		ImageView image;
		TextView titleText;
		TextView contentText;
	}
	
}
