/*
 * Binds each CardTicketJson coupon to a row of the vip_main_coupon_item layout. The base adapter
 * calls convert for each row. convert picks one of two amount layouts by coupon type and fills in
 * the coupon name, validity range and seller name. It then styles the row by the item's type and
 * picks a status badge by the item's status. The stored Context supplies the formatted strings and
 * colours used while binding.
 */
package com.fenreren.dstore.ui.card.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

public class CardTicketAdapter extends BaseRecyclerAdapter<CardTicketJson> {
    /**
     * Holds the same Context that is passed to the base constructor; convert reads strings and
     * colours through it.
     */
    private Context context;
    public CardTicketAdapter(Context context, List<CardTicketJson> list) {
        super(context, R.layout.vip_main_coupon_item, list);
        this.context = context;
    }

    @Override
    protected void convert(RecyclerViewHolder helper, CardTicketJson item, int position) {
        // Coupon type 1 shows the reduce layout, an amount off with a spending threshold. Any
        // other type shows the discount layout. The two layouts always get opposite setGone flags.
        if (item.getCouponType() == 1){
            helper.setGone(R.id.reduceLayout,true);
            helper.setGone(R.id.discount_layout,false);
            helper.setText(R.id.text_vip_amount, CommonUtils.formatDecimal((double) item.getReducePrice()));
            // The condition string takes two format arguments: the threshold price, then the
            // reduce price.
            helper.setText(R.id.text_vip_use_condition, context.getString(R.string.vip_coupon_condition,
                    CommonUtils.formatDecimal(item.getConditionPrice()), CommonUtils.formatDecimal(item.getReducePrice())));
        }else {
            helper.setGone(R.id.reduceLayout,false);
            helper.setGone(R.id.discount_layout,true);
            TextView unitText = (TextView) helper.getView(R.id.discount_unit);
            TextView discText = (TextView) helper.getView(R.id.discount);
            // The discount is an int in tenths. For example, 85 gives 85 % 10 = 5, so it is shown
            // as "8.5". 80 gives 0, so the integer division shows "8". A negative discount has a
            // non-positive remainder and takes the integer branch.
            if (item.getDiscount() % 10 > 0){
                helper.setText(R.id.discount,"" + ((float)item.getDiscount() / 10));
                // Text sizes are set in both branches because rows are recycled. Without that, a
                // row that last showed "8.5" at 40sp would keep that size for "8".
                discText.setTextSize(TypedValue.COMPLEX_UNIT_SP,40);
                unitText.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
            }else {
                discText.setTextSize(TypedValue.COMPLEX_UNIT_SP,50);
                unitText.setTextSize(TypedValue.COMPLEX_UNIT_SP,30);
                helper.setText(R.id.discount,"" + (item.getDiscount() / 10));
            }
        }

        helper.setText(R.id.text_card_name, item.getCouponName());
        helper.setText(R.id.text_coupon_date, DateFormatUtils.formatDateOrEmpty(item.getValidStartTime())+"~"+ DateFormatUtils.formatDateOrEmpty(item.getValidEndTime()));
        helper.setText(R.id.text_coupon_description, item.getSellerShortName());
        // Type 1 gets the active background, white amount text and a black name. Every other type
        // gets the faded background and grey text. Each colour is set in both branches, so a
        // recycled row never keeps the previous item's colours.
        if (item.getType() == 1){
            helper.setBackgroundRes(R.id.ll_position,R.drawable.vip_coupon);
            helper.setTextColor(R.id.text_vip_amount,context.getResources().getColor(R.color.text_white));
            helper.setTextColor(R.id.text_vip_use_condition,context.getResources().getColor(R.color.text_white));
            helper.setTextColor(R.id.discount,context.getResources().getColor(R.color.text_white));
            helper.setTextColor(R.id.discount_unit,context.getResources().getColor(R.color.text_white));
            helper.setTextColor(R.id.text_card_name,context.getResources().getColor(R.color.text_black));
            helper.setTextColor(R.id.text_coupon_date,context.getResources().getColor(R.color.text_gray));
            helper.setTextColor(R.id.text_coupon_description,context.getResources().getColor(R.color.text_gray));
        }else {
            helper.setBackgroundRes(R.id.ll_position,R.drawable.vip_coupon_useless);
            helper.setTextColor(R.id.text_vip_amount,context.getResources().getColor(R.color.text_gray));
            helper.setTextColor(R.id.text_vip_use_condition,context.getResources().getColor(R.color.text_gray));
            helper.setTextColor(R.id.discount,context.getResources().getColor(R.color.text_gray));
            helper.setTextColor(R.id.discount_unit,context.getResources().getColor(R.color.text_gray));
            helper.setTextColor(R.id.text_card_name,context.getResources().getColor(R.color.text_gray));
            helper.setTextColor(R.id.text_coupon_date,context.getResources().getColor(R.color.text_gray));
            helper.setTextColor(R.id.text_coupon_description,context.getResources().getColor(R.color.text_gray));
        }

        // The badge is made visible first because status 0 hides it, and a recycled row must show
        // it again. A status outside -2..2 leaves the badge visible with whatever image it already
        // has.
        helper.setVisible(R.id.vip_image_status,true);
        if (item.getStatus() == -2){
            helper.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_new);
        }else if (item.getStatus() == -1){
            helper.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_expired_soon);
        }else if (item.getStatus() == 0 ){
            helper.setVisible(R.id.vip_image_status,false);
        }else if (item.getStatus() == 1){
            helper.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_use);
        }else if (item.getStatus() == 2){
            helper.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_evertime);
        }
    }
}
