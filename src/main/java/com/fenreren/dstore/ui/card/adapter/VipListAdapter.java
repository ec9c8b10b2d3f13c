/*
 * Binds VIPCardBean cards to vip_main_item rows through BaseQuickAdapter. Each row loads the card
 * picture over a grey placeholder and formats the card number, points and balance into string
 * resources. A status label appears only when the card has a status description.
 */
package com.fenreren.dstore.ui.card.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.VIPCardBean;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.TextHelper;

import java.util.List;

public class VipListAdapter extends BaseQuickAdapter<VIPCardBean,BaseViewHolder> {
    private Context context;
    public VipListAdapter(Context context,List<VIPCardBean> list){
        super(R.layout.vip_main_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VIPCardBean item) {
        RoundedImageView imageView = helper.getView(R.id.iv_card);
        ImageLoaderHelper.loadUrlPlaceholderNoCache(context, item.getVipCardPicture(), R.drawable.gray_long, imageView);
        helper.setText(R.id.tv_card_name,item.getVipCardName());
        helper.setText(R.id.tv_card_no, context.getString(R.string.vip_card_list_num, item.getVipCardNo()))
                .setText(R.id.tv_card_degree,context.getString(R.string.vip_card_list_points, TextHelper.formatPrice(item.getRemainPoints())))
                .setText(R.id.tv_card_remain,context.getString(R.string.vip_card_list_balance, TextHelper.formatPrice(item.getRemainAmount())));
        // In BaseQuickAdapter's holder, setGone(id, false) sets GONE and true sets VISIBLE. An
        // empty status description hides the label. A null description would throw here.
        if (item.getStatusDesc().isEmpty()){
            helper.setGone(R.id.tv_card_status,false);
        }else {
            helper.setGone(R.id.tv_card_status,true)
                    .setText(R.id.tv_card_status,item.getStatusDesc());
        }
    }
}
