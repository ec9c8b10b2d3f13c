package com.fenreren.dstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.system.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 1-3: the launcher starts the splash screen, which opens MainActivity on its home tab with the server's modules. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensHomeWithServerData() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity current = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        for (int step = 0; step < 3 && !(current instanceof MainActivity); step++) {
            Activity from = current;
            Intent[] next = new Intent[1];
            assertTrue("no screen after " + from.getClass().getSimpleName(),
                    AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 10000));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            current = Robolectric.buildActivity(cls, next[0]).setup().visible().get();
        }
        assertTrue(current instanceof MainActivity);
        Activity main = current;
        // the one-time guide over the main screen, closed by its exit button
        Activity guide = AppTestSupport.follow(main, com.fenreren.dstore.ui.credit.CreditAnimationActivity.class);
        AppTestSupport.tap(guide, "Onexit");
        assertTrue(guide.isFinishing());
        // "購物" is the first home module of the stand-in server's data
        assertTrue("home modules from the server not shown: " + AppTestSupport.texts(main.getWindow().getDecorView()),
                AppTestSupport.waitFor(() -> AppTestSupport.texts(main.getWindow().getDecorView()).contains("購物"), 15000));
    }
}
