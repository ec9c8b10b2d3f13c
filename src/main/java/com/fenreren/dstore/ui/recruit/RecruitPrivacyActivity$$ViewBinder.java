/*
 * Binds two views of RecruitPrivacyActivity into its fields and attaches click listeners to the
 * disagree and agree buttons. bind must run before the activity reads llBtn or tvAgreement, and
 * unbind clears only those two fields.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitPrivacyActivity$$ViewBinder<T extends RecruitPrivacyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_btn, "field 'llBtn'");
    target.llBtn = finder.castView(view, R.id.ll_btn, "field 'llBtn'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    // The button views are not kept in fields, so unbind leaves their listeners attached.
    view = finder.findRequiredView(source, R.id.btn_disagree, "method 'onViewClicked'");
    view.setOnClickListener(
      new RecruitPrivacyDisagreeClickListener(
        this,target
      )
    );
    view = finder.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    view.setOnClickListener(new RecruitPrivacyAgreeClickListener(this,target)
    );
  }

  @Override public void unbind(T target) {
    target.llBtn = null;
    target.tvAgreement = null;
  }
}
