package com.fenreren.dstore.p06;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.recruit.RecruitMainActivity;
import com.fenreren.dstore.ui.recruit.RecruitResumeActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.CommonUtils;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the recruitment tests: open the screens the way the app does, find and tap texts, ask the server. */
final class R6 {
    private R6() {
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static boolean waitText(Activity a, String text) {
        return AppTestSupport.waitFor(() -> AppTestSupport.texts(root(a)).contains(text), 15000);
    }

    static String shown(Activity a) {
        return AppTestSupport.texts(root(a)).toString();
    }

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

    /** Taps the text: the click goes to the nearest view that handles clicks, list rows through their list. */
    static void tap(View root, String text) {
        AppTestSupport.texts(root);
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown: " + AppTestSupport.texts(root));
        }
        for (View cur = v; cur != null; ) {
            ViewParent p = cur.getParent();
            if (cur.hasOnClickListeners()) {
                cur.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
            if (p instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) p;
                int pos = list.getPositionForView(cur);
                list.performItemClick(cur, pos, list.getItemIdAtPosition(pos));
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
            cur = p instanceof View ? (View) p : null;
        }
        throw new AssertionError("nothing handles a tap on " + text);
    }

    static void tap(Activity a, String text) {
        tap(root(a), text);
    }

    /** Clicks the view, then lets the main looper run what the click posted (butterknife re-enables clicks so). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Confirms the picker dialog shown last with its current choice. */
    static void confirmPicker() {
        Dialog d = ShadowDialog.getLatestDialog();
        View submit = lastClickable(d.getWindow().getDecorView());
        if (submit == null) {
            throw new AssertionError("no confirm button: " + AppTestSupport.texts(d.getWindow().getDecorView()));
        }
        submit.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The last view in layout order that handles clicks (the picker's confirm button, after cancel). */
    private static View lastClickable(View v) {
        View found = v instanceof TextView && v.hasOnClickListeners() ? v : null;
        if (v instanceof ViewGroup && !(v instanceof android.widget.NumberPicker)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View c = lastClickable(g.getChildAt(i));
                if (c != null) {
                    found = c;
                }
            }
        }
        return found;
    }

    static boolean toast(String text) {
        return AppTestSupport.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000);
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Home module 22 (招聘), as the home screen's module menu opens it. */
    static RecruitMainActivity openRecruitHome() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CommonUtils.openHomeModule(from, CommonUtils.MODULE_RECRUIT);
        return AppTestSupport.follow(from, RecruitMainActivity.class);
    }

    /** Logs in as the demo user, then Me tab ▸ My resume. */
    static RecruitResumeActivity openResume() {
        AppTestSupport.logInAsDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.main_personal_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.image_my_resume) != null, 5000);
        main.findViewById(R.id.image_my_resume).performClick();
        RecruitResumeActivity resume = follow(main, RecruitResumeActivity.class);
        AppTestSupport.waitFor(() -> ((TextView) resume.findViewById(R.id.status_personal)).length() > 0, 15000);
        return resume;
    }

    /**
     * Starts the screen as a phone does when the network is slower than the first frame: the
     * server's answers are let through only once the screen has been laid out.
     */
    static <T extends Activity> T startBeforeAnswers(Class<T> cls, Intent intent) {
        java.util.List<Runnable> held = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(held::add);
        T a = start(cls, intent);
        AppTestSupport.texts(root(a));
        java.util.concurrent.Executor pool = java.util.concurrent.Executors.newCachedThreadPool();
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(pool);
        held.forEach(pool::execute);
        return a;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** Starts the activity the given one started for a result, and returns it. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        AppTestSupport.waitFor(() -> false, 100);
        for (Intent next; (next = next(from)) != null; ) {
            if (cls.getName().equals(next.getComponent().getClassName())) {
                return start(cls, next);
            }
        }
        throw new AssertionError("expected " + cls.getSimpleName() + " to start");
    }

    /** Hands the result of a closed screen back to the screen that started it, as the system would. */
    static void returnResult(Activity from, Activity closed) {
        Intent started = closed.getIntent();
        org.robolectric.shadows.ShadowActivity sc = shadowOf(closed);
        shadowOf(from).receiveResult(started, sc.getResultCode(), sc.getResultIntent());
    }

    /** What the stand-in server answers to a method now (its JSON), for checking what it holds. */
    static String server(String method, String... kv) {
        StringBuilder q = new StringBuilder();
        try {
            for (int i = 0; i + 1 < kv.length; i += 2) {
                q.append(q.length() == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            URL url = new URL("http://127.0.0.1:" + System.getProperty("stub.port", "65500") + "/DragonShoppingPlatform.asmx/" + method + q);
            try (InputStream in = url.openStream()) {
                String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return xml.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
