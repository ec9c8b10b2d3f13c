/*
 * Drives a countdown on each Chronometer tick: it parses the owner's target time string with the
 * owner's format and subtracts the current clock time. It then either shows the milliseconds left
 * or, once nothing is left, stops the owner and passes the owner's tag to its completion listener.
 */
package com.fenreren.dstore.widget;

import android.widget.Chronometer;

import java.text.ParseException;
import java.util.Date;

class AnticlockwiseTickListener implements Chronometer.OnChronometerTickListener {
    final Anticlockwise anticlockwise;

    AnticlockwiseTickListener(Anticlockwise anticlockwise) {
        this.anticlockwise = anticlockwise;
    }

    @Override // android.widget.Chronometer.OnChronometerTickListener
    public void onChronometerTick(Chronometer chronometer) {
        try {
            Date targetTime = this.anticlockwise.timeFormat.parse(this.anticlockwise.targetTime);
            Date updateDate = new Date();
            // Example: a target of 10:00:05 and a current time of 10:00:02 give 3000 ms, which
            // goes to showRemainingTime; zero or less counts as finished.
            long timeLeft = targetTime.getTime() - updateDate.getTime();
            if (timeLeft <= 0) {
                this.anticlockwise.stop();
                if (this.anticlockwise.onTimeCompleteListener != null) {
                    this.anticlockwise.onTimeCompleteListener.onTimeComplete(this.anticlockwise.getTag());
                    return;
                }
                return;
            }
            this.anticlockwise.showRemainingTime(timeLeft);
        } catch (ParseException e) {
            e.printStackTrace();
            // A target that fails to parse stops the countdown instead of failing again on every
            // tick.
            this.anticlockwise.stop();
        }
    }
}
