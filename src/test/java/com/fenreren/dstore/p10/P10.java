package com.fenreren.dstore.p10;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.ui.activitys.ActivityDetailActivity;
import com.fenreren.dstore.ui.activitys.ActivityListActivity;
import com.fenreren.dstore.util.CommonUtils;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the P10 tests (activities, tourism, associations). */
final class P10 {

    private P10() {
    }

    /** Home module opened through the app's own module dispatcher (CommonUtils.openHomeModule), as the home menu does. */
    static <T extends Activity> T openModule(int module, Class<T> cls) {
        CommonUtils.openHomeModule(RuntimeEnvironment.getApplication(), module);
        return follow(cls);
    }

    /** Activities ▸ the activity with the given name. */
    static ActivityDetailActivity openActivity(String name) {
        ActivityListActivity list = openModule(31, ActivityListActivity.class);
        if (!waitText(list, name)) {
            throw new AssertionError(name + " not listed: " + texts(list));
        }
        tap(list, name);
        ActivityDetailActivity detail = follow(ActivityDetailActivity.class);
        waitText(detail, name);
        return detail;
    }

    /** Logs in as the demo user, then waits out what the login sets off in the background (the chat login). */
    static void logIn() {
        AppTestSupport.logInAsDemoUser();
        AppTestSupport.waitFor(() -> false, 3000);
    }

    static boolean waitFor(java.util.function.BooleanSupplier c) {
        return AppTestSupport.waitFor(c, 15000);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** What the stand-in server answers to a method now (its JSON, spaces dropped), for checking what it holds. */
    static String server(String method, String... kv) {
        StringBuilder q = new StringBuilder();
        try {
            for (int i = 0; i + 1 < kv.length; i += 2) {
                q.append(q.length() == 0 ? "?" : "&").append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            try (java.io.InputStream in = new java.net.URL(base() + "/DragonShoppingPlatform.asmx/" + method + q).openStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).replace("&quot;", "\"")
                        .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").replace(" ", "");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String base() {
        return "http://127.0.0.1:" + System.getProperty("stub.port", "65500");
    }

    static List<String> texts(Activity a) {
        return AppTestSupport.texts(a.getWindow().getDecorView());
    }

    static boolean waitText(Activity a, String text) {
        return AppTestSupport.waitFor(() -> texts(a).stream().anyMatch(t -> t.contains(text)), 15000);
    }

    /** Waits for the text to be shown in the list, scrolled to its end as a user would. */
    static boolean waitListed(Activity a, int listId, String text) {
        return AppTestSupport.waitFor(() -> {
            android.view.View found = a.findViewById(listId);
            android.support.v7.widget.RecyclerView list = found instanceof com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView
                    ? ((com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) found).getRecyclerView()
                    : (android.support.v7.widget.RecyclerView) found;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            return texts(a).stream().anyMatch(t -> t.contains(text));
        }, 15000);
    }

    /** The list row (the list's direct child) that shows the text. */
    static View rowOf(View list, String text) {
        View v = find(list, text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown");
        }
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView) && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The showing dialog that holds the view. */
    static Dialog dialogWith(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        throw new AssertionError("no dialog with the view shown");
    }

    /** Clicks as a finger would, after the looper has run (butterknife's debounce is reset by a posted task). */
    static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the shown text: the click goes to the nearest view that handles clicks, list rows through their list. */
    static void tap(View root, String text) {
        AppTestSupport.texts(root);
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown: " + AppTestSupport.texts(root));
        }
        for (View cur = v; cur != null; ) {
            ViewParent p = cur.getParent();
            if (cur.hasOnClickListeners()) {
                click(cur);
                return;
            }
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(cur);
                list.performItemClick(cur, pos, list.getItemIdAtPosition(pos));
                return;
            }
            cur = p instanceof View ? (View) p : null;
        }
        throw new AssertionError("nothing handles a tap on " + text);
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /**
     * The screen of the class that the app started last from anywhere, created and resumed; screens that
     * background work started meanwhile (the chat login's) are passed over.
     */
    static <T extends Activity> T follow(Class<T> expected) {
        Intent[] found = new Intent[1];
        List<String> seen = new java.util.ArrayList<>();
        AppTestSupport.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
                seen.add(String.valueOf(next.getComponent()));
            }
            return false;
        }, 5000);
        if (found[0] == null) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + seen);
        }
        return Robolectric.buildActivity(expected, found[0]).setup().visible().get();
    }
}
