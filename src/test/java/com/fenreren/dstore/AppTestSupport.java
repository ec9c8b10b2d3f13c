package com.fenreren.dstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.util.UserStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helpers: point the app at the local stand-in servers, drive the main looper, read the screen. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The setting that points the app at this machine, after the application is created. */
    public static void useLocalServers() {
        MyApplication.host = "127.0.0.1";
        MyApplication.port = System.getProperty("stub.port", "65500");
        MyApplication.imServerPort = Integer.getInteger("stub.xmpp.port", 7222);
        String base = "http://127.0.0.1:" + MyApplication.port + "/";
        MyApplication.icbcPostUrl = base + "ICBCPost.aspx";
        MyApplication.serverIp = "127.0.0.1";
        MyApplication.unionPayPostUrl = base + "UnionPayPost.aspx";
        MyApplication.resultNotifyUrl = base + "ResultNotifyPage.aspx";
        MyApplication.notifyUrl = base + "notify_url.aspx";
        // the signed bank and SOAP calls (ParamSigner) sign with the stand-in's key: the one in the code is a placeholder
        com.fenreren.dstore.util.RsaUtils.encodedKey = standInData("signPrivateKey");
    }

    /** Two pictures picked in the album, as the picker hands them to the screen (a ListHolder on EventBus). */
    public static void pickTwoPictures() throws java.io.IOException {
        java.util.List<com.fenreren.dstore.ui.chat.PictureItem> picked = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-" + i + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(new com.fenreren.dstore.ui.chat.PictureItem());
            picked.get(i).setPath(photo.getPath());
        }
        de.greenrobot.event.EventBus.getDefault().post(new com.fenreren.dstore.ui.chat.ListHolder(picked));
    }

    /** A string of the stand-in's data (stubs/server/data.json). */
    static String standInData(String key) {
        try {
            String data = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data.json")), java.nio.charset.StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\"\\s*:\\s*\"([^\"]+)\"").matcher(data);
            if (!m.find()) {
                throw new IllegalStateException("no " + key + " in stubs/server/data.json");
            }
            return m.group(1);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds: SOAP answers arrive from background tasks in real time,
     * while the looper's clock is moved on so that posted frames and delayed tasks run.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * The screen of the given class that the app started (waiting for it as for {@link #started}), created and
     * resumed; screens that background work (the chat login, say) started meanwhile are passed over, as they would
     * open behind it.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().visible().get();
    }

    /** Main screen ▸ the home module with this id (CommonUtils.openHomeModule, as the home menu and banners do) ▸ its screen. */
    public static <T extends Activity> T openHomeModule(int moduleId, Class<T> screen) {
        Activity main = Robolectric.buildActivity(com.fenreren.dstore.ui.system.MainActivity.class).setup().visible().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened itself (the one-time guide)
        }
        com.fenreren.dstore.util.CommonUtils.openHomeModule(main, moduleId);
        return follow(main, screen);
    }

    /** The list row (child of a list) that holds this view. */
    public static View row(View v) {
        View cur = v;
        while (cur != null && !(cur.getParent() instanceof AdapterView)
                && !(cur.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            cur = cur.getParent() instanceof View ? (View) cur.getParent() : null;
        }
        if (cur == null) {
            throw new AssertionError("not in a list: " + v);
        }
        return cur;
    }

    /** The stand-in server's demo user (stubs/server/data.json). */
    public static final String DEMO_COUNTRY = "+853";
    public static final String DEMO_MOBILE = "62345678";
    public static final String DEMO_PASSWORD = "demo1234";

    /**
     * Logs in as a user would from a screen that needs a user (NEED_TO_MAIN false: the login screen closes back
     * to its caller): the password page with the country code it shows, mobile and password typed, the login button pressed.
     * Returns once the app has saved the user the server sent back and the login screen has closed (after the
     * chat login, when the chat server is up); the screens started meanwhile are passed over.
     */
    public static void logIn(String country, String mobile, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GestureLoginAcitivity.class)
                .putExtra("type", GestureLoginAcitivity.LOGIN_TYPE_PASSWORD)
                .putExtra("NEED_TO_MAIN", false);
        Activity login = Robolectric.buildActivity(GestureLoginAcitivity.class, intent).setup().visible().get();
        if (!country.equals(((TextView) login.findViewById(R.id.area_code)).getText().toString())) {
            throw new AssertionError("the login screen shows another country code than " + country);
        }
        type(login, R.id.phone_number_editText, mobile);
        type(login, R.id.login_edit_password, password);
        click(login, R.id.login);
        if (!waitFor(() -> mobile.equals(UserStore.getUser(login).getMobile()), 15000)) {
            throw new AssertionError("login of " + country + " " + mobile + " did not complete");
        }
        waitFor(login::isFinishing, 10000);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // passed over
        }
    }

    public static void logInAsDemoUser() {
        logIn(DEMO_COUNTRY, DEMO_MOBILE, DEMO_PASSWORD);
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    public static boolean shows(Activity a, String text) {
        return texts(root(a)).contains(text);
    }

    /** Waits until the screen shows the text. */
    public static boolean waitText(Activity a, String text) {
        return waitFor(() -> shows(a, text), 15000);
    }

    /** Waits until the text lies on the screen, not only on a page or a row out of sight. */
    public static boolean waitOnScreen(Activity a, String text) {
        return waitFor(() -> {
            texts(root(a));
            View v = shown(root(a), text);
            return v != null && onScreen(v);
        }, 15000);
    }

    /** The visible view showing exactly this text, or null. */
    public static TextView find(View v, String text) {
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

    /**
     * The view showing this text on the screen where a finger reaches it on top (see {@link #tapPoint}), else the
     * first on the screen, else the first that shows it anywhere (or null).
     */
    private static View shown(View v, String text) {
        ArrayList<View> all = new ArrayList<>();
        v.findViewsWithText(all, text, View.FIND_VIEWS_WITH_TEXT);
        all.removeIf(t -> !(t instanceof TextView) || !text.equals(((TextView) t).getText().toString()) || !onScreen(t));
        for (View t : all) {
            if (tapPoint(t) != null) {
                return t;
            }
        }
        return all.isEmpty() ? find(v, text) : all.get(0);
    }

    /** Taps the shown text (where several views show it, one a finger reaches on top): the click goes to the nearest view that handles clicks, list rows through their list. */
    public static void tap(Activity a, String text) {
        tap(root(a), text);
    }

    /** Taps the text, scrolling the screen's lists and scrolling views down to it first as a user does where it is not shown yet. */
    public static void tap(View root, String text) {
        texts(root);
        View v = shown(root, text);
        for (int turn = 0; (v == null || !onScreen(v)) && turn < 40 && scrollDown(root); turn++) {
            v = shown(root, text);
        }
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown: " + texts(root));
        }
        tapView(v);
    }

    /**
     * A finger's tap on the view: it must be on the screen (see {@link #reach}) and lie on top at a point of it (see
     * {@link #tapPoint}); the click goes to the nearest view that handles clicks (a check box toggles), list rows
     * through their list; that control must be enabled and show a word or a picture.
     */
    public static void tapView(View v) {
        reach(v);
        rearmClicks();
        View handler = handler(v);
        if (handler == null) {
            throw new AssertionError("nothing handles a tap on " + name(v));
        }
        if (tapPoint(v) == null) {
            android.graphics.Rect r = visibleRect(v);
            View over = touched(v.getRootView(), r.exactCenterX(), r.exactCenterY());
            throw new AssertionError(name(v) + " can't be tapped: " + (over == null ? "nothing takes a touch on it" : name(over) + " lies over it"));
        }
        if (clicks(handler)) {
            control(handler).performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) handler.getParent();
            int pos = list.getPositionForView(handler);
            list.performItemClick(control(handler), pos, list.getItemIdAtPosition(pos));
        }
        settleTurn(handler);
    }

    /** The view a tap on v clicks: the nearest that handles clicks (see {@link #clicks}), or the row of a list it lies in; else null. */
    private static View handler(View v) {
        for (View cur = v; cur != null; cur = cur.getParent() instanceof View ? (View) cur.getParent() : null) {
            if (clicks(cur) || cur.getParent() instanceof AdapterView) {
                return cur;
            }
        }
        return null;
    }

    /** The view handles clicks itself: it has click listeners, or it is a clickable check box. */
    private static boolean clicks(View v) {
        return v.hasOnClickListeners() || (v instanceof android.widget.CompoundButton && v.isClickable());
    }

    /**
     * A point of the view's part on the screen (its centre, else a point of a 3x3 grid over that part, as a user aims at
     * what is not covered) where the view that takes a touch (see {@link #touched}) is the view, one inside it, or one of
     * its parents up to the view a tap clicks (a row's list); null where no such point is.
     */
    private static float[] tapPoint(View v) {
        View handler = handler(v);
        android.graphics.Rect r = visibleRect(v);
        if (handler == null || r == null) {
            return null;
        }
        View upTo = clicks(handler) ? handler : (View) handler.getParent();
        float[] parts = {1 / 2f, 1 / 6f, 5 / 6f};
        for (float across : parts) {
            for (float down : parts) {
                float x = r.left + r.width() * across, y = r.top + r.height() * down;
                View hit = touched(v.getRootView(), x, y);
                if (hit != null && (within(hit, v) || (within(v, hit) && within(hit, upTo)))) {
                    return new float[] {x, y};
                }
            }
        }
        return null;
    }

    /** The view's part on the screen, not clipped by its parents, in its window; null where none is. */
    private static android.graphics.Rect visibleRect(View v) {
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        android.graphics.Rect r = new android.graphics.Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.intersect(0, 0, screen.widthPixels, screen.heightPixels) ? r : null;
    }

    /** The texts shown on the view or beside it (less than 8 dp from its part on the screen), as a user reads them with it. */
    public static List<String> beside(View v) {
        texts(v.getRootView());
        android.graphics.Rect near = visibleRect(v);
        List<String> out = new ArrayList<>();
        if (near != null) {
            int gap = Math.round(8 * v.getResources().getDisplayMetrics().density);
            near.inset(-gap, -gap);
            beside(v.getRootView(), near, out);
        }
        return out;
    }

    private static void beside(View v, android.graphics.Rect near, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        android.graphics.Rect r = v instanceof TextView && ((TextView) v).getText().length() > 0 ? visibleRect(v) : null;
        if (r != null && android.graphics.Rect.intersects(near, r)) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            beside(((ViewGroup) v).getChildAt(i), near, out);
        }
    }

    /** The view is the other or lies inside it. */
    private static boolean within(View v, View other) {
        for (View cur = v; cur != null; cur = cur.getParent() instanceof View ? (View) cur.getParent() : null) {
            if (cur == other) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view that takes a touch at the point (in v's own coordinates) as Android dispatches it: children first, the
     * one on top first (highest Z, then drawn last), visible ones the point lies in; the deepest that takes touches
     * (clickable or long-clickable, or a list, pager or scrolling view); null when none does.
     */
    private static View touched(View v, float x, float y) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            boolean custom = org.robolectric.util.ReflectionHelpers.callInstanceMethod(ViewGroup.class, g, "isChildrenDrawingOrderEnabled");
            List<View> order = new ArrayList<>();
            for (int i = 0; i < g.getChildCount(); i++) {
                order.add(g.getChildAt(custom ? g.getChildDrawingOrder(i) : i));
            }
            order.sort(java.util.Comparator.comparing(View::getZ));
            java.util.Collections.reverse(order);
            for (View child : order) {
                float[] at = {x + g.getScrollX() - child.getLeft(), y + g.getScrollY() - child.getTop()};
                if (!child.getMatrix().isIdentity()) {
                    android.graphics.Matrix inverse = new android.graphics.Matrix();
                    child.getMatrix().invert(inverse);
                    inverse.mapPoints(at);
                }
                View hit = child.getVisibility() == View.VISIBLE && at[0] >= 0 && at[1] >= 0 && at[0] < child.getWidth()
                        && at[1] < child.getHeight() ? touched(child, at[0], at[1]) : null;
                if (hit != null) {
                    return hit;
                }
            }
        }
        boolean takes = v.isClickable() || v.isLongClickable() || v instanceof AdapterView || v instanceof android.widget.ScrollView
                || v instanceof android.widget.HorizontalScrollView || v instanceof android.support.v4.widget.NestedScrollView
                || v instanceof android.support.v7.widget.RecyclerView || v instanceof android.support.v4.view.ViewPager
                || v instanceof android.webkit.WebView;
        return takes ? v : null;
    }

    /** Taps the row of the list at this position, scrolled into view first. */
    public static void tapRow(AdapterView<?> list, int position) {
        reach(list);
        list.setSelection(position);
        texts(list.getRootView());
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            throw new AssertionError("row " + position + " of " + name(list) + " not shown");
        }
        tapView(row);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) {
            throw new AssertionError(a.getResources().getResourceEntryName(id) + " is not on " + a.getClass().getSimpleName());
        }
        tapView(v);
    }

    /** Types into the field as a user does: an input field on the screen, enabled, showing what goes in it (a hint or its text). */
    public static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        if (v == null) {
            throw new AssertionError(a.getResources().getResourceEntryName(id) + " is not on " + a.getClass().getSimpleName());
        }
        type(v, text);
    }

    public static void type(View v, String text) {
        reach(v);
        if (!(v instanceof TextView) || !v.onCheckIsTextEditor() || !v.isEnabled()) {
            throw new AssertionError(name(v) + " is no field a user can type into");
        }
        TextView field = (TextView) v;
        if (field.getText().length() == 0 && (field.getHint() == null || field.getHint().length() == 0)) {
            throw new AssertionError(name(v) + " shows nothing of what goes in it (no hint)");
        }
        field.setText(text);
    }

    /**
     * The view as a user reaches it: scrolled into view where it sits in a scrolling parent, then shown, with a size,
     * and lying on the screen (a part of it not clipped by its parents); otherwise the test fails naming the view.
     */
    public static View reach(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // a window just opened draws its first frame
        View root = v.getRootView();
        texts(root);
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        texts(root);
        String why = !v.isShown() ? "hidden" : v.getWidth() <= 0 || v.getHeight() <= 0 ? v.getWidth() + "x" + v.getHeight() + " px"
                : !onScreen(v) ? "off the screen or covered by its parents" : null;
        if (why != null) {
            throw new AssertionError(name(v) + " can't be reached: " + why);
        }
        return v;
    }

    /** A part of the view, not clipped by its parents, lies on the screen. */
    private static boolean onScreen(View v) {
        return visibleRect(v) != null;
    }

    /** The control a tap lands on: enabled and showing a word or a picture, or the test fails naming it. */
    private static View control(View v) {
        if (!v.isEnabled()) {
            throw new AssertionError(name(v) + " is disabled");
        }
        if (!wordOrPicture(v)) {
            throw new AssertionError(name(v) + " shows no readable word or picture");
        }
        return v;
    }

    /** A text (or the hint it shows while empty), an image, a drawable beside a text or a picture behind the view, on it or a shown child. */
    private static boolean wordOrPicture(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() <= 0 || v.getHeight() <= 0) {
            return false;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if ((t.getText().length() > 0 || (t.getHint() != null && t.getHint().length() > 0)) && readable(t)) {   // a hint shows while the text is empty
                return true;
            }
            for (android.graphics.drawable.Drawable d : t.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
        }
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null) {
            return true;
        }
        android.graphics.drawable.Drawable bg = v.getBackground() == null ? null : v.getBackground().getCurrent();
        if (bg instanceof android.graphics.drawable.BitmapDrawable || bg instanceof android.graphics.drawable.NinePatchDrawable) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (wordOrPicture(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The view showing exactly this text reads (see {@link #readable}) as the next frame lays it out. */
    public static boolean reads(View root, String text) {
        texts(root);
        TextView t = find(root, text);
        return t != null && readable(t);
    }

    /**
     * The text's colour stands out from the colour behind its middle (a contrast of 2:1 or more: grey #999 on white reads,
     * #E0E0E0 does not), where something opaque lies behind it; else it reads on its window's own background (an activity's,
     * a dialog's), and where its window has none (a popup with no background) the window beneath shows through: it does not read.
     */
    private static boolean readable(TextView t) {
        int fg = t.getText().length() > 0 ? t.getCurrentTextColor() : t.getCurrentHintTextColor();
        int[] at = new int[2];
        t.getLocationInWindow(at);
        android.graphics.Bitmap px = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
        for (View cur = t; cur != null; cur = cur.getParent() instanceof View ? (View) cur.getParent() : null) {
            if (cur.getBackground() != null) {
                int[] o = new int[2];
                cur.getLocationInWindow(o);
                px.eraseColor(0);
                android.graphics.Canvas c = new android.graphics.Canvas(px);
                c.translate(o[0] - at[0] - t.getWidth() / 2, o[1] - at[1] - t.getHeight() / 2);
                cur.getBackground().setBounds(0, 0, cur.getWidth(), cur.getHeight());
                cur.getBackground().draw(c);
                int bg = px.getPixel(0, 0);
                if (android.graphics.Color.alpha(bg) == 255) {
                    double a = luminance(fg) + 0.05, b = luminance(bg) + 0.05;
                    return Math.max(a, b) / Math.min(a, b) >= 2;
                }
            }
        }
        android.graphics.drawable.Drawable window = t.getRootView().getBackground();
        return window != null && window.getOpacity() != android.graphics.PixelFormat.TRANSPARENT;
    }

    private static double luminance(int color) {
        double l = 0;
        int[] shifts = {16, 8, 0};
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double c = ((color >> shifts[i]) & 0xff) / 255.0;
            l += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    /** Scrolls the largest shown list or scrolling view that can still go down by most of its height; false when none can. */
    public static boolean scrollDown(View root) {
        texts(root);
        View best = scrollable(root, null);
        if (best == null) {
            return false;
        }
        int dy = best.getHeight() * 3 / 4;
        if (best instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) best).scrollListBy(dy);
        } else {
            best.scrollBy(0, dy);
        }
        waitFor(() -> false, 50);
        texts(root);
        return true;
    }

    private static View scrollable(View v, View best) {
        if (!v.isShown() || v.getHeight() <= 0) {
            return best;
        }
        if (v.canScrollVertically(1) && (best == null || v.getHeight() * v.getWidth() > best.getHeight() * best.getWidth())) {
            best = v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            best = scrollable(((ViewGroup) v).getChildAt(i), best);
        }
        return best;
    }

    /** A fingers's swipe across the shown view (a pager turns to its next page with a negative dx). */
    public static void swipe(View v, float dx) {
        reach(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        View window = v.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
        settle(window);
    }

    /**
     * Runs the frames a device draws after a finger lets go (half a second at least), until every pager of the view's
     * window rests on its page: a pager turning to its page or a wheel snapping to its row moves on in its views'
     * computeScroll, which drawing calls and nothing draws here.
     */
    public static void settle(View v) {
        View root = v.getRootView();
        int[] frames = {0};
        waitFor(() -> {
            texts(root);
            return rested(root) && ++frames[0] >= 10;
        }, 3000);
    }

    /** A page the tap set turning (a tab's) turns in the frames that follow. */
    private static void settleTurn(View v) {
        if (!rested(v.getRootView())) {
            settle(v);
        }
    }

    /** The dialog shown last (or null), once its window is up: it comes up with the next frame, as a user sees it appear. */
    public static android.app.Dialog dialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d != null) {
            waitFor(() -> !d.isShowing() || d.getWindow().getDecorView().isLaidOut(), 5000);
        }
        return d;
    }

    private static boolean rested(View v) {
        v.computeScroll();
        boolean rest = !(v instanceof android.support.v4.view.ViewPager)
                || (int) org.robolectric.util.ReflectionHelpers.getField(v, "mScrollState") == android.support.v4.view.ViewPager.SCROLL_STATE_IDLE;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            rest &= rested(((ViewGroup) v).getChildAt(i));
        }
        return rest;
    }

    /** The view's id name (or its class and text) for a failure message. */
    public static String name(View v) {
        String n = v.getClass().getSimpleName();
        if (v.getId() != View.NO_ID) {
            try {
                n += " " + v.getResources().getResourceEntryName(v.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                n += " #" + v.getId();
            }
        }
        return v instanceof TextView ? n + " \"" + ((TextView) v).getText() + "\"" : n;
    }

    /**
     * Butterknife's click listeners ignore a click until the looper has run the re-enabling task the last click
     * posted; a task posted in an earlier test dies with that test's looper, so the clicks are armed again here.
     */
    public static void rearmClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    public static boolean waitToast(String text) {
        return waitFor(() -> text.equals(toast()), 15000);
    }

    /** Waits until the activity starts a screen of the given class, passing over others; returns its intent. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] hit = new Intent[1];
        List<String> seen = new ArrayList<>();
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    hit[0] = i;
                    return true;
                }
                seen.add(String.valueOf(i.getComponent()));
            }
            return false;
        }, 15000);
        if (hit[0] == null) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + seen);
        }
        return hit[0];
    }

    /** What the stand-in server answers to a SOAP call now (the JSON result), to see what it holds. */
    public static String server(String method, String... keyValues) {
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope "
                + "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><" + method + " xmlns=\"http://tempuri.org/\">");
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append('<').append(keyValues[i]).append('>').append(keyValues[i + 1]).append("</").append(keyValues[i]).append('>');
        }
        body.append("</").append(method).append("></soap:Body></soap:Envelope>");
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                    + System.getProperty("stub.port", "65500") + "/DragonShoppingPlatform.asmx").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            c.setRequestProperty("SOAPAction", "http://tempuri.org/" + method);
            c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            String xml = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            String r = xml.substring(xml.indexOf("Result>") + 7, xml.lastIndexOf("</" + method + "Result"));
            return r.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Every visible text on the screen, in layout order, after a layout pass as the next frame would do. */
    public static List<String> texts(View root) {
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        // the layout pass is the whole window's; a window its system has laid out keeps its size (a dialog, a popup),
        // else it fills the screen
        View window = root.getRootView();
        int w = window.isLaidOut() && window.getWidth() > 0 ? window.getWidth() : screen.widthPixels;
        int h = window.isLaidOut() && window.getHeight() > 0 ? window.getHeight() : screen.heightPixels;
        window.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, w, h);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** How many pictures under the view show a fetched picture: not none and not a placeholder from the resources. */
    public static int loadedPictures(android.view.View v) {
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
}
