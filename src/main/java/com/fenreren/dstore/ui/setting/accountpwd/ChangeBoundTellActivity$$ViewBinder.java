/*
 * Wires ChangeBoundTellActivity's views after its layout is inflated. bind looks up the title
 * TextView and stores it in the activity, then attaches listener objects to the code button, the
 * OK button and the back area. unbind clears only the stored title reference.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ChangeBoundTellActivity$$ViewBinder<T extends ChangeBoundTellActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // findRequiredView throws with the given description if the id is missing, so the layout must
    // contain all four ids.
    target.topbarTitleTxt = finder.castView(finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");

    ((View) finder.findRequiredView(source, R.id.code_button, "method 'onClick'")).setOnClickListener(new ChangeBoundTellCodeClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.ok_btn, "method 'onClick'")).setOnClickListener(new ChangeBoundTellOkClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'")).setOnClickListener(new ChangeBoundTellBackClickListener(this, target));
  }


  @Override
  public void unbind(T target) {
    target.topbarTitleTxt = null;

  }
}
