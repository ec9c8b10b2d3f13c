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
        // scrolled down, the stores show their discounts, a percent still paid (90 = 9折)
        android.support.v7.widget.RecyclerView home = main.findViewById(R.id.recycler_view);
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
            home.scrollToPosition(i);
            AppTestSupport.waitFor(() -> false, 50);
            seen.addAll(AppTestSupport.texts(home));
        }
        assertTrue("seller discounts: " + seen, seen.containsAll(java.util.Arrays.asList("9折", "9.5折", "8.8折")));
        // page by page, the home banners lead to the modules the home menu does not show
        home.scrollToPosition(0);
        AppTestSupport.waitFor(() -> false, 50);
        com.zhouwei.mzbanner.MZBannerView<?> banner = home.findViewById(R.id.banner);
        banner.pause();
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) banner.getChildAt(0);
        java.util.Set<String> opened = new java.util.HashSet<>();
        for (int page = 0; page < 8; page++) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                    pager.getChildAt(i).performClick();
                }
            }
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null) {
                opened.add(started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            }
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            AppTestSupport.waitFor(() -> false, 50);
        }
        assertTrue(opened.toString(), opened.containsAll(java.util.Arrays.asList("RecruitMainActivity", "TourismMainActivity", "AssnMainActivity",
                "SubscriptionMainActivity", "NewsMacauActivity")));
    }
}
