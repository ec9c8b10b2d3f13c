package com.fenreren.dstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.util.UserStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: point the app at the local stand-in servers, drive the main looper, read the screen. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The setting that points the app at this machine, after the application is created. */
    public static void useLocalServers() {
        MyApplication.host = "127.0.0.1";
        MyApplication.port = System.getProperty("stub.port", "65500");
        MyApplication.imServerPort = Integer.getInteger("stub.xmpp.port", 7222);
        String base = "http://127.0.0.1:" + MyApplication.port + "/";
        MyApplication.icbcPostUrl = base + "ICBCPost.aspx";
        MyApplication.serverIp = "127.0.0.1";
        MyApplication.unionPayPostUrl = base + "UnionPayPost.aspx";
        MyApplication.resultNotifyUrl = base + "ResultNotifyPage.aspx";
        MyApplication.notifyUrl = base + "notify_url.aspx";
    }

    /**
     * Runs the main looper until the condition holds: SOAP answers arrive from background tasks in real time,
     * while the looper's clock is moved on so that posted frames and delayed tasks run.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * The screen of the given class that the app started, created and resumed; screens that background work
     * (the chat login, say) started meanwhile are passed over, as they would open behind it.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next;
        List<String> seen = new ArrayList<>();
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                return Robolectric.buildActivity(expected, next).setup().visible().get();
            }
            seen.add(String.valueOf(next.getComponent()));
        }
        throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + seen);
    }

    /** The stand-in server's demo user (stubs/server/data.json). */
    public static final String DEMO_COUNTRY = "+853";
    public static final String DEMO_MOBILE = "62345678";
    public static final String DEMO_PASSWORD = "demo1234";

    /**
     * Logs in as a user would from a screen that needs a user (NEED_TO_MAIN false: the login screen closes back
     * to its caller): the password page, country code, mobile and password typed, the login button pressed.
     * Returns once the app has saved the user the server sent back and the login screen has closed (after the
     * chat login, when the chat server is up); the screens started meanwhile are passed over.
     */
    public static void logIn(String country, String mobile, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GestureLoginAcitivity.class)
                .putExtra("type", GestureLoginAcitivity.LOGIN_TYPE_PASSWORD)
                .putExtra("NEED_TO_MAIN", false);
        Activity login = Robolectric.buildActivity(GestureLoginAcitivity.class, intent).setup().visible().get();
        ((TextView) login.findViewById(R.id.area_code)).setText(country);
        ((TextView) login.findViewById(R.id.phone_number_editText)).setText(mobile);
        ((TextView) login.findViewById(R.id.login_edit_password)).setText(password);
        login.findViewById(R.id.login).performClick();
        if (!waitFor(() -> mobile.equals(UserStore.getUser(login).getMobile()), 15000)) {
            throw new AssertionError("login of " + country + " " + mobile + " did not complete");
        }
        waitFor(login::isFinishing, 10000);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // passed over
        }
    }

    public static void logInAsDemoUser() {
        logIn(DEMO_COUNTRY, DEMO_MOBILE, DEMO_PASSWORD);
    }

    /** Every visible text on the screen, in layout order, after a layout pass as the next frame would do. */
    public static List<String> texts(View root) {
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
