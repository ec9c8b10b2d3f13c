package com.fenreren.dstore.p07;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.CommonUtils;

import java.util.List;

import org.robolectric.Robolectric;

/** Helpers of the news and message tests: read the screen, tap a shown text, open a home module. */
final class Ui {

    private Ui() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static List<String> texts(Activity a) {
        return AppTestSupport.texts(root(a));
    }

    static boolean waitText(Activity a, String text) {
        return AppTestSupport.waitFor(() -> AppTestSupport.texts(root(a)).contains(text), 15000);
    }

    /** The visible view showing exactly this text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The list row (child of a list) that holds this view. */
    static View row(View v) {
        View cur = v;
        while (cur != null && !(cur.getParent() instanceof AdapterView) && !(cur.getParent() instanceof RecyclerView)) {
            cur = cur.getParent() instanceof View ? (View) cur.getParent() : null;
        }
        if (cur == null) {
            throw new AssertionError("not in a list: " + v);
        }
        return cur;
    }

    /** Taps the shown text: the click goes to the nearest view that handles clicks, list rows through their list. */
    static void tap(Activity a, String text) {
        AppTestSupport.texts(root(a));
        View v = find(root(a), text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown: " + AppTestSupport.texts(root(a)));
        }
        for (View cur = v; cur != null; ) {
            ViewParent p = cur.getParent();
            if (cur.hasOnClickListeners()) {
                cur.performClick();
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
        throw new AssertionError("nothing handles a tap on \"" + text + "\"");
    }

    /** Waits until the activity starts the given screen; returns its intent. */
    static Intent waitStarted(Activity from, Class<? extends Activity> screen) {
        Intent[] next = new Intent[1];
        if (!AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 15000)
                || !screen.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next[0]);
        }
        return next[0];
    }

    /**
     * Main screen ▸ the home module with this ID, the way the module menu and module adverts open it
     * (the menu shows only its first five modules on the phone screen).
     */
    static <T extends Activity> T openHomeModule(int moduleId, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened itself (the one-time guide)
        }
        CommonUtils.openHomeModule(main, moduleId);
        return AppTestSupport.follow(main, screen);
    }

    /** Main screen ▸ the home module shown under this name ▸ its screen. */
    static <T extends Activity> T openModule(String name, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens opened before (the one-time guide, the login's own next screen)
        }
        if (!waitText(main, name)) {
            throw new AssertionError("home modules not shown: " + AppTestSupport.texts(root(main)));
        }
        tap(main, name);
        return AppTestSupport.follow(main, screen);
    }
}
