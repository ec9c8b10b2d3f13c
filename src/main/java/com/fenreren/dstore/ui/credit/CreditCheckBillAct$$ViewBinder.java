/*
 * Wires CreditCheckBillAct's title text to its field and attaches a listener to each of six icons
 * and to the back area. Each icon gets its own listener class, built with this binder and the
 * target. The labels name onClick for the icons and onViewClicked for the back area. unbind clears
 * only the title field, because the clickable views are never stored.
 */
package com.fenreren.dstore.ui.credit;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class CreditCheckBillAct$$ViewBinder<T extends CreditCheckBillAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    // Each lookup is required, so a missing id fails binding with this label in the error instead
    // of leaving an icon with no listener.
    view = finder.findRequiredView(source, R.id.zgdianxin_msg_iv, "method 'onClick'");
    view.setOnClickListener(new CheckBillZgdianxinMsgClickListener(this, target));
    view = finder.findRequiredView(source, R.id.heji_phone1_iv, "method 'onClick'");
    view.setOnClickListener(new CheckBillHejiPhone1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.heji_phone2_iv, "method 'onClick'");
    view.setOnClickListener(new CheckBillHejiPhone2ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.sumatong_phone_iv, "method 'onClick'");
    view.setOnClickListener(new CheckBillSumatongPhoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.amdianxin_phone1_iv, "method 'onClick'");
    view.setOnClickListener(new CheckBillAmdianxinPhone1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.amdianxin_phone2_iv, "method 'onClick'");
    view.setOnClickListener(new CheckBillAmdianxinPhone2ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new CheckBillViewClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.topbarTitleTxt = null;
  }
}
