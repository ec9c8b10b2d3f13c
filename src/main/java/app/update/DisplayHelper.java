/*
 * A lazily created singleton holding the application context converts between pixels and dp,
 * scales sizes against a 480-pixel reference width and reads screen metrics.
 */
package app.update;

import android.content.Context;

import java.lang.reflect.Field;

public class DisplayHelper {

    private static DisplayHelper instance;

    private DisplayHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DisplayHelper getInstance(Context context) {
        // Only the first caller's context is used; later arguments are ignored.
        if (instance == null) {
            instance = new DisplayHelper(context);
        }
        return instance;
    }

    private float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            // the resource id is looked up in the platform's internal dimen class
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds the resource id, read from a fresh instance and parsed from its
            // string form; any failure leaves the height at 0.
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    public int scaleWidth(int unscaled) {
        // Example: 100 on a 720-pixel-wide screen gives 100 * 720 / 480 = 150; multiplying first
        // keeps integer division from truncating early.
        return unscaled * getScreenWidth() / 480;
    }

    public int pxToDp(int pxValue) {
        float scale = getDensity(this.context);
        // Adding 0.5 before the cast rounds: 16 px at density 1.5 gives 10.67 + 0.5, so 11.
        return (int) (pxValue / scale + 0.5);
    }

    public int dpToPx(int dpValue) {
        float scale = getDensity(this.context);
        return (int)((dpValue * scale + 0.5));
    }

    public int getScreenHeight() {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private Context context;

    public int getScaledHundred() {
        // Same scaling as scaleWidth applied to 100, e.g. 150 on a 720-pixel-wide screen.
        return getScreenWidth() * 100 / 480;
    }

}
