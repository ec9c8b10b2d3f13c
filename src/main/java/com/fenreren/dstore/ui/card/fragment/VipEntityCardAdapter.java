/*
 * Binds one physical card row for VipCardFragment: it loads the card picture and sets the seller
 * name. It then sizes the picture to the screen width minus 20dp, at a height about 16:9 to that
 * width. The size is worked out again on each bind from the current display width.
 */
package com.fenreren.dstore.ui.card.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VipEntityCardJson;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class VipEntityCardAdapter extends BaseRecyclerAdapter<VipEntityCardJson> {
    final VipCardFragment fragment;

    VipEntityCardAdapter(VipCardFragment fragment, Context context, int layoutId, List<VipEntityCardJson> data) {
        super(context, layoutId, data);
        this.fragment = fragment;
    }

    protected void convert(RecyclerViewHolder holder, VipEntityCardJson card, int position) {

        // The front picture is preferred and the back is used when the front is empty. With
        // neither set, the row shows the default picture.
        if (!TextUtils.isEmpty(card.getFrontSidePicture())) {
            holder.loadImageWithHolder(R.id.real_card_IV, card.getFrontSidePicture(), R.drawable.default_avatar);
        } else if (!TextUtils.isEmpty(card.getBackSidePicture())) {
            holder.loadImageWithHolder(R.id.real_card_IV, card.getBackSidePicture(), R.drawable.default_avatar);
        } else {
            // Passing null lets the holder fall back to the default_avatar placeholder.
            holder.loadImageWithHolder(R.id.real_card_IV, null, R.drawable.default_avatar);
        }

        holder.setText(R.id.real_card_TV, card.getSellerName());
        // With a 1080-pixel display and dp2px giving 60 for 20dp, the image is 1020 wide and 1020
        // / 1.777 ≈ 574.0, truncated to 574 high.
        int realityWidth = fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int margin = DensityUtil2.dp2px(context, 20.0F);
        int imgRealWidth = realityWidth - margin;
        // card images are shown at roughly 16:9
        double scale = 1.777;
        double realHeight = imgRealWidth / scale;
        int height = (int) realHeight;
        Logger.debug("height VipCardFragment：" + height);
        Logger.debug("picture VipCardFragment：" + card.getFrontSidePicture());
        // New RelativeLayout params replace the existing ones, so the image view's parent is
        // expected to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgRealWidth, height);
        holder.getView(R.id.real_card_IV).setLayoutParams(layoutParams);
    }
}
