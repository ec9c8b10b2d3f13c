package com.fenreren.dstore.p04;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.stub.LockPatternView;
import com.fenreren.dstore.ui.system.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the cards part's tests. */
final class P04 {
    private P04() {
    }

    /** The cards part's user (stubs/server/data.json): gesture 1478963 is its login password, pay password 123456. */
    static final String CARD_MOBILE = "62340040";
    static final String GESTURE = "1478963";

    static void logInAsCardUser() {
        AppTestSupport.logIn(AppTestSupport.DEMO_COUNTRY, CARD_MOBILE, GESTURE);
    }

    static void grantLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE);
    }

    static Activity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** Home ▸ the 會員卡 module (once the server's modules are shown; the tab bar's Cards tab has the same text). */
    static void homeCards(Activity main) {
        see(root(main), "購物");
        tap(root(main), "會員卡");
    }

    /**
     * The card user, logged in earlier, opens the app again from the launcher (the splash screen resets the gesture
     * check's time: right after a login the wallet opens without it for 15 minutes): MainActivity.
     */
    static Activity relaunch() {
        logInAsCardUser();
        android.content.Context app = RuntimeEnvironment.getApplication();
        AppTestSupport.waitFor(() -> !com.fenreren.dstore.util.UserStore.getStringRes(app, R.string.SetPasswordTime).isEmpty(), 5000);
        android.content.Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = Robolectric.buildActivity(com.fenreren.dstore.ui.system.SplashActivity.class, launch).setup().get();
        while (!(current instanceof MainActivity)) {
            Activity from = current;
            android.content.Intent[] next = new android.content.Intent[1];
            if (!AppTestSupport.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 10000)) {
                throw new AssertionError("no screen after " + from.getClass().getSimpleName());
            }
            try {
                current = Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0])
                        .setup().visible().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        return current;
    }

    /** The card user opens the app, Home ▸ 會員卡, and passes the gesture check: the VIP wallet. */
    static Activity openWallet() {
        grantLocation();
        Activity main = relaunch();
        homeCards(main);
        drawGesture(GESTURE);
        Activity wallet = next(main, com.fenreren.dstore.ui.card.VIPMainActivity.class);
        see(root(wallet), "數碼天地會員卡");
        return wallet;
    }

    /** Home ▸ 會員卡 again within 15 minutes of a passed gesture: the wallet opens without asking. */
    static Activity walletAgain() {
        Activity main = main();
        homeCards(main);
        return next(main, com.fenreren.dstore.ui.card.VIPMainActivity.class);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Waits until the screen shows the text; fails with what it shows. */
    static void see(View root, String text) {
        if (!AppTestSupport.waitFor(() -> AppTestSupport.texts(root).contains(text), 15000)) {
            dump(root, "");
            throw new AssertionError("\"" + text + "\" not shown: " + AppTestSupport.texts(root));
        }
    }

    private static String name(View v) {
        try {
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            return String.valueOf(v.getId());
        }
    }

    static void dump(View v, String ind) {
        System.out.println("DBG " + ind + v.getClass().getSimpleName() + " id=" + name(v) + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v instanceof android.support.v7.widget.RecyclerView ? " n=" + (((android.support.v7.widget.RecyclerView) v).getAdapter() == null ? -1 : ((android.support.v7.widget.RecyclerView) v).getAdapter().getItemCount()) : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }


    /** Taps the row or button showing the text: the nearest view that handles clicks. */
    static void tap(View root, String text) {
        see(root, text);
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners() && !(v.getParent() instanceof android.support.v7.widget.RecyclerView)
                && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap at \"" + text + "\"");
        }
        if (v.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
            AppTestSupport.waitFor(() -> false, 200);
            return;
        }
        v.performClick();
        AppTestSupport.waitFor(() -> false, 200);
    }

    /** A user's tap: the click, then the frame after it (butterknife's debounced listeners take one tap a frame). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        AppTestSupport.waitFor(() -> false, 100);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The activity of the class the given one starts (others it starts meanwhile, like the guide, are passed over). */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        android.content.Intent[] hit = new android.content.Intent[1];
        AppTestSupport.waitFor(() -> {
            android.content.Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (cls.getName().equals(i.getComponent().getClassName())) {
                    hit[0] = i;
                    return true;
                }
            }
            return false;
        }, 15000);
        if (hit[0] == null) {
            throw new AssertionError(cls.getSimpleName() + " did not start");
        }
        return Robolectric.buildActivity(cls, hit[0]).setup().visible().get();
    }

    /** Draws a gesture on the latest dialog's lock view: digits 1-9 are the cells row by row. */
    static View drawGesture(String digits) {
        android.app.Dialog[] gesture = new android.app.Dialog[1];
        AppTestSupport.waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof com.fenreren.dstore.widget.dialog.DlgValidateGesture) {
                    gesture[0] = d;
                }
            }
            return gesture[0] != null;
        }, 10000);
        if (gesture[0] == null) {
            throw new AssertionError("no gesture check shown; dialogs " + ShadowDialog.getShownDialogs());
        }
        View root = gesture[0].getWindow().getDecorView();
        LockPatternView view = root.findViewById(R.id.gesturepwd_unlock_lockview);
        AppTestSupport.texts(root);
        long t = SystemClock.uptimeMillis();
        float w = view.getWidth() / 3f, h = view.getHeight() / 3f;
        for (int i = 0; i <= digits.length(); i++) {
            int cell = digits.charAt(Math.min(i, digits.length() - 1)) - '1';
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == digits.length() ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, (cell % 3 + 0.5f) * w, (cell / 3 + 0.5f) * h, 0));
        }
        return root;
    }
}
