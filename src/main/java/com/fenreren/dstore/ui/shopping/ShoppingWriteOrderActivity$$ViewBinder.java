/*
 * Connects the order-writing activity to its layout. bind looks up each required view by resource
 * id and casts it into the matching field of the target. It also attaches click listeners that are
 * built from this binder and the target, and unbind clears the same fields again. Lookups go
 * through the Finder against the given source, so bind must run after the layout exists and before
 * any bound field is read. The description string passed with each lookup lets a missing view or a
 * wrong type be named in the failure.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.NoScrollListview;

/**
 * Generic over T so the same binder can serve the activity or a subclass of it, writing straight
 * into its package-visible fields.
 */
public class ShoppingWriteOrderActivity$$ViewBinder<T extends ShoppingWriteOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when an id is absent from source, so every id listed here must exist
     * in the inflated layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup: each pair of lines finds the view as a plain View,
        // then casts it to the field's widget type.
        View view;
        // ticketCardRl is bound to the content_view id rather than an id named after the field;
        // the description still carries the field name for error text.
        view = (View) finder.findRequiredView(source, R.id.content_view, "field 'ticketCardRl'");
        target.ticketCardRl = (RelativeLayout) finder.castView(view, R.id.content_view, "field 'ticketCardRl'");
        view = (View) finder.findRequiredView(source, R.id.ticket_explain_tv, "field 'ticketExplainTv'");
        target.ticketExplainTv = (TextView) finder.castView(view, R.id.ticket_explain_tv, "field 'ticketExplainTv'");
        view = (View) finder.findRequiredView(source, R.id.prepay_deposit_tv, "field 'prepayDepositTv'");
        target.prepayDepositTv = (TextView) finder.castView(view, R.id.prepay_deposit_tv, "field 'prepayDepositTv'");
        view = (View) finder.findRequiredView(source, R.id.shop_name_tv, "field 'shopNameTv'");
        target.shopNameTv = (TextView) finder.castView(view, R.id.shop_name_tv, "field 'shopNameTv'");
        view = (View) finder.findRequiredView(source, R.id.pay_way_tv, "field 'payWayTv'");
        target.payWayTv = (TextView) finder.castView(view, R.id.pay_way_tv, "field 'payWayTv'");
        view = (View) finder.findRequiredView(source, R.id.card_img_iv, "field 'cardImgIv'");
        target.cardImgIv = (ImageView) finder.castView(view, R.id.card_img_iv, "field 'cardImgIv'");
        view = (View) finder.findRequiredView(source, R.id.vip_sub_money_tv, "field 'vipSubMoneyTv'");
        target.vipSubMoneyTv = (TextView) finder.castView(view, R.id.vip_sub_money_tv, "field 'vipSubMoneyTv'");
        // This row is both a stored field and a click target, so its description names the field
        // and the onClick method together.
        view = (View) finder.findRequiredView(source, R.id.vip_preferential_ll, "field 'vipPreferentialLl' and method 'onClick'");
        target.vipPreferentialLl = (LinearLayout) finder.castView(view, R.id.vip_preferential_ll, "field 'vipPreferentialLl'");
        // The listener is given the binder and the target; it is set on the same view object that
        // was just cast into vipPreferentialLl.
        view.setOnClickListener(new VipPreferentialClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ticket_ll, "field 'ticketLl' and method 'onClick'");
        target.ticketLl = (LinearLayout) finder.castView(view, R.id.ticket_ll, "field 'ticketLl'");
        // Same pattern as the row above: ticketLl is stored and also made clickable.
        view.setOnClickListener(new WriteOrderCouponClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.pay_money_tv, "field 'payMoneyTv'");
        target.payMoneyTv = (TextView) finder.castView(view, R.id.pay_money_tv, "field 'payMoneyTv'");
        view = (View) finder.findRequiredView(source, R.id.preferential_money_tv, "field 'preferentialMoneyTv'");
        target.preferentialMoneyTv = (TextView) finder.castView(view, R.id.preferential_money_tv, "field 'preferentialMoneyTv'");
        view = (View) finder.findRequiredView(source, R.id.remain_deduction_tv, "field 'remainDeductionTv'");
        target.remainDeductionTv = (TextView) finder.castView(view, R.id.remain_deduction_tv, "field 'remainDeductionTv'");
        view = (View) finder.findRequiredView(source, R.id.remain_deduction_ll, "field 'remainDeductionLl'");
        target.remainDeductionLl = (LinearLayout) finder.castView(view, R.id.remain_deduction_ll, "field 'remainDeductionLl'");
        view = (View) finder.findRequiredView(source, R.id.shopping_order_goods, "field 'shopping_order_goods'");
        target.shopping_order_goods = (NoScrollListview) finder.castView(view, R.id.shopping_order_goods, "field 'shopping_order_goods'");
        view = (View) finder.findRequiredView(source, R.id.shopping_order_remark, "field 'shopping_order_remark'");
        target.shopping_order_remark = (EditText) finder.castView(view, R.id.shopping_order_remark, "field 'shopping_order_remark'");
        view = (View) finder.findRequiredView(source, R.id.shopping_address_info, "field 'shopping_address_info'");
        target.shopping_address_info = (TextView) finder.castView(view, R.id.shopping_address_info, "field 'shopping_address_info'");
        view = (View) finder.findRequiredView(source, R.id.shopping_text_order_receiver, "field 'shopping_text_order_receiver'");
        target.shopping_text_order_receiver = (TextView) finder.castView(view, R.id.shopping_text_order_receiver, "field 'shopping_text_order_receiver'");
        view = (View) finder.findRequiredView(source, R.id.shopping_text_order_phone, "field 'shopping_text_order_phone'");
        target.shopping_text_order_phone = (TextView) finder.castView(view, R.id.shopping_text_order_phone, "field 'shopping_text_order_phone'");
        view = (View) finder.findRequiredView(source, R.id.shopping_count_num, "field 'shopping_count_num'");
        target.shopping_count_num = (TextView) finder.castView(view, R.id.shopping_count_num, "field 'shopping_count_num'");

        // These four views are click targets only. No field is stored for them, so unbind has
        // nothing of theirs to clear.
        view = (View) finder.findRequiredView(source, R.id.shopping_order_receiver, "method 'onClick'");
        view.setOnClickListener(new WriteOrderAddressClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.shopping_button_pay, "method 'onClick'");
        view.setOnClickListener(new WriteOrderCommitClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.deposit_help_iv, "method 'onClick'");
        view.setOnClickListener(new DepositHelpClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.pay_way_ll, "method 'onClick'");
        view.setOnClickListener(new WriteOrderPayClickListener(this, target));
    }

    /**
     * Sets to null each of the nineteen fields that bind assigned, in the same order; the click
     * listeners attached in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.ticketCardRl = null;
        target.ticketExplainTv = null;
        target.prepayDepositTv = null;
        target.shopNameTv = null;
        target.payWayTv = null;
        target.cardImgIv = null;
        target.vipSubMoneyTv = null;
        target.vipPreferentialLl = null;
        target.ticketLl = null;
        target.payMoneyTv = null;
        target.preferentialMoneyTv = null;
        target.remainDeductionTv = null;
        target.remainDeductionLl = null;
        target.shopping_order_goods = null;
        target.shopping_order_remark = null;
        target.shopping_address_info = null;
        target.shopping_text_order_receiver = null;
        target.shopping_text_order_phone = null;
        target.shopping_count_num = null;
    }
}
