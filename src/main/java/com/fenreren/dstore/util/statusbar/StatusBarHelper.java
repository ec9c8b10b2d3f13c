/*
 * Configures an activity's status bar. Most entry points are aliases that call
 * setStatusBarTransparent, which delegates to StatusBarUtils. setColor paints the bar a solid
 * color, adjustForToolbar makes the transparent bar push the page content down, and
 * getStatusBarHeight reads the system height.
 */
package com.fenreren.dstore.util.statusbar;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenreren.dstore.widget.StatusBarUtils;

/**
 * 沉浸式状态栏：状态栏透明、内容延伸到状态栏下方；带标题栏的页面把内容下移一个状态栏高度。
 */
public class StatusBarHelper {

    /** 状态栏透明，内容从屏幕顶端开始 */
    public static void setStatusBarTransparent(Activity activity) {
        StatusBarUtils.setTransparentStatusBar(activity);
    }

    /**
     * This method and every following one-argument method up to setTranslucent are aliases with
     * identical behavior.
     */
    public static void apply(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void applyTo(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void applyTransparentStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void init(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void initStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setup(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setTranslucent(Activity activity) {
        setStatusBarTransparent(activity);
    }

    /** 状态栏设为纯色 */
    public static void setColor(Activity activity, int color) {
        // Lollipop and later can color the bar directly; older versions fall back to
        // StatusBarUtils.setStatusBarColor2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The translucent flag has to be cleared and the draws-system-bar-backgrounds flag
            // added, or setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else {
            StatusBarUtils.setStatusBarColor2(activity, color);
        }
    }

    /**
     * 透明状态栏下，让页面内容（含标题栏）从状态栏下方开始。
     */
    public static void adjustForToolbar(Activity activity) {
        setStatusBarTransparent(activity);
        // Only the first child of the content frame, which is the inflated layout root, gets
        // fitsSystemWindows; when there are no children, nothing is padded.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Insets may already have been dispatched, so they are requested again for the new
                // flag to pad the root by the status bar height.
                root.requestApplyInsets();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Keeps the bar itself transparent above the shifted content.
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public static void adjustForTopBar(Activity activity) {
        adjustForToolbar(activity);
    }

    /** 状态栏高度（px） */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the system dimension status_bar_height by name; an id of 0 means it was not
        // found, and 0 px is returned.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
