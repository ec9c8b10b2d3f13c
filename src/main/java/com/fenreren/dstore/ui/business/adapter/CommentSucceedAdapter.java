/*
 * Binds recommended seller rows: logo, short name, distance in km, and either a per-person price
 * with the area or a no-description text. It also shows the propaganda line and inflates one tag
 * per comma-separated reduction entry.
 */
package com.fenreren.dstore.ui.business.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.BusinessSellerRecommedBean;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

/**
 * CommentSucceedAdapter
 * 商家列表
 */
public class CommentSucceedAdapter extends BaseQuickAdapter<BusinessSellerRecommedBean, BaseViewHolder> {

    public CommentSucceedAdapter(@Nullable List<BusinessSellerRecommedBean> data) {
        super(R.layout.business_filter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessSellerRecommedBean item) {
        ImageView img = helper.getView(R.id.business_logo);
        ImageLoaderHelper.loadUrlPlaceholderNoCache(helper.itemView.getContext(), item.getSellerLogo(), R.drawable.base_holder_43, img);
        helper.setText(R.id.business_name, item.getSellerShortName());
        // setVisible(false) makes the divider INVISIBLE, so it still takes its space in the row.
        helper.setVisible(R.id.divivr_view, false);
        TextView distanceTextView = helper.getView(R.id.business_location);
        CommonUtils.setTextOrHide(helper.itemView.getContext(), distanceTextView, CommonUtils.formatDecimal(item.getDistance()) + " KM");
        //商家描述没有的时候，只显示地址部分
        if (TextUtils.isEmpty((item.getSellerAreaName()).trim())) {
            helper.setText(R.id.business_description, helper.itemView.getContext().getString(R.string.no_description));
        } else {
            helper.setText(R.id.business_description, "人均:" + item.getPerPersonal() + " | " + item.getSellerAreaName());
        }
        //宣传语
        helper.setText(R.id.business_propaganda, item.getPropaganda());
        //减免优惠信息
        LinearLayout mLinearReduce = helper.getView(R.id.linear_reduce);
        // Rows are recycled, so earlier tags must be removed here; otherwise each bind would
        // append new tags after the old ones.
        mLinearReduce.removeAllViews();
        mLinearReduce.setVisibility(TextUtils.isEmpty(item.getSellerReduce()) ? View.GONE : View.VISIBLE);
        String[] seller_reduces;
        // Example: "A,B" yields two tags and "A,,B" yields three, with an empty middle one;
        // String.split drops trailing empty pieces.
        if (!TextUtils.isEmpty(item.getSellerReduce())) {
            //现在用逗号隔开
            seller_reduces = item.getSellerReduce().split(",");
            for (int i = 0; i < seller_reduces.length; i++) {
                // Inflating with a null parent drops the item root's layout_ attributes, so
                // addView gives it the container's default params.
                LinearLayout mLinearLayout = (LinearLayout) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.seller_list_reduce_item, null);
                TextView mText_reduce = (TextView) mLinearLayout.findViewById(R.id.text_reduce);
                mText_reduce.setText(seller_reduces[i]);
                mLinearReduce.addView(mLinearLayout);
            }
        }
    }
}
