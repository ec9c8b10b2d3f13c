/*
 * Robolectric tests that drive the Me tab of MainActivity and the screens it opens. Most tests log
 * in as the demo user, open MainActivity on its personal page, click an entry and follow the
 * started activity, then poll for texts the stub server's data should produce. Results between
 * screens are handed back by hand through the shadows, because the test starts each screen itself.
 * The private helpers at the end open a list row's swipe menu with synthetic touches, and reach
 * into private fields of the bill filter by reflection.
 */
package com.fenreren.dstore.system;

import static com.fenreren.dstore.AppTestSupport.*;
import static com.fenreren.dstore.system.LoginSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.activitys.orders.ActCollectionsActivity;
import com.fenreren.dstore.ui.activitys.orders.ActOrdersActivity;
import com.fenreren.dstore.ui.system.AboutMCloudActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMyCollectionActivity;
import com.fenreren.dstore.entity.activitys.UploadImgBean;
import com.fenreren.dstore.ui.chat.ListHolder;
import com.fenreren.dstore.ui.chat.PictureItem;
import com.fenreren.dstore.ui.system.FeedBackActivity;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.system.ImageViewerActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.system.MyBillFilterActivity;
import com.fenreren.dstore.ui.system.MyBillSystemActivity;
import com.fenreren.dstore.ui.system.NetWorkFailureActivity;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The Me tab of a logged-in user and what it opens. */
public class MeJobsTest extends AppTestBase {

    /** The Me tab shows the logged-in user's nickname and bound mobile. */
    @Test
    public void meTabShowsLoggedInUser() {
        logInAsDemoUser();
        MainActivity main = main(MainActivity.PAGE_PERSONAL);
        // The personal tab's layout is selected only when MainActivity really opened on
        // PAGE_PERSONAL.
        assertTrue(main.findViewById(R.id.main_personal_layout).isSelected());
        assertTrue(waitText(main, "Demo"));
        // The label joins a fixed prefix with the mobile bound to the demo user, so a wrong or
        // missing binding fails here.
        assertTrue(waitText(main, "綁定手機號碼:" + DEMO_MOBILE));
        // each entry shows: the icons a picture, the rows a word
        for (int icon : new int[] {R.id.image_my_bill, R.id.image_my_activity, R.id.image_my_resume, R.id.image_my_order}) {
            // A null drawable would mean the icon's image never loaded.
            assertNotNull(((android.widget.ImageView) main.findViewById(icon)).getDrawable());
        }
        for (int entry : new int[] {R.id.text_shipping_address, R.id.text_activity_collection, R.id.text_suguesstion_feedback, R.id.text_about_us, R.id.text_coupons}) {
            // Each row must carry a non-empty left label.
            assertTrue(((com.fenreren.dstore.widget.supertext.SuperTextView) main.findViewById(entry)).getLeftTextView().length() > 0);
        }
    }

    /** My bill lists the paid bills; the filter keeps one operation type; swipe-delete removes a bill on the server. */
    @Test
    public void billsAreListedFilteredAndDeleted() throws Exception {
        logInAsDemoUser();
        MainActivity main = main(MainActivity.PAGE_PERSONAL);
        click(main, R.id.image_my_bill);
        MyBillSystemActivity bills = follow(main, MyBillSystemActivity.class);
        // The message lists every text on screen, so a failure shows what the bill list held
        // instead.
        assertTrue("bills shown: " + texts(root(bills)), waitText(bills, "葡國餐廳") && waitText(bills, "澳門手信店"));
        assertTrue("bill amounts shown: " + texts(root(bills)), shows(bills, "-58.50") && shows(bills, "-35.00"));

        click(bills, R.id.topbar_right_img);
        // The request is captured here so the filter's answer can be delivered back to the same
        // intent further down.
        ShadowActivity.IntentForResult toFilter = shadowOf(bills).getNextStartedActivityForResult();
        // The filter is built from the captured intent, so it sees whatever extras the bill screen
        // passed.
        MyBillFilterActivity filter = Robolectric.buildActivity(MyBillFilterActivity.class, toFilter.intent).setup().visible().get();
        // The type list arrives from the server, so the test waits until the private userTypeList
        // is non-empty; opening the popup earlier could show an empty list.
        assertTrue(waitFor(() -> !filter.isFinishing() && hasTypes(filter), 10000));
        click(filter, R.id.consume_filter_user_type_rl);
        // The popup is read from the private field userTypePopup, and its content view is searched
        // depth-first for its list.
        ListView types = firstList(popup(filter, "userTypePopup").getContentView());
        assertTrue(waitFor(types::isShown, 5000));
        // -1 means not found; the loop keeps the last row whose first text matches.
        int pos = -1;
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            if (textOf(types, i).equals("商家付款")) {
                pos = i;
            }
        }
        assertTrue("no 商家付款 type", pos >= 0);
        tapRow(types, pos);
        // Tapping the row must copy the chosen type into the filter's label.
        assertEquals("商家付款", ((TextView) filter.findViewById(R.id.consume_filter_user_type_tv)).getText().toString());
        click(filter, R.id.btn_ok);
        // Robolectric does not return results between activities the test built itself, so the
        // filter's result code and intent are passed to the bill screen as the system would on
        // finish.
        shadowOf(bills).receiveResult(toFilter.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The merchant-payment filter must drop the other bill; up to 10 seconds is allowed for
        // the reload.
        assertTrue(waitFor(() -> !texts(root(bills)).contains("澳門手信店"), 10000));
        assertTrue(waitText(bills, "葡國餐廳"));

        swipeDelete((ListView) bills.findViewById(R.id.swipe_listView), "葡國餐廳");
        assertTrue(waitFor(() -> !texts(root(bills)).contains("葡國餐廳"), 10000));
        // Calling onRefresh reloads from the server, so a bill removed only on screen would come
        // back.
        bills.onRefresh(); // pull to refresh: the server no longer lists it
        // The condition never holds, so this only pauses for up to 2 seconds while the reload
        // lands.
        waitFor(() -> false, 2000);
        assertFalse(texts(root(bills)).contains("葡國餐廳"));
    }

    /**
     * Feedback under 15 characters is refused; a longer one with a picked picture uploads the picture
     * (multipart) first, then is sent with it and thanked for.
     */
    @Test
    public void feedbackWithPictureIsSent() throws Exception {
        logInAsDemoUser();
        MainActivity main = main(MainActivity.PAGE_PERSONAL);
        click(main, R.id.text_suguesstion_feedback);
        FeedBackActivity feedback = follow(main, FeedBackActivity.class);
        // Three characters, below the 15-character minimum, so commit must only show the length
        // toast.
        type(feedback, R.id.suggest_content_tv, "太短了");
        click(feedback, R.id.commit_btn);
        assertTrue(waitToast(feedback.getString(R.string.act_comment_hint_length_limit)));
        // A real 40×30 PNG is written to the cache directory, so the upload has a file to read.
        java.io.File photo = new java.io.File(feedback.getCacheDir(), "feedback.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureItem picked = new PictureItem();
        picked.setPath(photo.getPath());
        // A plain post reaches only subscribers registered at that moment, so it must come after
        // the feedback screen is created.
        EventBus.getDefault().post(new ListHolder(Arrays.asList(picked))); // what the album picker hands back
        // This text is over 15 characters, so commit proceeds to the upload.
        type(feedback, R.id.suggest_content_tv, "首頁的商家列表希望可以按距離排序，謝謝！");
        type(feedback, R.id.contact_email_et, "demo@example.com");
        click(feedback, R.id.commit_btn);
        String thanks = feedback.getString(R.string.thanks_faceback_content);
        // Success is seen as a showing dialog holding the thanks string; 15 seconds covers the
        // upload and the send, both network round trips.
        assertTrue(waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).contains(thanks);
        }, 15000));
        // The private pictures list holds what was sent, including the URL the server returned for
        // the upload.
        Field f = FeedBackActivity.class.getDeclaredField("pictures");
        f.setAccessible(true);
        java.util.List<?> sent = (java.util.List<?>) f.get(feedback);
        assertEquals(1, sent.size());
        String url = ((UploadImgBean) sent.get(0)).getPicturePathURL();
        java.net.HttpURLConnection uploaded = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // Fetching that URL with a 200 answer proves the uploaded file is really served.
        assertEquals(url, 200, uploaded.getResponseCode());
    }

    /** About shows the app's version; the Me tab's share button opens the share sheet with the app link. */
    @Test
    public void aboutShowsVersionAndAppCanBeShared() throws Exception {
        // No login here: the about page and the share button are both reached without one.
        MainActivity main = main(MainActivity.PAGE_PERSONAL);
        click(main, R.id.text_about_us);
        AboutMCloudActivity about = follow(main, AboutMCloudActivity.class);
        String version = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        // versionName can be null under the test environment; then the expected text is just "V".
        assertTrue(waitText(about, "V" + (version == null ? "" : version)));
        assertTrue(waitText(about, about.getString(R.string.latest_version)));
        // The share button sits on the main screen's top bar, so it is clicked on main, not on the
        // about page.
        click(main, R.id.topbar_skip_btn);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareMainActivity.class.getName(), share.getComponent().getClassName());
        // The share parameters travel as a Serializable under "DATA"; the link must carry the
        // app's package name.
        assertTrue(((ShareMainActivity.ShareParams) share.getSerializableExtra("DATA")).link.contains("pkgname=com.fenreren.dstore"));
    }

    /** The viewer opens at the tapped picture and counts pages as the user swipes. */
    @Test
    public void imageViewerPagesThroughPictures() {
        Context app = RuntimeEnvironment.getApplication();
        // The stub server's port comes from the stub.port system property, falling back to 65500
        // when it is unset.
        String base = "http://127.0.0.1:" + System.getProperty("stub.port", "65500") + "/img/test/";
        // the intent NewsInfoActivity.openImageViewer builds (the comment and upload grids build the same): the list, the tapped one
        Intent next = new Intent(app, ImageViewerActivity.class).putExtra("CUR_IMAG", base + "2.png")
                .putStringArrayListExtra("IMAGE_LIST", new ArrayList<>(Arrays.asList(base + "1.png", base + "2.png", base + "3.png")));
        // The tapped picture is the second of three, so the counter must start at 2/3.
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, next).setup().visible().get();
        assertTrue(waitText(viewer, viewer.getString(R.string.image)));
        assertTrue(waitText(viewer, "2/3"));
        ViewPager pages = viewer.findViewById(R.id.viewpager);
        // A negative distance drags to the left, which turns to the following page.
        swipe(pages, -pages.getWidth() / 2f); // a finger turns to the next picture
        assertTrue(waitText(viewer, "3/3"));
    }

    /**
     * Without network My bill opens the no-network page; retry stays while offline and opens My bill once online;
     * feedback, my activities and activity collection come back the same way to the screen asked for.
     */
    @Test
    public void noNetworkPageRetries() {
        logInAsDemoUser();
        MainActivity main = main(MainActivity.PAGE_PERSONAL);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored; it may be null when the environment
        // has none.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Setting null leaves no active network, so the bill entry must route to the no-network
        // page.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(main, R.id.image_my_bill);
        NetWorkFailureActivity failure = follow(main, NetWorkFailureActivity.class);
        // While offline, retry must only toast the network error and keep the page open.
        click(failure, R.id.reloeading);
        assertTrue(waitToast(failure.getString(R.string.net_error)));
        assertFalse(failure.isFinishing());
        // If there was no network at the start, a connected Wi-Fi one is built, so retry sees a
        // network either way.
        NetworkInfo on = online != null ? online : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setActiveNetworkInfo(on);
        click(failure, R.id.reloeading);
        // Once online, retry finishes the page at once, without waiting.
        assertTrue(failure.isFinishing());
        // Retry must start the screen first asked for, here My bill.
        follow(failure, MyBillSystemActivity.class);
        // Each pair holds the entry clicked on the Me tab and the screen retry must open.
        Object[][] asked = {{R.id.text_suguesstion_feedback, FeedBackActivity.class}, {R.id.image_my_activity, ActOrdersActivity.class},
                {R.id.text_activity_collection, ActCollectionsActivity.class}};
        for (Object[] entry : asked) {
            // Each round goes offline before the click, so every entry is routed through the
            // no-network page.
            shadowOf(cm).setActiveNetworkInfo(null);
            click(main, (Integer) entry[0]);
            NetWorkFailureActivity retry = follow(main, NetWorkFailureActivity.class);
            shadowOf(cm).setActiveNetworkInfo(on);
            click(retry, R.id.reloeading);
            started(retry, (Class<? extends android.app.Activity>) entry[1]);
        }
    }

    /** The mall's My collection lists the user's collected goods and stores; swipe-delete removes a goods on the server. */
    @Test
    public void collectedGoodsAreListedAndDeleted() {
        GestureLoginAcitivity login = Robolectric.buildActivity(GestureLoginAcitivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GestureLoginAcitivity.class)).setup().visible().get();
        // A fresh mobile gives a new user, so the collection holds only what is seeded below.
        smsLogIn(login, freshMobile());
        String me = UserStore.getUser(login).getUserNeiMa();
        // The collections are seeded by calling the server directly, keyed by the user's
        // userneima; is_attention 1 adds the goods or store.
        server("ShoppingManage_Goods_Collect", "userneima", me, "goods_id", "1", "is_attention", "1");
        server("ShoppingManage_Goods_Collect", "userneima", me, "goods_id", "4", "is_attention", "1");
        server("ShoppingManage_store_Collect", "userneima", me, "store_id", "2", "is_attention", "1");
        // the intent its callers (the mall screens' collection button; the shopping tests tap it) build
        ShoppingMyCollectionActivity mine = Robolectric.buildActivity(ShoppingMyCollectionActivity.class,
                new Intent(login, ShoppingMyCollectionActivity.class)).setup().visible().get();
        assertTrue(waitText(mine, "杏仁餅禮盒"));
        assertTrue(waitText(mine, "Sonix 無線耳機"));
        swipeDelete((ListView) mine.findViewById(R.id.swipe_listView), "杏仁餅禮盒");
        assertTrue(waitFor(() -> !shows(mine, "杏仁餅禮盒"), 10000));
        // The server's own list confirms the delete reached it, not just the screen.
        assertFalse(server("ShoppingManage_Goods_GetCollectInfo", "userneima", me).contains("杏仁餅禮盒"));
        assertTrue(shows(mine, "Sonix 無線耳機"));
        tap(mine, "店鋪");
        assertTrue(waitText(mine, "氹仔官也街8號"));
        // The active tab is told apart only by its text color, so the two tabs' colors must
        // differ.
        assertNotEquals("the open tab is told apart", ((android.widget.TextView) mine.findViewById(R.id.shopping_mycollect_goods)).getCurrentTextColor(),
                ((android.widget.TextView) mine.findViewById(R.id.shopping_mycollect_store)).getCurrentTextColor());
    }

    /**
     * Opens the swipe menu of the list row showing the text (scrolled to it) and taps its delete item; where the list
     * reloads meanwhile and closes the menu, swipes again, as a user would.
     */
    private static void swipeDelete(ListView list, String text) {
        android.view.View delete = null;
        // Up to 3 swipes, repeated while no delete item is found or it is not on screen, which
        // happens when a reload closes the menu.
        for (int swipe = 0; swipe < 3 && (delete == null || !delete.getGlobalVisibleRect(new android.graphics.Rect())); swipe++) {
            android.view.View row = find(list, text);
            // Scrolls at most 20 times, stopping early once scrollDown reports no more movement.
            for (int turn = 0; row == null && turn < 20 && scrollDown(list.getRootView()); turn++) {
                row = find(list, text);
            }
            assertNotNull("\"" + text + "\" not listed", row);
            // find may return an inner view; climbing to the list's direct child gives a row whose
            // top and height are in list coordinates.
            while (row.getParent() != list) {
                row = (android.view.View) row.getParent();
            }
            swipeLeft(list, row);
            // A never-true condition, so this just pauses 300 ms for the menu's slide.
            waitFor(() -> false, 300);   // the menu slides open
            delete = find(row, "刪除");
            assertNotNull("no delete item in the swipe menu", delete);
        }
        tapView(delete);
    }

    /** A finger sliding a list row (on the screen) to the left, which opens its swipe menu. */
    private static void swipeLeft(ListView list, android.view.View row) {
        reach(row);
        // The row is a direct child of the list, so its top plus half its height is its middle in
        // the list's coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        // The finger starts 5 pixels inside the list's right edge.
        float x = list.getWidth() - 5;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 40 pixels, 20 ms apart: on a 1080-pixel list the finger goes from 1075 to
        // 675 in 200 ms.
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x - 40 * i, y, 0));
        }
        // The finger lifts 400 pixels left of where it started, 20 ms after the last move.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x - 400, y, 0));
    }

    /**
     * Reports whether the filter's private userTypeList has entries; a reflection failure becomes
     * an AssertionError, so the test fails with the cause.
     */
    private static boolean hasTypes(MyBillFilterActivity filter) {
        try {
            Field f = MyBillFilterActivity.class.getDeclaredField("userTypeList");
            f.setAccessible(true);
            return !((java.util.List<?>) f.get(filter)).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * getDeclaredField looks only at the owner's own class, so the field must be declared there,
     * not in a superclass.
     */
    private static PopupWindow popup(Object owner, String field) {
        try {
            Field f = owner.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (PopupWindow) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first search for the first ListView under a view; null when none exists.
     */
    private static ListView firstList(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = firstList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /**
     * The row is built from the adapter with no recycled view, so it works for rows not on screen;
     * a row without text gives "".
     */
    private static String textOf(ListView list, int pos) {
        android.view.View row = list.getAdapter().getView(pos, null, list);
        java.util.List<String> t = texts(row);
        return t.isEmpty() ? "" : t.get(0);
    }
}
