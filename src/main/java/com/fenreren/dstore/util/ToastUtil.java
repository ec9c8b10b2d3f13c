/*
 * Shows toasts in two ways: the show methods call Toast.makeText at once on the calling thread,
 * and the post methods hand a task to a Handler on the main Looper, so other threads can request a
 * toast too. The long and short variants only choose the duration. The posted tasks call
 * CommonUtils.showToast rather than this class's show methods.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    public static void showLongToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_LONG);
    }

    public static void showShortToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void postResToast(Context context, int text) {
        // Each call makes a new main-thread Handler; post returns at once, and the toast appears
        // when the main thread runs the task.
        new Handler(Looper.getMainLooper()).post(new ResToastTask(context, text));
    }

    public static void showLongResToast(Context context, int text) {
        showResToast(context, text, Toast.LENGTH_LONG);
    }

    public static void showShortResToast(Context context, int text) {
        showResToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showResToast(Context context, int id, int duration) {
        Toast.makeText(context, id, duration).show();
    }

    public static void postToastOnMainThread(Context context, String message) {
        new Handler(Looper.getMainLooper()).post(new ToastTask(context, message));
    }
}
