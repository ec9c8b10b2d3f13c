package com.fenreren.dstore.credit;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import com.fenreren.dstore.AppTestSupport;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the credit and recruitment tests: what the top dialog shows, a picker's wheel turned by a finger. */
public final class DialogSupport {

    private DialogSupport() {
    }

    /** Texts of the dialog shown last (empty when none is showing). */
    static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? java.util.Collections.emptyList() : AppTestSupport.texts(d.getWindow().getDecorView());
    }

    static boolean waitDialogText(String text) {
        return AppTestSupport.waitFor(() -> dialogTexts().stream().anyMatch(t -> t.contains(text)), 15000);
    }

    /**
     * Turns the shown wheel to the value as a finger does: drags it slowly up (to later values) or down, a few pixels at a
     * time, until it shows the value, holds still and lets go; a turn longer than the wheel takes several drags.
     */
    public static void turnWheel(NumberPicker wheel, int value) {
        AppTestSupport.waitFor(wheel::isAttachedToWindow, 5000); // the picker's window comes up with the next frame
        for (int drag = 0; wheel.getValue() != value; drag++) {
            if (drag == 40) {
                throw new AssertionError(AppTestSupport.name(wheel) + " does not turn to " + value + ", it shows " + wheel.getValue());
            }
            AppTestSupport.reach(wheel);
            int[] at = new int[2];
            wheel.getLocationInWindow(at);
            int dir = value > wheel.getValue() ? -1 : 1;
            float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f - dir * wheel.getHeight() / 3f;
            View window = wheel.getRootView();
            long t0 = SystemClock.uptimeMillis(), t = t0;
            window.dispatchTouchEvent(MotionEvent.obtain(t0, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int moved = 0; wheel.getValue() != value && moved < wheel.getHeight() * 2 / 3; moved += 4) {
                y += dir * 4;
                window.dispatchTouchEvent(MotionEvent.obtain(t0, t += 8, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(t0, t += 300, MotionEvent.ACTION_MOVE, x, y, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(t0, t += 10, MotionEvent.ACTION_UP, x, y, 0));
            AppTestSupport.settle(wheel);
        }
    }
}
