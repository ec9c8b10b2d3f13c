package com.fenreren.dstore.card;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.card.VIPMainActivity;
import com.fenreren.dstore.ui.stub.LockPatternView;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.system.SplashActivity;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.dialog.DlgValidateGesture;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the cards part's tests. */
final class CardSupport {
    private CardSupport() {
    }

    /** The cards part's user (stubs/server/data.json): gesture 1478963 is its login password, pay password 123456. */
    static final String CARD_MOBILE = "62340040";
    static final String CARD_USER = "10040";
    static final String GESTURE = "1478963";

    static void logInAsCardUser() {
        logIn(DEMO_COUNTRY, CARD_MOBILE, GESTURE);
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.READ_PHONE_STATE);
    }

    static Activity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** Home ▸ the 會員卡 module (once the server's modules are shown; the tab bar's Cards tab has the same text). */
    static void homeCards(Activity main) {
        see(root(main), "購物");
        tapShown(root(main), "會員卡");
    }

    /**
     * The card user, logged in earlier, opens the app again from the launcher (the splash screen resets the gesture
     * check's time: right after a login the wallet opens without it for 15 minutes): MainActivity.
     */
    static Activity relaunch() {
        logInAsCardUser();
        Context app = RuntimeEnvironment.getApplication();
        waitFor(() -> !UserStore.getStringRes(app, R.string.SetPasswordTime).isEmpty(), 5000);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        while (!(current instanceof MainActivity)) {
            Activity from = current;
            Intent[] next = new Intent[1];
            if (!waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 20000)) {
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
        Activity wallet = next(main, VIPMainActivity.class);
        see(root(wallet), "數碼天地會員卡");
        return wallet;
    }

    /** Home ▸ 會員卡 again within 15 minutes of a passed gesture: the wallet opens without asking. */
    static Activity walletAgain() {
        Activity main = main();
        homeCards(main);
        return next(main, VIPMainActivity.class);
    }

    /** Waits until the screen (an activity's, a dialog's) shows the text; fails with what it shows. */
    static void see(View root, String text) {
        if (!waitFor(() -> texts(root).contains(text), 15000)) {
            throw new AssertionError("\"" + text + "\" not shown: " + texts(root));
        }
    }

    /** Taps the text once it is shown (a row whose list arrives from the server), then lets the next frames run. */
    static void tapShown(View root, String text) {
        see(root, text);
        tap(root, text);
        waitFor(() -> false, 200);
    }

    /**
     * The view once it is drawn on the screen (a dialog's first frame, the page a pager turns to), as a user waits to see it:
     * the window is drawn at each step, as a device draws its frames (a pager's scroll moves on as it is drawn).
     */
    static View drawn(View v) {
        View root = v.getRootView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            root.draw(new android.graphics.Canvas(frame));
            return v.getGlobalVisibleRect(new android.graphics.Rect());
        }, 5000);
        return v;
    }

    /** Taps the view of the latest dialog once the dialog shows. */
    static void tapInDialog(int id) {
        tapView(dialog().findViewById(id));
    }

    /** The screen of the class the given one starts (others it starts meanwhile, like the guide, are passed over). */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().visible().get();
    }

    /** A finger on the row at position from, held until the drag starts, moved onto the row at position to, lifted. */
    static void drag(ListView list, int from, int to) {
        View a = reach(list.getChildAt(from)), b = reach(list.getChildAt(to));
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, (a.getTop() + a.getBottom()) / 2f, 0));
        waitFor(() -> false, ViewConfiguration.getLongPressTimeout() + 200);
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_MOVE, 10, (b.getTop() + b.getBottom()) / 2f, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2, MotionEvent.ACTION_UP, 10, (b.getTop() + b.getBottom()) / 2f, 0));
    }

    /** Draws a gesture on the latest dialog's lock view: digits 1-9 are the cells row by row. */
    static View drawGesture(String digits) {
        android.app.Dialog[] gesture = new android.app.Dialog[1];
        waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof DlgValidateGesture) {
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
        reach(view);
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
