package com.fenreren.dstore.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.setting.accountpwd.AccountSecurityActivity;
import com.fenreren.dstore.ui.setting.accountpwd.SettingCenterActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.stub.LockPatternView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the account part's tests. */
final class AccountSupport {
    private AccountSupport() {
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        }
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    static <T extends Activity> T open(Class<T> cls) {
        return open(cls, null);
    }

    /** The main screen on its Me tab (pageIndex 3, as log-out reopens it), the one-time guide passed over. */
    static MainActivity me() {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("pageIndex", MainActivity.PAGE_PERSONAL));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the credit guide shown once
        }
        return main;
    }

    /** Me ▸ Settings (the top bar's left button). */
    static SettingCenterActivity settings() {
        MainActivity me = me();
        AppTestSupport.click(me, R.id.back_btn);
        return AppTestSupport.follow(me, SettingCenterActivity.class);
    }

    /** Me ▸ Settings ▸ Account security. */
    static AccountSecurityActivity security() {
        SettingCenterActivity s = settings();
        AppTestSupport.click(s, R.id.relative_account_security);
        return AppTestSupport.follow(s, AccountSecurityActivity.class);
    }

    /** A fresh Macau number (8 digits) not in the server's data. */
    static String newMobile() {
        return "6" + (1000000 + new Random().nextInt(8999999));
    }

    /** The last SMS code the stand-in server "sent" to the phone. */
    static String sms(String mobile) {
        String[] code = new String[1];
        AppTestSupport.waitFor(() -> !(code[0] = fetch(mobile)).isEmpty(), 10000);
        return code[0];
    }

    private static String fetch(String mobile) {
        try (InputStream in = new URL("http://127.0.0.1:" + System.getProperty("stub.port", "65500") + "/debug/sms?mobile=" + mobile).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return "";
        }
    }

    /** Draws a gesture with a finger on the shown lock view: digits 1-9 are the cells row by row. */
    static void draw(LockPatternView view, String digits) {
        AppTestSupport.reach(view);
        float w = view.getWidth() / 3f, h = view.getHeight() / 3f;
        float[] xy = new float[digits.length() * 2];
        for (int i = 0; i < digits.length(); i++) {
            int cell = digits.charAt(i) - '1';
            xy[2 * i] = (cell % 3 + 0.5f) * w;
            xy[2 * i + 1] = (cell / 3 + 0.5f) * h;
        }
        stroke(view, xy);
        AppTestSupport.waitFor(() -> false, 100);
    }

    /**
     * A finger on the view, once it is reached on the screen: down at the first point (x, y in the view's pixels), moving
     * through the others, held at the last a moment and lifted; the touches go to its window at those places.
     */
    static void stroke(View v, float... xy) {
        AppTestSupport.reach(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        long t = SystemClock.uptimeMillis();
        int n = xy.length / 2;
        for (int i = 0; i <= n; i++) {
            int k = Math.min(i, n - 1);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + (i < n ? 20 * i : 20 * n + 300), action, at[0] + xy[2 * k], at[1] + xy[2 * k + 1], 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * n + 310, MotionEvent.ACTION_UP, at[0] + xy[xy.length - 2], at[1] + xy[xy.length - 1], 0));
    }

    /** Presses the confirm button of the latest AlertDialog (ConfirmDialog). */
    static void confirm() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        AppTestSupport.tapView(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the latest picker dialog: drags the first wheel up a row at a time to the index and presses the button with the text. */
    static void pick(int index, String submit) {
        View root = AppTestSupport.dialog().getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class);
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, row = wheel.getHeight() / 3f;
        float slop = android.view.ViewConfiguration.get(wheel.getContext()).getScaledTouchSlop() + 2;
        while (wheel.getValue() < index) {
            int was = wheel.getValue();
            stroke(wheel, x, y, x, y - slop, x, y - slop - row / 2, x, y - slop - row);
            if (wheel.getValue() == was) {
                throw new AssertionError("the wheel does not turn");
            }
        }
        AppTestSupport.tap(root, submit);
    }

    static <T extends View> T find(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The chat service (XXService) the screens bind to. */
    static XXService chat() {
        XXService[] out = new XXService[1];
        RuntimeEnvironment.getApplication().bindService(new Intent(RuntimeEnvironment.getApplication(), XXService.class), new ServiceConnection() {
            public void onServiceConnected(ComponentName n, IBinder b) {
                out[0] = ((XXService.LocalBinder) b).getService();
            }

            public void onServiceDisconnected(ComponentName n) {
            }
        }, 0);
        AppTestSupport.waitFor(() -> out[0] != null, 2000);
        return out[0];
    }

    /** The stand-in server's user whose login password is a gesture (1478963); pay password 654321. */
    static final String GESTURE_MOBILE = "62349999";
    static final String GESTURE = "1478963";
}
