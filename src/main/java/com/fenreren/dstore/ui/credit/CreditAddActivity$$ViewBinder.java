/*
 * Wires the views of the credit_rechange layout into a CreditAddActivity. bind looks up each
 * required view by id, stores three of them in the target's fields, and attaches click listeners
 * to six views. Each listener holds the binder and the target, so clicks reach the activity's
 * onClick or onViewClicked. unbind clears only the three stored fields and leaves the listeners on
 * their views.
 */
package com.fenreren.dstore.ui.credit;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class CreditAddActivity$$ViewBinder<T extends CreditAddActivity> implements ButterKnife.ViewBinder<T>{
		@Override
		public void bind(ButterKnife.Finder finder, T target, Object source) {
				View view;
					// findRequiredView fails with the quoted description when the id is absent
					// from the inflated layout, so every id listed here must exist in it.
					view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
					target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
					view = (View) finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'");
					target.collapseToolbar = finder.castView(view, R.id.collapse_toolbar, "field 'collapseToolbar'");
					// The recharge button is both stored and given a listener, so this one lookup
					// serves both uses, and the description names both for the error message.
					view = finder.findRequiredView(source, R.id.recharge_btn, "field 'rechargeBtn' and method 'onClick'");
					target.rechargeBtn = finder.castView(view, R.id.recharge_btn, "field 'rechargeBtn'");
					view.setOnClickListener(new AddActivityRechargeClickListener(this, target));
					view = finder.findRequiredView(source, R.id.check_bill_btn, "method 'onClick'");
					view.setOnClickListener(new AddActivityCheckBillClickListener(this, target));
					view = finder.findRequiredView(source, R.id.layout_remind, "method 'onClick'");
					view.setOnClickListener(new AddActivityRemindClickListener(this, target));
					view = finder.findRequiredView(source, R.id.layout_get_nice_number, "method 'onClick'");
					view.setOnClickListener(new AddActivityNiceNumberClickListener(this, target));
					view = finder.findRequiredView(source, R.id.layout_get_cost_and_remain, "method 'onClick'");
					view.setOnClickListener(new AddActivityCostAndRemainClickListener(this, target));
					view = finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
					view.setOnClickListener(new AddActivityViewClickListener(this, target));
			}
		@Override
		public void unbind(T target) {
				target.toolbar = null;
					target.collapseToolbar = null;
					target.rechargeBtn = null;
			}
	}
