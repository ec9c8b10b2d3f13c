package com.fenreren.dstore.system;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.stub.LockPatternView;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.UserStore;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the system tests. */
final class LoginSupport {

    private LoginSupport() {
    }

    /** MainActivity as the splash screen opens it (pageIndex 3 = Me tab), with the one-time guide screen taken off. */
    static MainActivity main(int pageIndex) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("pageIndex", pageIndex);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the credit guide shown once after install
        }
        return main;
    }

    /** Taps the button that asks for an SMS code; returns the new code the stand-in server "sent" (its /debug/sms page). */
    static String requestSmsCode(View button, String mobile) {
        String before = fetch("/debug/sms?mobile=" + mobile);
        tapView(button);
        String[] code = {""};
        waitFor(() -> !(code[0] = fetch("/debug/sms?mobile=" + mobile)).isEmpty() && !code[0].equals(before), 10000);
        return code[0];
    }

    private static String fetch(String path) {
        try (InputStream in = new URL("http://127.0.0.1:" + System.getProperty("stub.port", "65500") + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }

    /** A mobile number no other test uses (8 digits, as Macau numbers are). */
    static String freshMobile() {
        return "66" + String.format("%06d", (System.nanoTime() / 1000) % 1000000);
    }

    /** Logs in on the SMS page of the login screen as a user would: number, "get code", the code, log in. */
    static void smsLogIn(GestureLoginAcitivity login, String mobile) {
        type(login, R.id.phone_number_editText, mobile);
        type(login, R.id.verifi_code, requestSmsCode(login.findViewById(R.id.code_button), mobile));
        click(login, R.id.login);
        if (!waitFor(() -> mobile.equals(UserStore.getUser(login).getMobile()), 15000)) {
            throw new AssertionError("SMS login of " + mobile + " did not complete: " + toast());
        }
    }

    /** A finger drawing the gesture through the lock view's cells (digits 1-9, row by row). */
    static void drawGesture(LockPatternView lock, String digits) {
        reach(lock);
        long t = SystemClock.uptimeMillis();
        float w = lock.getWidth() / 3f, h = lock.getHeight() / 3f;
        for (int i = 0; i < digits.length(); i++) {
            int cell = digits.charAt(i) - '1';
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == digits.length() - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            if (action == MotionEvent.ACTION_UP) {
                lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, (cell % 3 + 0.5f) * w, (cell / 3 + 0.5f) * h, 0));
            }
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, (cell % 3 + 0.5f) * w, (cell / 3 + 0.5f) * h, 0));
        }
    }
}
