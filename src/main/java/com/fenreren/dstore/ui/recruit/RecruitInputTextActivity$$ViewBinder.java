/*
 * Generated ButterKnife binder for the text input screen. bind looks up the input field and the
 * character counter by id, failing if either is missing, and routes taps on the save button to the
 * activity's OnClick. unbind clears the two fields but leaves the click listener on the button.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class RecruitInputTextActivity$$ViewBinder<T extends RecruitInputTextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recruit_edit_input, "field 'editRecruitInput'");
    target.editRecruitInput = finder.castView(view, R.id.recruit_edit_input, "field 'editRecruitInput'");
    view = finder.findRequiredView(source, R.id.recruit_text_text_num, "field 'textNum'");
    target.textNum = finder.castView(view, R.id.recruit_text_text_num, "field 'textNum'");
    view = finder.findRequiredView(source, R.id.recruit_btn_save_resume, "method 'OnClick'");
    // The debouncing listener drops quick repeat taps, so a burst of taps calls OnClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.editRecruitInput = null;
    target.textNum = null;
  }
}
