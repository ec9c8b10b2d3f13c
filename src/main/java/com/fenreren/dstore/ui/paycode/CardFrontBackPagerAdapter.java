/*
 * Fills the second and third pager pages with the card's front and back pictures. It takes the
 * picture URLs from the owning activity's cardJson and falls back to the default_shops drawable.
 * The front ImageView is also stored back on the activity as cardFrontImage.
 */
package com.fenreren.dstore.ui.paycode;

import android.view.View;
import android.widget.ImageView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.PagerViewAdapter;
import com.fenreren.dstore.util.UiUtils;

import java.util.List;

class CardFrontBackPagerAdapter extends PagerViewAdapter {
    final PayCodeActivity activity;

    CardFrontBackPagerAdapter(PayCodeActivity activity, List pageViews) {
        super(pageViews);
        this.activity = activity;
    }

    @Override
    public void bindPage(View convertView, int position) {
        // Position 0 is the code page that PayCodeActivity builds itself, so only positions 1 and
        // 2 are bound here.
        if (position == 1) {
            // 添加正面图片
            activity.cardFrontImage = (ImageView) convertView.findViewById(R.id.vip_card_frontback_iv);
            UiUtils.loadImageWithOptions(activity.cardFrontImage, activity.cardJson.getFrontSidePicture(),
                    R.drawable.default_shops, 20);

        } else if (position == 2) {
            // 添加背面图片
            ImageView iv = (ImageView) convertView.findViewById(R.id.vip_card_frontback_iv);
            UiUtils.loadImageWithOptions(iv, activity.cardJson.getBackSidePicture(), R.drawable.default_shops,
                    20);
        }
    }
}
