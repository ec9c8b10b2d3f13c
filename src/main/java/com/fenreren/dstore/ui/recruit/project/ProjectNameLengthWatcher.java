/*
 * Caps the project-name field at 40 characters: each text change is checked, and input that is too
 * long is cut back and the user is warned.
 */
package com.fenreren.dstore.ui.recruit.project;

import android.text.Editable;
import android.text.TextWatcher;

import com.fenreren.dstore.util.ToastUtil;

class ProjectNameLengthWatcher implements TextWatcher {
  final RecruitAddProjectActivity activity;

  ProjectNameLengthWatcher(RecruitAddProjectActivity activity) {
      this.activity = activity;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // If 45 characters are pasted, a toast shows the limit, the text is cut to the first 40, and
    // the cursor is placed at the end.
    int maxLength=40;
      if (s.length() > maxLength){
          ToastUtil.showShortToast(activity.context,"字數不能超過"+maxLength);
          // setText fires onTextChanged again, but now the length is 40, so the check fails and
          // the recursion stops.
          activity.etProjectName.setText(s.subSequence(0, maxLength));
          activity.etProjectName.setSelection(maxLength);
      }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
