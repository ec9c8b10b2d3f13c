/*
 * Turns each completed lock pattern into a string and passes it to the validation dialog for
 * checking against the server; the start, cleared and cell-added events do nothing.
 */
package com.fenreren.dstore.widget.dialog;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.stub.LockPatternView;

import java.util.List;

class GesturePatternListener implements LockPatternView.PatternListener {

  final DlgValidateGesture validateGesture;

  GesturePatternListener(DlgValidateGesture validateGesture) {
    this.validateGesture = validateGesture;
  }

  @Override
  public void onPatternStart() {

  }

  @Override
  public void onPatternCleared() {
  }

  @Override
  public void onPatternCellAdded(List<LockPatternView.PatternCell> pattern) {
  }

  @Override
  public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
    // A null pattern is ignored, and no request is made.
    if (pattern == null) {
      return;
    }

    // The pattern is converted before clearPattern, so the string reflects what the user drew. The
    // view is then reset so that another attempt can start at once.
    String strPatterm = MyApplication.getInstance().getApiClient().patternToString(pattern);
    validateGesture.mLockPatternView.setDisplayMode(
        LockPatternView.DisplayMode.Correct);

    validateGesture.mLockPatternView.clearPattern();

    //验证密码是否正确
    validateGesture.verifyPassword(strPatterm);
  }
}
