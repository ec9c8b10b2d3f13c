package com.fenreren.dstore.p10;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.fenreren.dstore.ui.activitys.ActivityDetailActivity;
import com.fenreren.dstore.ui.activitys.ActivityListActivity;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the P10 tests (activities, tourism, associations). */
final class P10 {

    private P10() {
    }

    /** Activities ▸ the activity with the given name. */
    static ActivityDetailActivity openActivity(String name) {
        ActivityListActivity list = openHomeModule(31, ActivityListActivity.class);
        if (!waitText(list, name)) {
            throw new AssertionError(name + " not listed: " + texts(root(list)));
        }
        tap(list, name);
        ActivityDetailActivity detail = follow(list, ActivityDetailActivity.class);
        waitText(detail, name);
        return detail;
    }

    /** How many pictures of this upload the server's answer names (by their big picture's path). */
    static int pictures(String answer, String key, String upload) {
        return answer.split("\"" + key + "\":\"[^\"]*" + upload + "/", -1).length - 1;
    }

    /** How many pictures under the view show a fetched picture: not none and not a placeholder from the resources. */
    static int loadedPictures(android.view.View v) {
        int n = 0;
        if (v instanceof android.widget.ImageView) {
            android.graphics.drawable.Drawable d = ((android.widget.ImageView) v).getDrawable();
            if (d instanceof android.graphics.drawable.TransitionDrawable) { // Glide's cross-fade from the placeholder
                d = ((android.graphics.drawable.TransitionDrawable) d).getDrawable(((android.graphics.drawable.TransitionDrawable) d).getNumberOfLayers() - 1);
            }
            n = d != null && org.robolectric.Shadows.shadowOf(d).getCreatedFromResId() == -1 ? 1 : 0;
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                n += loadedPictures(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return n;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the text to be shown in the list, scrolled to its end as a user would. */
    static boolean waitListed(Activity a, int listId, String text) {
        return waitFor(() -> {
            android.view.View found = a.findViewById(listId);
            android.support.v7.widget.RecyclerView list = found instanceof com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView
                    ? ((com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) found).getRecyclerView()
                    : (android.support.v7.widget.RecyclerView) found;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            return texts(root(a)).contains(text);
        }, 15000);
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
}
