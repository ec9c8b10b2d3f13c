/*
 * Binds ChangePayPwdActivity's title TextView into the activity and attaches a listener object to
 * the back area; unbind clears the title reference. findRequiredView throws if either id is
 * missing from the layout.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ChangePayPwdActivity$$ViewBinder<T extends ChangePayPwdActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    target.topbarTitleTxt = finder.castView(finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");

    ((View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'")).setOnClickListener(new PayPwdViewClickListener(this, target));
  }


  @Override
  public void unbind(T target) {
    target.topbarTitleTxt = null;

  }
}
