/*
 * Moves the button's countdown on by one second per message: it shows the whole seconds left and
 * subtracts 1000 ms. Once the count drops below zero, it re-enables the button, restores its look
 * and resend text, and stops the timer.
 */
package com.fenreren.dstore.widget;

import android.os.Handler;
import android.os.Message;

import com.fenreren.dstore.R;

class TimeButtonHandler extends Handler {
  final TimeButton timeButton;

  TimeButtonHandler(TimeButton timeButton) {
    this.timeButton = timeButton;
  }

  @Override
  public void handleMessage(Message msg) {
    // Messages that arrive while the button is idle are ignored.
    if (this.timeButton.idle) {
      return;
    }
    this.timeButton.setText((this.timeButton.millisLeft / 1000) + this.timeButton.countdownSuffix);
    this.timeButton.millisLeft -= 1000;
    // Example: 3000 ms shows 3, 2, 1 and 0 over four messages; the fourth leaves -1000, so the
    // resend text replaces 0 at once.
    if (this.timeButton.millisLeft < 0) {
      this.timeButton.setEnabled(true);
      this.timeButton.setBackgroundResource(this.timeButton.enabledBackground);
      this.timeButton.setTextColor(this.timeButton.getResources().getColor(R.color.white));
      // A value of -1 means no custom color, so the text stays white.
      if (this.timeButton.enabledTextColor != -1) {
        this.timeButton.setTextColor(this.timeButton.getContext().getResources().getColor(this.timeButton.enabledTextColor));
      }
      this.timeButton.setText(this.timeButton.resendText);
      this.timeButton.stopTimer();
    }
  }
}
