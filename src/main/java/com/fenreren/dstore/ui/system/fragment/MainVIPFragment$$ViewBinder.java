/*
 * Wires the VIP screen's click handling. bind looks up seven required views in the bound source
 * and gives each its own debounced listener, and every listener routes the click back to the
 * fragment's single onClick method, which tells the views apart by ID. findRequiredView fails when
 * a view is missing, so every listed ID must exist in the inflated layout. unbind has nothing to
 * clear because bind assigns no fields on the target.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class MainVIPFragment$$ViewBinder<T extends MainVIPFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The description string only names the binding target in the error raised when the view is
    // absent.
    view = finder.findRequiredView(source, R.id.club_card_rl, "method 'onClick'");
    view.setOnClickListener(new VipClubCardClickListener(this, target));
    view = finder.findRequiredView(source, R.id.entity_card_rl, "method 'onClick'");
    view.setOnClickListener(new VipEntityCardClickListener(this, target));
    view = finder.findRequiredView(source, R.id.card_ticket_rl, "method 'onClick'");
    view.setOnClickListener(new VipCardTicketClickListener(this, target));
    view = finder.findRequiredView(source, R.id.pay_rl, "method 'onClick'");
    view.setOnClickListener(new VipPayClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view.setOnClickListener(new VipBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.topbar_skip_btn, "method 'onClick'");
    view.setOnClickListener(new VipSkipClickListener(this, target));
    view = finder.findRequiredView(source, R.id.topbar_right_tv, "method 'onClick'");
    view.setOnClickListener(new VipRightTextClickListener(this, target));
  }

  @Override public void unbind(T target) {
  }
}
