/*
 * Binds a check-in ranking list with three row types. Type 1 shows the first three users of the
 * item's top list. Type 2 shows one user with check-in time and a rank number. Type 3 uses type
 * 1's layout but binds nothing. Rank numbers depend on whether the first data item carries a
 * non-empty top list.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.RankingBean;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;
import com.fenreren.dstore.widget.RoundedSquareImageView;

import java.util.List;

public class RankingAdapter extends BaseMultiItemQuickAdapter<RankingBean, BaseViewHolder> {
    public RankingAdapter(List<RankingBean> data) {
        super(data);
        // Types 3 and 1 share the top layout; type 2 uses the normal row layout.
        addItemType(3, R.layout.act_item_ranking_top);
        addItemType(1, R.layout.act_item_ranking_top);
        addItemType(2, R.layout.act_item_ranking_normal);
    }

    /**
     * With an empty top list in the first item, the layout position is used as the rank; otherwise
     * it is shifted by two, e.g. layout position 5 becomes No.7. Needs at least one data item.
     */
    private int getRankPosition(int position) {
        /*
         * 当 getData().get(0).getTopList().size()是0时,说明没有榜单.
         * 根据列表第一项的数据决定位置.
         */
        if (getData().get(0).getTopList().size()==0){
            return position;
        }else {
            return position+3-1;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingBean item) {
        if (helper.getItemViewType()==1){
            // The top list must hold at least three entries, read in order for No.1 to No.3.
            List<RankingBean> topList = item.getTopList();
            helper.setText(R.id.no1_text,"No.1");
            helper.setText(R.id.name1_text,topList.get(0).getUserName());
            RoundedSquareImageView r1Img = helper.getView(R.id.pic1_img);
            UiUtils.loadImageWithHolder(r1Img,topList.get(0).getUserPicture(),R.drawable.logo_default);

            helper.setText(R.id.no2_text,"No.2");
            helper.setText(R.id.name2_text,topList.get(1).getUserName());
            RoundedSquareImageView r2Img = helper.getView(R.id.pic2_img);
            UiUtils.loadImageWithHolder(r2Img,topList.get(1).getUserPicture(),R.drawable.logo_default);

            helper.setText(R.id.no3_text,"No.3");
            helper.setText(R.id.name3_text,topList.get(2).getUserName());
            RoundedSquareImageView r3Img = helper.getView(R.id.pic3_img);
            UiUtils.loadImageWithHolder(r3Img,topList.get(2).getUserPicture(),R.drawable.logo_default);

        }else if (helper.getItemViewType()==2){
            ImageView avatarImg = helper.getView(R.id.pic_img);
            UiUtils.loadImageWithHolder(avatarImg, item.getUserPicture(),R.drawable.logo_default);
            helper.setText(R.id.name_text,item.getUserName());
            helper.setText(R.id.time_text,ActivityUtils.getHourTime(item.getSignInTime()));
            // The rank text comes from the row's layout position, not from the bean.
            helper.setText(R.id.no_text,"No."+getRankPosition(helper.getLayoutPosition()));
        }else if (helper.getItemViewType()==3){

        }
    }
}
