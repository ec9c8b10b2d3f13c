package com.fenreren.dstore.news;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.fenreren.dstore.ui.system.MainActivity;

import org.robolectric.Robolectric;

/** Helpers of the news and message tests: open a home module by its shown name. */
final class HomeModuleSupport {

    private HomeModuleSupport() {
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
