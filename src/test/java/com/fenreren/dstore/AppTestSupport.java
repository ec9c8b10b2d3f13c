package com.fenreren.dstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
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
     * to its caller): the password page, country code, mobile and password typed, the login button pressed.
     * Returns once the app has saved the user the server sent back and the login screen has closed (after the
     * chat login, when the chat server is up); the screens started meanwhile are passed over.
     */
    public static void logIn(String country, String mobile, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GestureLoginAcitivity.class)
                .putExtra("type", GestureLoginAcitivity.LOGIN_TYPE_PASSWORD)
                .putExtra("NEED_TO_MAIN", false);
        Activity login = Robolectric.buildActivity(GestureLoginAcitivity.class, intent).setup().visible().get();
        ((TextView) login.findViewById(R.id.area_code)).setText(country);
        ((TextView) login.findViewById(R.id.phone_number_editText)).setText(mobile);
        ((TextView) login.findViewById(R.id.login_edit_password)).setText(password);
        login.findViewById(R.id.login).performClick();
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

    /** Taps the shown text: the click goes to the nearest view that handles clicks, list rows through their list. */
    public static void tap(Activity a, String text) {
        tap(root(a), text);
    }

    public static void tap(View root, String text) {
        texts(root);
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown: " + texts(root));
        }
        tapView(v);
    }

    public static void tapView(View v) {
        rearmClicks();
        for (View cur = v; cur != null; ) {
            ViewParent p = cur.getParent();
            if (cur.hasOnClickListeners()) {
                cur.performClick();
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
        throw new AssertionError("nothing handles a tap on " + v);
    }

    public static void click(Activity a, int id) {
        rearmClicks();
        a.findViewById(id).performClick();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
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
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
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
