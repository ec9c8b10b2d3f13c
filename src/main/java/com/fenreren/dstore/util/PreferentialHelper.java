/*
 * Fills two coupon card layouts from a CouponItem, and picks, for an order price, the coupon or
 * VIP card that takes off the most. Both bind methods switch between a reduce-amount layout
 * (coupon type 1) and a discount layout (any other type), then fill in dates and the seller name.
 * The card is then styled by usability or by status. The pick methods scan coupons first and keep
 * only those whose condition price is at most the order price. They then scan VIP cards, which get
 * no condition check, so a card can replace the chosen coupon. Every method is static and no state
 * is shared between calls.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.BusinessPreferentialWay;
import com.fenreren.dstore.entity.CardTicketJson;
import com.fenreren.dstore.entity.IPreferentialWay;
import com.fenreren.dstore.entity.ShopPreferentialBean;
import com.fenreren.dstore.ui.card.adapter.CouponListAdapter.CouponItem;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠工具类
 */
public class PreferentialHelper {

    /**
     * 绑定卡券样式
     *
     * 卡券背景由 券类型、满减金额 和 是否失效 决定
     */
    public static void bindCardTicketView(View layout, CouponItem bean) {
        // The context is used here only to look up the "full" and "use" strings.
        Context context = layout.getContext();

        UiUtils.loadImage((ImageView) layout.findViewById(R.id.store_logo), bean.getSellerLogo());
        // 金额
        if (bean.getCouponType() == 1) {
            ((TextView) layout.findViewById(R.id.card_name)).setText(bean.getReducePriceText());
            layout.findViewById(R.id.discount_util_tv).setVisibility(View.GONE);
            layout.findViewById(R.id.unit).setVisibility(View.VISIBLE);

            // A condition price of 0 or below hides the condition line. Its text is still set, so
            // showing the view later would show stale-looking text such as "full 0 use".
            layout.findViewById(R.id.user_condition).setVisibility(bean.getConditionPrice() > 0 ? View.VISIBLE : View.GONE);
            ((TextView) layout.findViewById(R.id.user_condition)).setText(context.getString(R.string.full)
                    + bean.getConditionPriceText()
                    + context.getString(R.string.use));
        } else {
            // 折扣
            ((TextView) layout.findViewById(R.id.card_name))
                    .setText(CommonUtils.formatDouble((double) bean.getDiscount() / 10));
            layout.findViewById(R.id.user_condition).setVisibility(View.GONE);
            layout.findViewById(R.id.unit).setVisibility(View.GONE);
            layout.findViewById(R.id.discount_util_tv).setVisibility(View.VISIBLE);
        }

        // 可用日期
        final String useDate = DateFormatUtils.formatSlashDate(bean.getValidStartTime())
                + "~"
                + DateFormatUtils.formatSlashDate(bean.getValidEndTime());
        ((TextView) layout.findViewById(R.id.date_tv)).setText(useDate);

        ((TextView) layout.findViewById(R.id.store_name_txt)).setText(bean.getSellerShortName());

        // Passing true as the third argument always selects the gray card, whatever the type and
        // amount. Here that argument is bean.isUsable().
        layout.findViewById(R.id.content_view).setBackgroundResource(
                pickCardTicketBackground(bean.getCouponType() == 2, bean.getReducePrice(), bean.isUsable()));
    }

    /**
     * 绑定优惠券样式
     */
    public static void bindVipCouponView(Context context, View layout, CouponItem bean) {
        // A new holder wraps the passed layout on each call, so nothing is cached between binds.
        RecyclerViewHolder rcvHolder = new RecyclerViewHolder(context, layout);
        if (bean.getCouponType() == 1) {

            rcvHolder.setVisible(R.id.reduceLayout, true);
            rcvHolder.setVisible(R.id.discount_layout, false);

            rcvHolder.setText(R.id.text_vip_amount, CommonUtils.formatDecimal((double) bean.getReducePrice()));
            // The condition string is formatted with the condition price first and the reduce
            // price second, in that order.
            rcvHolder.setText(R.id.text_vip_use_condition, context.getString(R.string.vip_coupon_condition
                    , CommonUtils.formatDecimal(bean.getConditionPrice())
                    , CommonUtils.formatDecimal(bean.getReducePrice())));
        } else {
            rcvHolder.setVisible(R.id.reduceLayout, false);
            rcvHolder.setVisible(R.id.discount_layout, true);
            // A nonzero tenth shows one decimal, e.g. 85 gives "8.5". A whole value is shown as
            // an integer, e.g. 80 gives "8" rather than "8.0".
            if (bean.getDiscount() % 10 > 0) {
                rcvHolder.setText(R.id.discount, bean.getDiscount() / 10.0f + "");
            } else {
                rcvHolder.setText(R.id.discount, String.valueOf(bean.getDiscount() / 10));
            }
        }
        rcvHolder.setText(R.id.text_card_name, bean.getCouponName());
        rcvHolder.setText(R.id.text_coupon_date,
                DateFormatUtils.formatDateOrEmpty(bean.getValidStartTime())
                        + "~" + DateFormatUtils.formatDateOrEmpty(bean.getValidEndTime()));
        rcvHolder.setText(R.id.text_coupon_description, bean.getSellerShortName());

        // Statuses -2, -1 and 0 get the normal background with white amount text. Every other
        // status, including 1, 2 and any unlisted value, is grayed out.
        if(bean.getStatus() == -2 ||  bean.getStatus() == -1 || bean.getStatus() == 0) {
            rcvHolder.setBackgroundRes(R.id.content_view, R.drawable.vip_coupon);
            rcvHolder.setTextColor(R.id.text_card_name, context.getResources().getColor(R.color.text_black));
            rcvHolder.setTextColor(R.id.text_vip_amount, context.getResources().getColor(R.color.text_white));
            rcvHolder.setTextColor(R.id.discount, context.getResources().getColor(R.color.text_white));
            rcvHolder.setTextColor(R.id.discount_unit, context.getResources().getColor(R.color.text_white));
            rcvHolder.setTextColor(R.id.text_vip_use_condition, context.getResources().getColor(R.color.text_white));
            rcvHolder.setTextColor(R.id.text_coupon_date, context.getResources().getColor(R.color.text_gray));
            rcvHolder.setTextColor(R.id.text_coupon_description, context.getResources().getColor(R.color.text_gray));
        } else {
            rcvHolder.setBackgroundRes(R.id.content_view, R.drawable.vip_coupon_useless);
            rcvHolder.setTextColor(R.id.text_card_name, context.getResources().getColor(R.color.text_gray));
            rcvHolder.setTextColor(R.id.text_vip_amount, context.getResources().getColor(R.color.text_gray));
            rcvHolder.setTextColor(R.id.discount, context.getResources().getColor(R.color.text_gray));
            rcvHolder.setTextColor(R.id.discount_unit, context.getResources().getColor(R.color.text_gray));
            rcvHolder.setTextColor(R.id.text_vip_use_condition, context.getResources().getColor(R.color.text_gray));
            rcvHolder.setTextColor(R.id.text_coupon_date, context.getResources().getColor(R.color.text_gray));
            rcvHolder.setTextColor(R.id.text_coupon_description, context.getResources().getColor(R.color.text_gray));
        }

        // The badge is made visible first because a reused layout may have hidden it. A status
        // outside -2..2 leaves it visible with whatever image the view already holds.
        rcvHolder.setVisible(R.id.vip_image_status, true);
        if (bean.getStatus() == -2) {
            rcvHolder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_new);
        } else if (bean.getStatus() == -1) {
            rcvHolder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_expired_soon);
        } else if (bean.getStatus() == 0) {
            rcvHolder.setVisible(R.id.vip_image_status, false);
        } else if (bean.getStatus() == 1) {
            rcvHolder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_use);
        } else if (bean.getStatus() == 2) {
            rcvHolder.setImageResource(R.id.vip_image_status, R.drawable.vip_coupon_evertime);
        }
    }

    /**
     * 选取一个优惠最大的优惠券
     *
     * @param preferential 待计算的优惠(包括多张优惠券和其他非券优惠)
     * @param price        订单价格
     * @param level        优惠相同时优先选取的会员组
     * @return null如果没有可减优惠
     */
    public static IPreferentialWay pickBestPreferential(BusinessPreferentialWay preferential,
                                                    double price, int level) {
        if (preferential == null) {
            return null;
        }
        // ticket holds the best choice so far. It starts null, so the first qualifying item is
        // always taken.
        IPreferentialWay ticket = null;
        // 优惠券
        if (preferential.getUserCoupon() != null) {
            for (CardTicketJson item : preferential.getUserCoupon()) {
                // A coupon replaces the current pick only when it saves strictly more, so among
                // equal savings the earliest in the list wins. For example, at price 100, a coupon
                // with condition 120 is skipped, and of two coupons each saving 10 the first is
                // kept.
                if (item.getConditionPrice() <= price
                        && (ticket == null || ticket.iGetActualSubPrice(price) < item
                        .getActualSubPrice(price))) {
                    ticket = item;
                }
            }
        }
        // vip优惠
        if (preferential.getVipCard() != null) {
            for (BusinessPreferentialWay.VipCard item : preferential.getVipCard()) {
                // A VIP card needs no condition price. It wins on a strictly larger saving, or on
                // an equal saving when its group ID equals level, and on such a tie it can also
                // displace a coupon. If any VIP card exists, the result is therefore never null,
                // even when every saving is 0.
                if (ticket == null || ticket.iGetActualSubPrice(price) < item.iGetActualSubPrice(price) ||
                        (ticket.iGetActualSubPrice(price) == item.iGetActualSubPrice(price) && item.getGroupID() == level)) {
                    ticket = item;
                }
            }
        }
        return ticket;
    }


    /***
     *检查传递过来的商家优惠信息，获取最优的那一项
     * @param preferential 商家的优惠信息
     * @param price 订单价格
     */
    public static IPreferentialWay pickBestShopPreferential(ShopPreferentialBean preferential, double price) {
        if (preferential == null ) {
            return null;
        }
        // Same scan as pickBestPreferential, but with the shop bean's coupon and VIP lists.
        IPreferentialWay ticket = null;
        // 优惠券
        if (preferential.getCouponInfos() != null) {
            ShopPreferentialBean.Ticket typeTicket;
            for (ShopPreferentialBean.Ticket item : preferential.getCouponInfos()) {
                typeTicket = item;
                if (typeTicket.getConditionPrice() <= price
                        && (ticket == null || ticket.iGetActualSubPrice(price)  < typeTicket.getActualSubPrice(price))) {
                    ticket = typeTicket;
                }
            }
        }
        // vip优惠
        if (preferential.getVipCardInfo() != null) {
            BusinessPreferentialWay.VipCard typeCard;
            for (BusinessPreferentialWay.VipCard item : preferential.getVipCardInfo()) {
                typeCard = item;
                // Unlike pickBestPreferential, a tie never replaces the current pick, so an equal
                // saving keeps the coupon or the earlier card.
                if (ticket == null || (ticket.iGetActualSubPrice(price)  < typeCard.iGetActualSubPrice(price)))
                {
                    ticket = typeCard;
                }
            }
        }
        return ticket;
    }


    /**
     * 选取一个优惠最大的优惠券
     */
    public static CouponItem pickBestCoupon(ArrayList<CouponItem> tickets, double price) {
        if (tickets == null) {
            return null;
        }
        CouponItem ticket = null;
        // The comparison uses <=, so on equal applyDiscount values the later item wins. This is
        // the reverse of the two methods above. Items whose condition price exceeds the price are
        // skipped, and the result is null if none qualify.
        for (CouponItem item : tickets) {
            if (item.getConditionPrice() <= price
                    && (ticket == null || ticket.applyDiscount(price) <= item.applyDiscount(price))) {
                ticket = item;
            }
        }
        return ticket;
    }

    /**
     * 选取可用的优惠券
     *
     * @param tickets 待筛选的优惠券
     * @param price   订单价格
     */
    public static ArrayList<CardTicketJson> filterUsableTickets(List<CardTicketJson> tickets, double price) {
        // A new list is always returned: empty for null input, otherwise in input order. A
        // condition price equal to the order price counts as usable.
        final ArrayList<CardTicketJson> result = new ArrayList<>();
        if (tickets == null) {
            return result;
        }
        for (CardTicketJson item : tickets) {
            if (item.getConditionPrice() <= price) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 根据券类型、满减金额和是否失效，选择卡券背景
     */
    private static int pickCardTicketBackground(boolean isDiscount, float reduceMoney, boolean isInvalid) {
        // The third flag is checked first, so when it is true the result is gray regardless of the
        // other two arguments.
        if (isInvalid) {
            return R.drawable.card_ticket_gray;
        }
        // A discount-type card is always red. Otherwise the reduce amount decides: 120 gives red,
        // 100 or 60 give blue, and 50 or less give green.
        if (isDiscount || reduceMoney > 100) {
            return R.drawable.card_ticket_red_small;
        } else if (reduceMoney <= 100 && reduceMoney > 50) {
            return R.drawable.card_ticket_blue_small;
        } else {
            return R.drawable.card_ticket_green_small;
        }
    }

}
