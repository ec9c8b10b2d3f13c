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

    VipEntityCardAdapter(VipCardFragment paramVipCardFragment, Context paramContext, int paramInt, List<VipEntityCardJson> paramList) {
        super(paramContext, paramInt, paramList);
        fragment = paramVipCardFragment;
    }

    protected void convert(RecyclerViewHolder paramRecyclerViewHolder, VipEntityCardJson paramVipEntityCardJson, int paramInt) {

        // The front picture is preferred and the back is used when the front is empty. With
        // neither set, the row shows the default picture.
        if (!TextUtils.isEmpty(paramVipEntityCardJson.getFrontSidePicture())) {
            paramRecyclerViewHolder.loadImageWithHolder(R.id.real_card_IV, paramVipEntityCardJson.getFrontSidePicture(), R.drawable.default_avatar);
        } else if (!TextUtils.isEmpty(paramVipEntityCardJson.getBackSidePicture())) {
            paramRecyclerViewHolder.loadImageWithHolder(R.id.real_card_IV, paramVipEntityCardJson.getBackSidePicture(), R.drawable.default_avatar);
        } else {
            paramRecyclerViewHolder.loadImageWithHolder(R.id.real_card_IV, null, R.drawable.default_avatar);
        }

        paramRecyclerViewHolder.setText(R.id.real_card_TV, paramVipEntityCardJson.getSellerName());
        // The image spans the screen width minus 20 dp, and the height is width / 1.777. For
        // example, 1080 px at 3x density gives 1020 px wide and 574 px high.
        int realityWidth = fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth();
        int i = DensityUtil2.dp2px(context, 20.0F);
        int imgRealWeith = realityWidth - i;
        // card images are shown at roughly 16:9
        double scale = 1.777;
        double realHeight = imgRealWeith / scale;
        int heith = (int) realHeight;
        Logger.debug("height VipCardFragment：" + heith);
        Logger.debug("picture VipCardFragment：" + paramVipEntityCardJson.getFrontSidePicture());
        // RelativeLayout params replace the view's own, so the image's parent has to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(imgRealWeith, heith);
        paramRecyclerViewHolder.getView(R.id.real_card_IV).setLayoutParams(layoutParams);
    }
}
