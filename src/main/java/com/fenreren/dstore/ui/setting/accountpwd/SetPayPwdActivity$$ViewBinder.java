/*
 * Wires SetPayPwdActivity's views to its fields and click handlers. bind looks up each view in the
 * source by id and casts it into the matching field. Each of the four clickable views gets its own
 * debounced listener, which holds this binder and the activity. unbind later nulls the eight view
 * fields but leaves those listeners attached to the views. The layout must already be set on the
 * source when bind runs.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class SetPayPwdActivity$$ViewBinder<T extends com.fenreren.dstore.ui.setting.accountpwd.SetPayPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and its message quotes this
    // description string. A layout without any of these ids therefore fails at bind time rather
    // than at the first click.
    view = finder.findRequiredView(source, R.id.Set_bindEmail_check, "field 'Set_bindEmail_check' and method 'OnSet_bindEmail_check'");
    target.Set_bindEmail_check = finder.castView(view, R.id.Set_bindEmail_check, "field 'Set_bindEmail_check'");
    view.setOnClickListener(new SetBindEmailCheckClickListener(this,target));
    view = finder.findRequiredView(source, R.id.Set_PayQuest_check, "field 'Set_PayQuest_check' and method 'OnSet_PayQuest_check'");
    target.Set_PayQuest_check = finder.castView(view, R.id.Set_PayQuest_check, "field 'Set_PayQuest_check'");
    view.setOnClickListener(new SetPayQuestCheckClickListener(this,target));
    // Set_bindEmail, the two layouts, the answer field and the title are only stored in fields and
    // get no listener.
    target.Set_bindEmail = finder.castView(finder.findRequiredView(source, R.id.Set_bindEmail, "field 'Set_bindEmail'"), R.id.Set_bindEmail, "field 'Set_bindEmail'");
    view = finder.findRequiredView(source, R.id.Set_PayQuest, "field 'Set_PayQuest' and method 'OnSet_PayQuest'");
    target.Set_PayQuest = finder.castView(view, R.id.Set_PayQuest, "field 'Set_PayQuest'");
    view.setOnClickListener(new SetPayQuestClickListener(this,target));
    target.Set_payAnswer_layout = finder.castView(finder.findRequiredView(source, R.id.Set_payAnswer_layout, "field 'Set_payAnswer_layout'"), R.id.Set_payAnswer_layout, "field 'Set_payAnswer_layout'");
    target.Set_bindEmail_layout = finder.castView(finder.findRequiredView(source, R.id.Set_bindEmail_layout, "field 'Set_bindEmail_layout'"), R.id.Set_bindEmail_layout, "field 'Set_bindEmail_layout'");
    target.Set_payAnswer = finder.castView(finder.findRequiredView(source, R.id.Set_payAnswer, "field 'Set_payAnswer'"), R.id.Set_payAnswer, "field 'Set_payAnswer'");
    target.topbarTitleTxt = finder.castView(finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");
    // The back area is looked up only so a listener can be attached. No field keeps it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    view.setOnClickListener(new BackClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.Set_bindEmail_check = null;
    target.Set_PayQuest_check = null;
    target.Set_bindEmail = null;
    target.Set_PayQuest = null;
    target.Set_payAnswer_layout = null;
    target.Set_bindEmail_layout = null;
    target.Set_payAnswer = null;
    target.topbarTitleTxt = null;
  }
}
