/*
 * Binds one coupon row: a couponType of 1 shows the reduce layout with the amount and its use
 * condition, and any other type shows the discount layout. The name, validity range and store name
 * are then set, and the row is colored from the type field, value 1 or otherwise. Last, the corner
 * badge image is chosen from the status. Every branch sets each view it touches, because
 * RecyclerView reuses row views and a value left unset would carry over from another coupon.
 */
package com.fenreren.dstore.ui.card.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ShopPreferentialBean;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

/**
 * 优惠券列表
 */
public class ShoppingCouponListAdapter extends BaseRecyclerAdapter<ShopPreferentialBean.Ticket> {
    private List<ShopPreferentialBean.Ticket> mCouponList;

    private Context mContext;

    public ShoppingCouponListAdapter(Context context, List<ShopPreferentialBean.Ticket> couponList) {
        super(context, R.layout.vip_main_coupon_item, couponList);
        this.mCouponList = couponList;
        this.mContext = context;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, ShopPreferentialBean.Ticket item, int position) {
        // The reduce and discount layouts are switched on and off together so that only one of
        // them is ever visible in a recycled row.
        if (item.getCouponType() == 1) {
            holder.setViewVisible(R.id.reduceLayout, true);
            holder.setViewVisible(R.id.discount_layout, false);
            holder.setText(R.id.text_vip_amount, CommonUtils.formatDecimal((double) item.getReducePrice()));
            // The condition string is formatted with both the condition price and the reduce
            // price, in that order.
            holder.setText(R.id.text_vip_use_condition,
                    mContext.getString(R.string.vip_coupon_condition, CommonUtils.formatDecimal(item.getConditionPrice()), CommonUtils.formatDecimal(item.getReducePrice())));
        } else {
            holder.setViewVisible(R.id.reduceLayout, false);
            holder.setViewVisible(R.id.discount_layout, true);
            TextView tv_unit = (TextView) holder.getView(R.id.discount_unit);
            TextView tv_discount = (TextView) holder.getView(R.id.discount);
            // The discount is held in tenths, and the remainder by 10 decides whether a decimal
            // point is needed.
            int subdiscount = item.getDiscount() % 10;
            // A discount of 85 has remainder 5, so 85 / 10f shows "8.5" in the smaller 40sp/20sp
            // sizes to fit the extra characters.
            if (subdiscount > 0) {
                holder.setText(R.id.discount, item.getDiscount() / 10f + "");
                tv_discount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
                tv_unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                // A discount of 80 has remainder 0, so integer division shows "8" in the larger
                // 50sp/30sp sizes.
                tv_discount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
                tv_unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                holder.setText(R.id.discount, item.getDiscount() / 10 + "");
            }
        }

        holder.setText(R.id.text_card_name, item.getShoppingCouponName());

        // Each end of the range is formatted separately and the two are joined with "~".
        holder.setText(R.id.text_coupon_date, DateFormatUtils.formatDateOrEmpty(item.getValidStartTime()) + "~" + DateFormatUtils.formatDateOrEmpty(item.getValidEndTime()));
        holder.setText(R.id.text_coupon_description, item.getStoreName());
        //the status of coupon
        if (item.getType() == 1) {
            //unused coupon
            holder.setBackgroundRes(R.id.ll_position, R.drawable.vip_coupon);
            // Type 1 uses the normal background with dark title and white amount text; other types
            // below grey out every text view.
            holder.setTextColor(R.id.text_card_name, mContext.getResources().getColor(R.color.text_black));
            holder.setTextColor(R.id.text_vip_amount, mContext.getResources().getColor(R.color.text_white));
            holder.setTextColor(R.id.discount, mContext.getResources().getColor(R.color.text_white));
            holder.setTextColor(R.id.discount_unit, mContext.getResources().getColor(R.color.text_white));
            holder.setTextColor(R.id.text_vip_use_condition, mContext.getResources().getColor(R.color.text_white));
            holder.setTextColor(R.id.text_coupon_date, mContext.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.text_coupon_description, mContext.getResources().getColor(R.color.text_gray));
        } else {
            //expired coupon or used up
            holder.setBackgroundRes(R.id.ll_position, R.drawable.vip_coupon_useless);
            holder.setTextColor(R.id.text_card_name, mContext.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.text_vip_amount, mContext.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.discount, mContext.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.discount_unit, mContext.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.text_vip_use_condition, mContext.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.text_coupon_date, mContext.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.text_coupon_description, mContext.getResources().getColor(R.color.text_gray));
        }
        // The badge is made visible first because status 0 hides it, and a reused row could
        // otherwise keep it hidden for a coupon that has a badge.
        holder.setVisible(R.id.vip_image_status, true);
        if (item.getStatus() == -2) {
            //new coupon
            holder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_new);
        } else if (item.getStatus() == -1) {
            //coupon is expired soon
            holder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_expired_soon);
        } else if (item.getStatus() == 0) {
            //normal coupon
            holder.setVisible(R.id.vip_image_status, false);
        } else if (item.getStatus() == 1) {
            //coupon was used
            holder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_use);
        } else if (item.getStatus() == 2) {
            //coupon was used all
            holder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_evertime);
        }
    }
}
