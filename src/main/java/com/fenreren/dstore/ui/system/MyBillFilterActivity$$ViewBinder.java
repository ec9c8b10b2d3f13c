package com.fenreren.dstore.ui.system;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

/**
 * A {@linkplain ButterKnife.ViewBinder view binder} adapted for the {@link MyBillFilterActivity} class.
 *
 * @param <T> The view binding target which translates to the {@link MyBillFilterActivity} class.
 */
public class MyBillFilterActivity$$ViewBinder<T extends MyBillFilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds the title view and the back layout, then routes back taps to the target through
   * MyBillFilterClickListener. A required id missing from the layout fails here.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;

    view = finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitle'");
    target.topbarTitle = finder.castView(view, R.id.topbar_title_txt, "field 'topbarTitle'");

    view = finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
    view.setOnClickListener(new MyBillFilterClickListener(this, target));
  }

  /**
   * Clears only the fields that bind set. The click listener stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.topbarTitle = null;
    target.backLayout = null;
  }
}
