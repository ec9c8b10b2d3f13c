package com.fenreren.dstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.system.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The launcher starts the splash screen, which opens MainActivity on its home tab with the server's modules. */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's screen, as LaunchApp's
public class StartTest extends AppTestBase {

    @Test
    public void launcherOpensHomeWithServerData() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // its window gets the focus, as a shown window does (the splash keeps the screen width then)
        Activity current = Robolectric.buildActivity(SplashActivity.class, launch).setup().visible().windowFocusChanged(true).get();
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
        AppTestSupport.tap(guide, "Pager exit");
        assertTrue(guide.isFinishing());
        // "購物" is the first home module of the stand-in server's data
        assertTrue("home modules from the server not shown: " + AppTestSupport.texts(main.getWindow().getDecorView()),
                AppTestSupport.waitFor(() -> AppTestSupport.texts(main.getWindow().getDecorView()).contains("購物"), 15000));
        // the first screen shows, under the banner and the modules, the news headlines and the services row
        android.support.v7.widget.RecyclerView home = main.findViewById(R.id.recycler_view);
        for (String shown : new String[] {"新馬路周末行人專區延長", "美食節下月開幕", "巴士查詢"}) {
            assertTrue(shown + " not on the first screen", AppTestSupport.waitFor(() -> onScreen(home, shown), 5000));
        }
        // page by page, a tap on the home banner at its place on screen leads to the modules the home menu does not show
        com.zhouwei.mzbanner.MZBannerView<?> banner = home.findViewById(R.id.banner);
        banner.pause();
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) banner.getChildAt(0);
        java.util.Set<String> opened = new java.util.HashSet<>();
        for (int page = 0; page < 8; page++) {
            View window = main.getWindow().getDecorView();
            AppTestSupport.reach(banner);
            int[] at = new int[2];
            banner.getLocationInWindow(at);
            long t = android.os.SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + banner.getWidth() / 2f, at[1] + banner.getHeight() / 2f, 0));
            }
            AppTestSupport.waitFor(() -> false, 50);
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null) {
                opened.add(started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            }
            AppTestSupport.swipe(banner, -banner.getWidth() / 2f);   // a finger turns to the next page
            for (int frame = 0; frame < 2; frame++) {
                pager.computeScroll();   // the frames the screen draws meanwhile, in which the page settles
            }
        }
        // scrolled down, the stores show their discounts, a percent still paid (90 = 9折)
        java.util.Set<String> seen = new java.util.HashSet<>();
        do {
            seen.addAll(AppTestSupport.texts(window(main)));
            for (int i = 0; i < home.getChildCount(); i++) {
                View rowBanner = home.getChildAt(i).findViewById(R.id.banner);
                View pages = rowBanner == null ? null : ((android.view.ViewGroup) rowBanner).getChildAt(0);
                assertTrue("banner of row " + home.getChildAdapterPosition(home.getChildAt(i)) + " cuts its pages",
                        pages == null || (pages.getHeight() > 0 && fits(pages, pages)));
            }
        } while (AppTestSupport.scrollDown(window(main)));
        assertTrue("seller discounts: " + seen, seen.containsAll(java.util.Arrays.asList("9折", "9.5折", "8.8折")));
        assertTrue(opened.toString(), opened.containsAll(java.util.Arrays.asList("RecruitMainActivity", "TourismMainActivity", "AssnMainActivity",
                "SubscriptionMainActivity", "NewsMacauActivity")));
    }

    private static View window(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Every text on the banner's pages lies inside the banner. */
    private static boolean fits(View v, View pages) {
        int[] at = new int[2], in = new int[2];
        v.getLocationInWindow(at);
        pages.getLocationInWindow(in);
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).length() > 0) {
            return at[1] + v.getHeight() <= in[1] + pages.getHeight();
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (!fits(((android.view.ViewGroup) v).getChildAt(i), pages)) {
                return false;
            }
        }
        return true;
    }

    /** The text shows inside the list's part of the screen. */
    private static boolean onScreen(View list, String text) {
        AppTestSupport.texts(list.getRootView());
        View v = AppTestSupport.find(list, text);
        int[] at = new int[2], in = new int[2];
        if (v == null) {
            return false;
        }
        v.getLocationInWindow(at);
        list.getLocationInWindow(in);
        return v.getHeight() > 0 && at[1] >= in[1] && at[1] + v.getHeight() <= in[1] + list.getHeight();
    }
}
