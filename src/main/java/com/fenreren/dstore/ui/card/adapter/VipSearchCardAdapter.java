/*
 * Binds VIPSearchCardItem cards to vip_main_center_list_item rows: loads the card picture over a
 * grey placeholder, shows the usage text only when it is non-empty, and sets the card name.
 */
package com.fenreren.dstore.ui.card.adapter;

import android.content.Context;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VIPSearchCardItem;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

public class VipSearchCardAdapter extends BaseRecyclerAdapter<VIPSearchCardItem> {
    private Context context;
    public VipSearchCardAdapter(Context context, List<VIPSearchCardItem> list) {
        super(context, R.layout.vip_main_center_list_item, list);
        this.context = context;
    }

    @Override
    protected void convert(RecyclerViewHolder helper, VIPSearchCardItem item, int position) {
        RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.iv_card);
        ImageLoaderHelper.loadUrlPlaceholderNoCache(context, item.getVipCardPicture(), R.drawable.gray_long, imageView);
        // An empty usage text sets GONE so the view takes no space. Visibility is set in both
        // branches so recycled rows are restored. A null usage text would throw here.
        if (item.getVipCardUse().isEmpty()){
            helper.setVisibility(R.id.tv_card_desc,View.GONE);
        }else {
            helper.setVisibility(R.id.tv_card_desc,View.VISIBLE)
                    .setText(R.id.tv_card_desc,item.getVipCardUse());
        }
        helper.setText(R.id.tv_card_name,item.getVipCardName());
    }
}
