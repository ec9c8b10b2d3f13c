package com.fenreren.dstore.recruit;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.recruit.RecruitResumeActivity;
import com.fenreren.dstore.ui.system.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the recruitment tests: open the screens the way the app does, confirm a picker, hand back a result. */
final class RecruitSupport {
    private RecruitSupport() {
    }

    static String shown(Activity a) {
        return texts(root(a)).toString();
    }

    /** The content of the popup shown last, once its window is up. */
    static View popup() {
        View content = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(content::isAttachedToWindow, 5000);
        return content;
    }

    /** Confirms the picker dialog shown last with its current choice. */
    static void confirmPicker() {
        Dialog d = dialog();
        View submit = lastClickable(d.getWindow().getDecorView());
        if (submit == null) {
            throw new AssertionError("no confirm button: " + texts(d.getWindow().getDecorView()));
        }
        tapView(submit);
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

    /** The open picker's wheels, in layout order. */
    static java.util.List<android.widget.NumberPicker> wheels(View v, java.util.List<android.widget.NumberPicker> out) {
        if (v instanceof android.widget.NumberPicker) {
            out.add((android.widget.NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The screen's width in pixels, stored as the app's start (the splash) stores it: banners take their height from it. */
    static void storeScreenWidth() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        com.fenreren.dstore.util.StorePrefs.putInt2(app, "SP_SCREEN_WIDTH", app.getResources().getDisplayMetrics().widthPixels);
    }

    /** The pager's page that lies on the screen now. */
    static View shownPage(android.support.v4.view.ViewPager pager) {
        texts(pager.getRootView());
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page of " + name(pager) + " on the screen");
    }

    /** Logs in as the demo user, then Me tab ▸ My resume. */
    static RecruitResumeActivity openResume() {
        logInAsDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        click(main, R.id.main_personal_layout);
        waitFor(() -> main.findViewById(R.id.image_my_resume) != null, 5000);
        click(main, R.id.image_my_resume);
        RecruitResumeActivity resume = follow(main, RecruitResumeActivity.class);
        waitFor(() -> ((TextView) resume.findViewById(R.id.status_personal)).length() > 0, 15000);
        return resume;
    }

    /** Résumé ▸ a section with two entries: its list shows both, a row opens its entry's form (returned), a row's delete drops it. */
    static Activity openAndDeleteEntries(int section, Class<? extends Activity> list, Class<? extends Activity> form, String first,
                                     String second, int rowId, int deleteId) {
        RecruitResumeActivity resume = openResume();
        click(resume, section);
        Activity entries = follow(resume, list);
        org.junit.Assert.assertTrue(shown(entries), waitText(entries, first) && waitText(entries, second));
        tapView(row(entries, second).findViewById(rowId));
        Activity edit = follow(entries, form);
        org.junit.Assert.assertTrue(shown(edit), shows(edit, second));
        tapView(row(entries, first).findViewById(deleteId));
        org.junit.Assert.assertTrue(shown(entries), waitFor(() -> !shows(entries, first), 15000) && shows(entries, second));
        return edit;
    }

    private static View row(Activity a, String text) {
        texts(root(a));
        return (View) find(root(a), text).getParent();
    }

    /**
     * Starts the screen as a phone does when the network is slower than the first frame: the
     * server's answers are let through only once the screen has been laid out.
     */
    static <T extends Activity> T startBeforeAnswers(Class<T> cls, Intent intent) {
        java.util.List<Runnable> held = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(held::add);
        T a = start(cls, intent);
        texts(root(a));
        java.util.concurrent.Executor pool = java.util.concurrent.Executors.newCachedThreadPool();
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(pool);
        held.forEach(pool::execute);
        return a;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** Hands the result of a closed screen back to the screen that started it, as the system would. */
    static void returnResult(Activity from, Activity closed) {
        Intent started = closed.getIntent();
        org.robolectric.shadows.ShadowActivity sc = shadowOf(closed);
        shadowOf(from).receiveResult(started, sc.getResultCode(), sc.getResultIntent());
    }
}
