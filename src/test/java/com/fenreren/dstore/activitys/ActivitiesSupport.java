package com.fenreren.dstore.activitys;

import static com.fenreren.dstore.AppTestSupport.*;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fenreren.dstore.ui.activitys.ActivityDetailActivity;
import com.fenreren.dstore.ui.activitys.ActivityListActivity;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the activity, tourism and association tests. */
final class ActivitiesSupport {

    private ActivitiesSupport() {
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


    /** The showing dialog that holds the view, once its window has laid it out (the dialog is drawn; a sheet loading its picture first comes later). */
    static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null && d.findViewById(id).isLaidOut()) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        }, 15000);
        if (found[0] == null) {
            throw new AssertionError("no dialog with the view shown");
        }
        return found[0];
    }
}
