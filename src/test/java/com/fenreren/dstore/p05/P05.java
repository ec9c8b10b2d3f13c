package com.fenreren.dstore.p05;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenreren.dstore.AppTestSupport;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the P05/P11/P12 tests: what a screen or the top dialog shows, tapping a shown text. */
final class P05 {

    private P05() {
    }

    /**
     * Clicks as a finger would: the main looper runs first, so that butterknife's click debouncing (a static flag
     * that a posted task resets) lets the click through.
     */
    static void click(View v) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Logs in as the demo user, then waits out the chat login crash (below) that a login sets off. */
    static void logIn() {
        AppTestSupport.logInAsDemoUser();
        outwaitChatLoginCrash();
    }

    /**
     * A login (and a main screen) starts the chat service's login thread, which currently dies on an IllegalStateException
     * (ChatXmppConnection adds a listener before connecting); the app's CrashHandler then finishes every activity
     * 2 s later, which would close the screens under test. Tests wait that out.
     */
    static void outwaitChatLoginCrash() {
        AppTestSupport.waitFor(() -> false, 3000);
    }

    static List<String> texts(Activity a) {
        return AppTestSupport.texts(a.getWindow().getDecorView());
    }

    static boolean waitText(Activity a, String text) {
        return AppTestSupport.waitFor(() -> texts(a).contains(text), 15000);
    }

    /** Texts of the dialog shown last (empty when none is showing). */
    static List<String> dialogTexts() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? java.util.Collections.emptyList() : AppTestSupport.texts(d.getWindow().getDecorView());
    }

    static boolean waitDialogText(String text) {
        return AppTestSupport.waitFor(() -> dialogTexts().stream().anyMatch(t -> t.contains(text)), 15000);
    }

    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the shown text: the click goes to the nearest view that handles clicks, list rows through their list. */
    static void tap(View root, String text) {
        AppTestSupport.texts(root);
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown: " + AppTestSupport.texts(root));
        }
        for (View cur = v; cur != null; ) {
            ViewParent p = cur.getParent();
            if (cur.hasOnClickListeners()) {
                click(cur);
                return;
            }
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(cur);
                list.performItemClick(cur, pos, list.getItemIdAtPosition(pos));
                return;
            }
            cur = p instanceof View ? (View) p : null;
        }
        throw new AssertionError("nothing handles a tap on " + text);
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }
}
