/*
 * Shows a list of merchant offers, each row with an optional rounded image, a formatted push time
 * and a title. getView reuses a recycled row through the holder stored in its tag, then fills it
 * from the item at that position. The image view appears only when the item's picture path is not
 * empty.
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
import com.fenreren.dstore.entity.MarchantChirdJson;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.TimeFormatUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MerchantPreferentialAdapter  extends ArrayAdapter<MarchantChirdJson>{
	private Context context;
	/**
	 * Overwritten on every getView call, so it holds meaningful data only during that call.
	 */
	private MarchantChirdJson currentItem;
	private List<MarchantChirdJson> items;
	private ImageLoader imageLoader;
	public MerchantPreferentialAdapter(Context context, int textViewResourceId,
			List<MarchantChirdJson> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.items = objects;
		// Universal Image Loader's shared instance must be initialized before any row displays an
		// image, or displayImage throws.
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MerchantViewHolder holder = null;
		currentItem = getItem(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.merchantpreferential_item, null);

			holder = new MerchantViewHolder();
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.merchant_images);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.merchant_time);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.merchant_title);

			convertView
					.setTag(holder);
		} else {
			holder = (MerchantViewHolder) convertView
					.getTag();
		}

		// The image view is made visible again in this branch because a recycled row may have been
		// hidden by an earlier item with an empty path.
		if (!"".equalsIgnoreCase(currentItem.getPicturePath())) {
			holder.imageView.setVisibility(android.view.View.VISIBLE);
			// Display options are built on each bind, with the gray_long placeholder and a corner
			// value of 10 passed through DensityUtil2.dip2px using this row's context.
			DisplayImageOptions options = ImageOptions.createRoundedDisplayOptions(R.drawable.gray_long, DensityUtil2.dip2px(convertView.getContext(), 10));
			imageLoader.displayImage(currentItem.getPicturePath(),
					holder.imageView, options);

		} else {
			holder.imageView.setVisibility(android.view.View.GONE);
		}

		// The push time is first formatted by DateFormatUtils, and that string is then passed
		// through TimeFormatUtil.formatTimestamp for display.
		holder.timeView.setText(TimeFormatUtil
				.formatTimestamp(DateFormatUtils.formatDateTime(currentItem
						.getPushTime())));
		holder.titleView.setText(currentItem.getTitle());
		return convertView;
	}

	/**
	 * Holds the three views found once per inflated row, so recycled rows skip the findViewById
	 * lookups.
	 */
	public class MerchantViewHolder {
		ImageView imageView;
		TextView titleView;
		TextView timeView;

	}

}
