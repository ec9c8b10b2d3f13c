/*
 * Static helpers that hide or show the soft keyboard through InputMethodManager, using the window
 * token of a given view, the focused view or the decor view; the class cannot be instantiated.
 */
package com.fenreren.dstore.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {
    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    public static void hideSoftInputFromFocus(Activity context) {
        View currentFocus = context.getCurrentFocus();
        if (currentFocus == null){
            // A fresh View keeps the call below from dereferencing null; it has no window, so its
            // token is null.
            currentFocus = new View(context);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public static void hideSoftInputFromWindow2(Activity activity) {
        // peekDecorView returns null before the window's views exist, and the method then does
        // nothing instead of creating them.
        View decorView = activity.getWindow().peekDecorView();
        if (decorView == null)
            return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
    }

    /**
     * 打印copy提示
     */
    public static void logCopyTip() {
        Log.d("tips", "U should copy the following code.");
    }


    public static void showSoftInput2(EditText et) {
        // The field is made focusable and takes focus first, because showSoftInput acts on the
        // view that holds input focus.
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    public static boolean isSoftInputActive(Context context) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // isActive() reports whether some view in this process is the input method's target, not
        // whether the keyboard is visible.
        return imm.isActive();
    }
}
