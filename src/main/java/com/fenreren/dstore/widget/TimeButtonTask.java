/*
 * Each timer run posts message 1 to the button's handler, so the UI work runs on the handler's
 * thread rather than the timer's.
 */
package com.fenreren.dstore.widget;

import java.util.TimerTask;

class TimeButtonTask extends TimerTask {
  final TimeButton timeButton;

  TimeButtonTask(TimeButton timeButton) {
    this.timeButton = timeButton;
  }

  @Override
  public void run() {
    timeButton.handler.sendEmptyMessage(1);
  }
}
