package com.fenreren.dstore.p07;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.CommonUtils;

import org.robolectric.Robolectric;

/** Helpers of the news and message tests: the list row of a shown text, open a home module. */
final class Ui {

    private Ui() {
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
        return follow(main, screen);
    }

    /** Main screen ▸ the home module shown under this name ▸ its screen. */
    static <T extends Activity> T openModule(String name, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens opened before (the one-time guide, the login's own next screen)
        }
        if (!waitText(main, name)) {
            throw new AssertionError("home modules not shown: " + texts(root(main)));
        }
        tap(main, name);
        return follow(main, screen);
    }
}
