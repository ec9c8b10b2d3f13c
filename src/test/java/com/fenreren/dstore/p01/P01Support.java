package com.fenreren.dstore.p01;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.UserStore;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the P01 (system) tests. */
final class P01Support {

    private P01Support() {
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
        button.performClick();
        String[] code = {""};
        AppTestSupport.waitFor(() -> !(code[0] = fetch("/debug/sms?mobile=" + mobile)).isEmpty() && !code[0].equals(before), 10000);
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

    /**
     * Like AppTestSupport.follow, but passes over screens started meanwhile by background work (the chat login's
     * return to the main screen, say).
     */
    static <T extends Activity> T follow(Class<T> expected) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (expected.getName().equals(next.getComponent().getClassName())) {
                return Robolectric.buildActivity(expected, next).setup().visible().get();
            }
        }
        throw new AssertionError("expected " + expected.getSimpleName() + " to start");
    }

    /** Waits for the app to start the screen (passing over others started meanwhile); its intent. */
    static Intent started(Class<? extends Activity> expected) {
        Intent[] found = new Intent[1];
        AppTestSupport.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (expected.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 10000);
        if (found[0] == null) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start");
        }
        return found[0];
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Logs in on the SMS page of the login screen as a user would: number, "get code", the code, log in. */
    static void smsLogIn(GestureLoginAcitivity login, String mobile) {
        type(login, R.id.phone_number_editText, mobile);
        type(login, R.id.verifi_code, requestSmsCode(login.findViewById(R.id.code_button), mobile));
        login.findViewById(R.id.login).performClick();
        if (!AppTestSupport.waitFor(() -> mobile.equals(UserStore.getUser(login).getMobile()), 15000)) {
            throw new AssertionError("SMS login of " + mobile + " did not complete: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static boolean toastShown(String text) {
        return AppTestSupport.waitFor(() -> ShadowToast.showedToast(text), 10000);
    }

    /** The first view (visible or not) showing the text. */
    static View viewWithText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void assertShows(Activity a, String text) {
        if (!AppTestSupport.waitFor(() -> AppTestSupport.texts(a.getWindow().getDecorView()).contains(text), 15000)) {
            throw new AssertionError("\"" + text + "\" not shown: " + AppTestSupport.texts(a.getWindow().getDecorView()));
        }
    }
}
