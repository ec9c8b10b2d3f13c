/*
 * Binds each card template to a list row. The row shows the template's front picture, with a gray
 * placeholder, and its seller name, and the picture view is sized from the screen width.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ViewHolderAdapter;
import com.fenreren.dstore.entity.RealCardTemplateJson;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class RealCardTemplateAdapter extends ViewHolderAdapter<RealCardTemplateJson> {
	final VIPAddInfoCardActivity activity;

	RealCardTemplateAdapter(VIPAddInfoCardActivity activity, Context context, List data, int layoutId) {
		super(context, data, layoutId);
		this.activity = activity;
	}

	@Override
	public void convert(RecyclerViewHolder holder, RealCardTemplateJson item) {
		holder.setImageUrl(R.id.real_card_IV, item.getFrontSidePicture(), R.drawable.gray_long);
		holder.setText(R.id.real_card_TV, item.getSellerName());
		// The width is the display width minus 20dp, recomputed for every row that is bound.
		int width = activity.getWindowManager().getDefaultDisplay().getWidth() - DensityUtil2.dip2px(context, 20.0F);
		RelativeLayout.LayoutParams params;
		// The height is width / 1.777, truncated. For example, a 1080-pixel display at 3x density
		// subtracts 60px, which gives a width of 1020 and a height of 574.
		int height = (int) (width / 1.777);
		Logger.debug("height：" + height);
		Logger.debug("picture：" + item.getFrontSidePicture());
		params = new RelativeLayout.LayoutParams(width, height);
		View cardIv = holder.getView(R.id.real_card_IV);
		cardIv.setLayoutParams(params);
	}
}
