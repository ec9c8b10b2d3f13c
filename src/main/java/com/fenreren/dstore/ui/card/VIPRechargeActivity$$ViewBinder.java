/*
 * Binds VIPRechargeActivity's six view fields and six click targets from its layout, and clears
 * those fields again on unbind. Each lookup is a required one that passes a label naming the field
 * or method, which the library puts in its error when a view is missing.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class VIPRechargeActivity$$ViewBinder<T extends VIPRechargeActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * The five preset amount buttons and the confirm button each get their own listener class,
	 * which holds this binder and the target.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each view is found by id and then cast to the field's type before it is assigned.
		view = (View) finder.findRequiredView(source, R.id.vip_card_image, "field 'vipCardImage'");
		target.vipCardImage = finder.castView(view, R.id.vip_card_image, "field 'vipCardImage'");
		view = (View) finder.findRequiredView(source, R.id.card_number_tv, "field 'cardNumberTv'");
		target.cardNumberTv = finder.castView(view, R.id.card_number_tv, "field 'cardNumberTv'");
		view = (View) finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
		target.moneyTv = finder.castView(view, R.id.money_tv, "field 'moneyTv'");
		view = (View) finder.findRequiredView(source, R.id.other_money, "field 'otherMoney'");
		target.otherMoney = finder.castView(view, R.id.other_money, "field 'otherMoney'");
		view = (View) finder.findRequiredView(source, R.id.explain_tv, "field 'explainTv'");
		target.explainTv = finder.castView(view, R.id.explain_tv, "field 'explainTv'");
		view = (View) finder.findRequiredView(source, R.id.arrival_amount_tv, "field 'arrivalAmountTv'");
		target.arrivalAmountTv = finder.castView(view, R.id.arrival_amount_tv, "field 'arrivalAmountTv'");
		((View) finder.findRequiredView(source, R.id.yuan_50, "method 'onClick'")).setOnClickListener(new VipRechargeYuan50ClickListener(this, target));
		((View) finder.findRequiredView(source, R.id.yuan_100, "method 'onClick'")).setOnClickListener(new VipRechargeYuan100ClickListener(this, target));
		((View) finder.findRequiredView(source, R.id.yuan_200, "method 'onClick'")).setOnClickListener(new VipRechargeYuan200ClickListener(this, target));
		((View) finder.findRequiredView(source, R.id.yuan_300, "method 'onClick'")).setOnClickListener(new VipRechargeYuan300ClickListener(this, target));
		((View) finder.findRequiredView(source, R.id.yuan_500, "method 'onClick'")).setOnClickListener(new VipRechargeYuan500ClickListener(this, target));
		((View) finder.findRequiredView(source, R.id.confirm_btn, "method 'onClick'")).setOnClickListener(new VipRechargeConfirmClickListener(this, target));
	}

	/**
	 * Only the view fields are cleared; the click listeners set in bind stay on their views.
	 */
	@Override
	public void unbind(T target) {
		target.vipCardImage = null;
		target.cardNumberTv = null;
		target.moneyTv = null;
		target.otherMoney = null;
		target.explainTv = null;
		target.arrivalAmountTv = null;
	}
}
