/*
 * Shows coupon rows from the shop_coupon_list_item layout. CouponItem copies either a
 * CardTicketJson or a ShopPreferentialBean.Ticket into one shape. Each new view holder gets this
 * adapter as the click listener for its rules and use buttons. convert stores the bound CouponItem
 * as those buttons' tags so that onClick can read it back. The rules button opens the HTML usage
 * rules. The use button opens a business payment screen or a shop store screen, chosen by payMode,
 * so setPayMode should be called before the user can click. Row colours and badges follow the
 * coupon status.
 */
package com.fenreren.dstore.ui.card.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.entity.ShopPreferentialBean;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.ui.business.BusinessPayItemActivity;
import com.fenreren.dstore.ui.card.VIPUseRuleActivity;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.io.Serializable;
import java.util.List;

public class CouponListAdapter extends BaseRecyclerAdapter<CouponListAdapter.CouponItem> implements View.OnClickListener {
    /**
     * When true, getTicketBackground returns the small variants of the red, blue and green
     * drawables; the gray drawable has no small variant.
     */
    private boolean smallStyle = false;
    public static final int TYPE_PAY_BUSINESS = 1;
    public static final int TYPE_PAY_SHOP = 2;
    /**
     * Defaults to the business payment screen. onClick compares only against TYPE_PAY_BUSINESS, so
     * TYPE_PAY_SHOP or any other value opens the store screen.
     */
    private int payMode = TYPE_PAY_BUSINESS;

    public CouponListAdapter(Context context, List<CouponItem> data) {
        super(context, R.layout.shop_coupon_list_item, data);
    }

    /**
     * Stores the mode without checking it; see payMode for how other values are treated.
     */
    public void setPayMode(int mode) {
        payMode = mode;
    }

    /**
     * Both branches read the CouponItem from the clicked view's tag, so the view must have been
     * bound by convert first. Otherwise the tag is null and the cast item cannot be used.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.use_rule_txt) {
            CouponItem item = (CouponItem) v.getTag();
            Intent intent = new Intent(context, VIPUseRuleActivity.class);
            intent.putExtra("EXTRA_HTML_DESCRIPTION", item.getUseRules());
            context.startActivity(intent);
        } else if (v.getId() == R.id.use_card_txt) {
            // Business mode passes the seller id as an Intent extra. Shop mode hands it to
            // ShoppingShopsStoreActivity.start, where it holds a store id when the item came from
            // a ShopPreferentialBean.Ticket.
            if (payMode == TYPE_PAY_BUSINESS) {
                CouponItem item = (CouponItem) v.getTag();
                Intent intent = new Intent(context, BusinessPayItemActivity.class);
                intent.putExtra("EXTRA_SELLER_ID", item.getSellerId());
                context.startActivity(intent);
            } else {
                CouponItem item = (CouponItem) v.getTag();
                ShoppingShopsStoreActivity.start(context, item.getSellerId());
            }
        }
    }

    public void setSmallStyle(boolean state) {
        smallStyle = state;
    }

    /**
     * Listeners are attached once per holder when it is created, not on every bind. One shared
     * listener serves every row, so row identity has to travel through the view tags.
     */
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.getView(R.id.use_rule_txt).setOnClickListener(this);
        holder.getView(R.id.use_card_txt).setOnClickListener(this);
        return holder;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, CouponItem item, int position) {
        // Tags are reset on every bind so that a recycled holder's buttons point at the item now
        // shown, not at the previous one.
        holder.setTag(R.id.use_rule_txt, item);
        holder.setTag(R.id.use_card_txt, item);

        if (item.getCouponType() == 1) {
            holder.setGone(R.id.reduceLayout, true);
            holder.setGone(R.id.discount_layout, false);
            holder.setText(R.id.text_vip_amount, CommonUtils.formatDecimal((double) item.getReducePrice()));
            holder.setText(R.id.text_vip_use_condition, context.getString(R.string.vip_coupon_condition,
                    CommonUtils.formatDecimal(item.getConditionPrice()), CommonUtils.formatDecimal(item.getReducePrice())));
        } else {
            holder.setGone(R.id.reduceLayout, false);
            holder.setGone(R.id.discount_layout, true);
            // For example, a discount of 75 shows "7.5" and a discount of 70 shows "7". Only the
            // text is set here; text sizes are left as the layout or an earlier bind set them.
            if (item.getDiscount() % 10 > 0)
                holder.setText(R.id.discount, "" + ((float) item.getDiscount() / 10));
            else
                holder.setText(R.id.discount, "" + (item.getDiscount() / 10));
        }

        holder.setText(R.id.text_card_name, item.getCouponName());
        holder.setText(R.id.text_coupon_date, DateFormatUtils.formatDateOrEmpty(item.getValidStartTime()) + "~" + DateFormatUtils.formatDateOrEmpty(item.getValidEndTime()));
        holder.setText(R.id.text_coupon_description, item.getSellerShortName());
        // Statuses 0, -2 and -1 get the active background and colours. Statuses 1 and 2, which
        // isUsable reports as true, fall to the faded style along with any other value.
        if (item.getStatus() == 0 || item.getStatus() == -2 || item.getStatus() == -1) {
            holder.setBackgroundRes(R.id.ll_position, R.drawable.vip_coupon);
            holder.setTextColor(R.id.text_vip_amount,context.getResources().getColor(R.color.text_white));
            holder.setTextColor(R.id.text_vip_use_condition,context.getResources().getColor(R.color.text_white));
            holder.setTextColor(R.id.discount,context.getResources().getColor(R.color.text_white));
            holder.setTextColor(R.id.discount_unit,context.getResources().getColor(R.color.text_white));
            holder.setTextColor(R.id.text_card_name,context.getResources().getColor(R.color.text_black));
            holder.setTextColor(R.id.text_coupon_date,context.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.text_coupon_description,context.getResources().getColor(R.color.text_gray));
        } else {
            holder.setBackgroundRes(R.id.ll_position, R.drawable.vip_coupon_useless);
            holder.setTextColor(R.id.text_vip_amount,context.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.text_vip_use_condition,context.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.discount,context.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.discount_unit,context.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.text_card_name,context.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.text_coupon_date,context.getResources().getColor(R.color.text_gray));
            holder.setTextColor(R.id.text_coupon_description,context.getResources().getColor(R.color.text_gray));
        }

        // Made visible before branching so that a holder hidden by status 0 shows the badge again
        // when reused. Unknown statuses keep the current image.
        holder.setVisible(R.id.vip_image_status, true);
        if (item.getStatus() == -2) {
            holder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_new);
        } else if (item.getStatus() == -1) {
            holder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_expired_soon);
        } else if (item.getStatus() == 0) {
            holder.setVisible(R.id.vip_image_status, false);
        } else if (item.getStatus() == 1) {
            holder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_use);
        } else if (item.getStatus() == 2){
            holder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_evertime);
        }
    }

    /**
     * A usable coupon returns gray whatever its price. Otherwise, a percent coupon or a price
     * above 100 gives red, a price in (50, 100] gives blue, and anything else gives green,
     * including 0 and negatives. For example, 100 gives blue, 100.5 gives red and 50 gives green.
     */
    private int getTicketBackground(boolean percentCoupon, float price, boolean usable) {
        if (usable) {
            return R.drawable.card_ticket_gray;
        } else if (percentCoupon || price > 100) {
            return smallStyle ? R.drawable.card_ticket_red_small : R.drawable.card_ticket_red;
        } else if (price <= 100 && price > 50) {
            return smallStyle ? R.drawable.card_ticket_blue_small : R.drawable.card_ticket_blue;
        } else {
            return smallStyle ? R.drawable.card_ticket_green_small : R.drawable.card_ticket_green;
        }
    }

    /**
     * Maps -2, -1, 1 and 2 to icons. Status 0 and any unknown value return 0, which Android never
     * assigns as a resource id.
     */
    private int getStatusIcon(int status) {
        if (status == -2) {
            return R.drawable.new_card_ticket;
        } else if (status == -1) {
            return R.drawable.going_expire_card_ticket;
        } else if (status == 1) {
            return R.drawable.card_use_ic;
        } else if (status == 2) {
            return R.drawable.card_expire_ic;
        } else {
            return 0;
        }
    }

    /**
     * Flattens the two coupon sources into one Serializable shape, so it can be put into Intent
     * extras or bundles. Each constructor copies every field once, and nothing changes them
     * afterwards.
     */
    public static class CouponItem implements Serializable {
        private int userCouponId;
        private int couponId;
        private int sourceType;
        private int couponType;
        private int sellerId;
        private String sellerShortName;
        private String sellerLogo;
        private String couponName;
        private int discount;
        private float conditionPrice;
        private float reducePrice;
        private String validStartTime;
        private String validEndTime;
        private int status;
        private String useRules;

        /**
         * Maps the card-ticket fields across name for name; the seller id, name and logo come from
         * the seller getters.
         */
        public CouponItem(CardTicketJson item) {
            userCouponId = item.getUserCouponID();
            couponId = item.getCouponID();
            sourceType = item.getSourceType();
            couponType = item.getCouponType();
            sellerId = item.getSellerID();
            sellerShortName = item.getSellerShortName();
            sellerLogo = item.getSellerLogo();
            couponName = item.getCouponName();
            discount = item.getDiscount();
            conditionPrice = item.getConditionPrice();
            reducePrice = item.getReducePrice();
            validStartTime = item.getValidStartTime();
            validEndTime = item.getValidEndTime();
            status = item.getStatus();
            useRules = item.getUseRules();
        }

        /**
         * True only for statuses 1 and 2.
         */
        public boolean isUsable() {
            return status == 1 || status == 2;
        }

        public float getConditionPrice() {
            return conditionPrice;
        }

        public String getConditionPriceText() {
            return TextHelper.formatPrice(conditionPrice);
        }

        public int getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public int getCouponType() {
            return couponType;
        }

        public int getDiscount() {
            return discount;
        }

        public float getReducePrice() {
            return reducePrice;
        }

        public String getReducePriceText() {
            return TextHelper.formatPrice(reducePrice);
        }

        public int getSellerId() {
            return sellerId;
        }

        public String getSellerLogo() {
            return sellerLogo;
        }

        public String getSellerShortName() {
            return sellerShortName;
        }

        public int getSourceType() {
            return sourceType;
        }

        public int getStatus() {
            return status;
        }

        public String getUseRules() {
            return useRules;
        }

        public int getUserCouponId() {
            return userCouponId;
        }

        public String getValidEndTime() {
            return validEndTime;
        }

        public String getValidStartTime() {
            return validStartTime;
        }

        /**
         * Only type 2 counts as a percent coupon. convert still shows the discount layout for
         * every type other than 1, including types that are neither 1 nor 2.
         */
        public boolean isPercentCoupon() {
            return couponType == 2;
        }

        /**
         * A percent coupon returns amount * (100 - discount) / 100, round-tripped through
         * CommonUtils.formatDecimal into a double. For example, 200 with discount 20 gives 160.0.
         * Any other type returns reducePrice whatever the amount. Neither branch reads
         * conditionPrice.
         */
        public double applyDiscount(double amount) {
            if (isPercentCoupon()) {
                return Double.valueOf(CommonUtils.formatDecimal(amount * (100 - discount) / 100d));
            }
            return reducePrice;
        }

        /**
         * Store id, name and logo are stored in the seller fields, so sellerId holds a store id
         * for items built here.
         */
        public CouponItem(ShopPreferentialBean.Ticket item) {
            userCouponId = item.getUserShoppingCouponID();
            couponId = item.getShoppingCouponID();
            sourceType = item.getSourceType();
            couponType = item.getCouponType();
            sellerId = item.getStoreID();
            sellerShortName = item.getStoreName();
            sellerLogo = item.getStoreLogo();
            couponName = item.getShoppingCouponName();
            discount = item.getDiscount();
            conditionPrice = item.getConditionPrice();
            reducePrice = item.getReducePrice();
            validStartTime = item.getValidStartTime();
            validEndTime = item.getValidEndTime();
            status = item.getStatus();
            useRules = item.getUseRules();
        }
    }

}
