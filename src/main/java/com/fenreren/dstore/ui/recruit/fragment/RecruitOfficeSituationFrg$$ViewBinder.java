/*
 * Binds the company-situation fragment's views. Each required view is looked up by id and cast
 * into the matching fragment field, and the address row and address title get debounced listeners
 * that both forward to the fragment's onClick. unbind clears only the three view fields and leaves
 * the click listeners on their views.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.CollapsibleArrowTextView;

public class RecruitOfficeSituationFrg$$ViewBinder<T extends RecruitOfficeSituationFrg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flexBoxLayout, "field 'flexBoxLayout'");
    target.flexBoxLayout = finder.castView(view, R.id.flexBoxLayout, "field 'flexBoxLayout'");
    view = finder.findRequiredView(source, R.id.office_desc_txt, "field 'officeDescTxt'");
    target.officeDescTxt = finder.castView(view, R.id.office_desc_txt, "field 'officeDescTxt'");
    view = finder.findRequiredView(source, R.id.company_addr, "field 'companyAddr'");
    target.companyAddr = finder.castView(view, R.id.company_addr, "field 'companyAddr'");
    // The address row and the title each get their own listener instance, and both lead to the
    // same onClick branch.
    view = finder.findRequiredView(source, R.id.addr_ll, "method 'onClick'");
    view.setOnClickListener(new RecruitOfficeAddrClickListener(this, target));
    view = finder.findRequiredView(source, R.id.addr_title, "method 'onClick'");
    view.setOnClickListener(new RecruitOfficeTitleClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.flexBoxLayout = null;
    target.officeDescTxt = null;
    target.companyAddr = null;
  }
}
