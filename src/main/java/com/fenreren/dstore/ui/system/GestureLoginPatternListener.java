/*
 * Reacts to drawing on the gesture login screen's lock pattern view. Starting or clearing a
 * pattern removes the activity's pendingRunnable callback from the view. A finished pattern is
 * turned into a string and stored as the activity's savedPassword, then the view is cleared. If
 * the activity's input check passes, the country and phone fields are sent to the activity's HTTP
 * login.
 */
package com.fenreren.dstore.ui.system;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.stub.LockPatternView;

import java.util.List;

class GestureLoginPatternListener
    implements LockPatternView.PatternListener
{

  final GestureLoginAcitivity activity;
  
  GestureLoginPatternListener(GestureLoginAcitivity loginActivity)
  {
    activity = loginActivity;
  }

  private void onPatternReset()
  {
  }

  @Override
  public void onPatternCellAdded(List<LockPatternView.PatternCell> list)
  {
  }

  @Override
  public void onPatternCleared()
  {
    activity.mLockPatternView.removeCallbacks(activity.pendingRunnable);
    onPatternReset();
  }

  @Override
  public void onPatternDetected(List<LockPatternView.PatternCell> list)
  {
    // A null cell list returns here and leaves the saved password and the view unchanged.
    if(list == null)
      return;
    activity.savedPassword = MyApplication.getInstance().getApiClient().patternToString(list);
    activity.mLockPatternView.setDisplayMode(LockPatternView.DisplayMode.Correct);
    activity.mLockPatternView.clearPattern();
    if(activity.validateInput())
    {
    	activity.loginType = 4;
        activity.loginOverHttp("-1", "", 
        		activity.register_first_country.getText().toString().trim(), 
        		activity.register_phone_number.getText().toString().trim());
    }
  }

  @Override
  public void onPatternStart()
  {
    activity.mLockPatternView.removeCallbacks(activity.pendingRunnable);
  }
}
