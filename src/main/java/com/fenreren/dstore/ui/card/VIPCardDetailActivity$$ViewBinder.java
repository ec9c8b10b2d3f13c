/*
 * Connects the views of VIPCardDetailActivity's layout to that activity's fields and attaches
 * click listeners, matching the @Bind and @OnClick annotations declared on it. bind looks up each
 * view by resource id through the finder and casts it to the field's type. For clickable views,
 * the same View instance also gets a listener built from this binder and the target. unbind clears
 * the same fields. The finder's findRequiredView needs each id to be present, so bind has to run
 * after the activity's content view is set.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;

/**
 * T is bounded by the activity type so the binder can write its package-private view fields
 * directly.
 */
public class VIPCardDetailActivity$$ViewBinder<T extends VIPCardDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only feeds the error raised when a required view is missing or
        // has the wrong type. The same View is then reused for both the field cast and the
        // listener.
        view = (View) finder.findRequiredView(source, R.id.vip_card_image, "field 'vipCardImage' and method 'onClick'");
        target.vipCardImage = (ImageView) finder.castView(view, R.id.vip_card_image, "field 'vipCardImage'");
        view.setOnClickListener(new VipCardDetailImageClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.exclusive_rights_tv, "field 'exclusiveRightsTv' and method 'onClick'");
        target.exclusiveRightsTv = (TextView) finder.castView(view, R.id.exclusive_rights_tv, "field 'exclusiveRightsTv'");
        view.setOnClickListener(new VipCardDetailExclusiveRightsClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.store_push_tv, "field 'storePushTv' and method 'onClick'");
        target.storePushTv = (TextView) finder.castView(view, R.id.store_push_tv, "field 'storePushTv'");
        view.setOnClickListener(new VipCardDetailStorePushClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.vip_card_explain_tv, "field 'vipCardExplainTv' and method 'onClick'");
        target.vipCardExplainTv = (TextView) finder.castView(view, R.id.vip_card_explain_tv, "field 'vipCardExplainTv'");
        view.setOnClickListener(new VipCardDetailExplainClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.my_order_tv, "field 'myOrderTv' and method 'onClick'");
        target.myOrderTv = (TextView) finder.castView(view, R.id.my_order_tv, "field 'myOrderTv'");
        view.setOnClickListener(new VipCardDetailMyOrderClickListener(this, target));
        // Views with no click handler are found and cast in one expression and get no listener.
        target.cardNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.card_number_tv, "field 'cardNumberTv'"), R.id.card_number_tv, "field 'cardNumberTv'");
        target.moneyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'"), R.id.money_tv, "field 'moneyTv'");
        target.integralTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.integral_tv, "field 'integralTv'"), R.id.integral_tv, "field 'integralTv'");
        view = (View) finder.findRequiredView(source, R.id.deal_btn, "field 'dealBtn' and method 'onClick'");
        target.dealBtn = (TextView) finder.castView(view, R.id.deal_btn, "field 'dealBtn'");
        view.setOnClickListener(new VipCardDetailDealClickListener(this, target));
        target.multiplestatusview = (MultipleStatusView) finder.castView((View) finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'"), R.id.multiplestatusview, "field 'multiplestatusview'");
        view = (View) finder.findRequiredView(source, R.id.recharge_tv, "field 'rechargeTv' and method 'onClick'");
        target.rechargeTv = (TextView) finder.castView(view, R.id.recharge_tv, "field 'rechargeTv'");
        view.setOnClickListener(new VipCardDetailRechargeClickListener(this, target));
        // The top bar's right view only gets a listener and no field holds it, so unbind has
        // nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.topbar_right_tv, "method 'onClick'");
        view.setOnClickListener(new VipCardDetailHelpClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; listeners already set on the views are left
        // attached.
        target.vipCardImage = null;
        target.exclusiveRightsTv = null;
        target.storePushTv = null;
        target.vipCardExplainTv = null;
        target.myOrderTv = null;
        target.cardNumberTv = null;
        target.moneyTv = null;
        target.integralTv = null;
        target.dealBtn = null;
        target.multiplestatusview = null;
        target.rechargeTv = null;
    }
}
