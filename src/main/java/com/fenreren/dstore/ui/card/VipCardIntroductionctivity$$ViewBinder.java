/*
 * ButterKnife binder for VipCardIntroductionctivity. bind finds four required views and casts them
 * into the activity's fields. It then finds the back layout and sets a
 * CardIntroductionClickListener, built from this binder and the target, as its click handler.
 * unbind clears the four fields but leaves the back layout's listener in place.
 */
package com.fenreren.dstore.ui.card;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;

public class VipCardIntroductionctivity$$ViewBinder<T extends VipCardIntroductionctivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    target.topbarTitleTxt = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    view = finder.findRequiredView(source, R.id.card_img, "field 'cardImg'");
    target.cardImg = finder.castView(view, R.id.card_img, "field 'cardImg'");
    view = finder.findRequiredView(source, R.id.rightDescTv, "field 'rightDescTv'");
    target.rightDescTv = finder.castView(view, R.id.rightDescTv, "field 'rightDescTv'");
    view = finder.findRequiredView(source, R.id.terms_and_conditions, "field 'termsAndConditions'");
    target.termsAndConditions = finder.castView(view, R.id.terms_and_conditions, "field 'termsAndConditions'");
    // The description names onViewClicked, so a missing back_layout id is reported against that
    // method rather than a field.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new CardIntroductionClickListener(
        this,
        target
      )
    );
  }

  @Override public void unbind(T target) {
    target.topbarTitleTxt = null;
    target.cardImg = null;
    target.rightDescTv = null;
    target.termsAndConditions = null;
  }
}
