/*
 * Robolectric tests that drive shared screens end to end: each test builds an activity, taps its
 * views through the AppTestSupport helpers, pops the intent the tap queued, and builds the next
 * screen from that same intent. Picker results go back to the caller by hand through
 * receiveResult, so the popped intent must be kept and passed back. The contacts provider class
 * answers the contacts authority with three fixed rows, and network() sets the shadow connectivity
 * state before each connectivity broadcast so the main screen's receiver reads that state.
 */
package com.fenreren.dstore.credit;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseWebViewAct;
import com.fenreren.dstore.contact.SelectContactActivity;
import com.fenreren.dstore.country.SelectCountryActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.credit.CreditAddActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Shared screens: the country picker, the contact picker, a web page and its share sheet, the connectivity broadcast. */
public class SharedScreensTest extends AppTestBase {


    /** Login ▸ area code ▸ a country picked: its code comes back to the caller's area code field. */
    @Test
    public void countryPickerReturnsAreaCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GestureLoginAcitivity.class)
                .putExtra("type", GestureLoginAcitivity.LOGIN_TYPE_PASSWORD);
        Activity login = Robolectric.buildActivity(GestureLoginAcitivity.class, intent).setup().visible().get();
        tapView(login.findViewById(R.id.area_code_layout));
        // Robolectric starts no activity by itself: this pops the intent the tap queued, and the
        // picker is built from it so that receiveResult can later match it to the request.
        Intent pick = shadowOf(login).getNextStartedActivity();
        SelectCountryActivity countries = Robolectric.buildActivity(SelectCountryActivity.class, pick).setup().visible().get();
        tap(countries, "中國(China)");
        assertTrue(countries.isFinishing());
        // receiveResult looks up the request by this exact intent, so passing a fresh copy instead
        // of pick would not reach the login's result handler.
        shadowOf(login).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("+86", ((TextView) login.findViewById(R.id.area_code)).getText().toString());
        // A second pick must replace the first code, e.g. "+86" becomes "+998", rather than keep
        // or append it.
        tapView(login.findViewById(R.id.area_code_layout));
        Intent again = shadowOf(login).getNextStartedActivity();
        SelectCountryActivity more = Robolectric.buildActivity(SelectCountryActivity.class, again).setup().visible().get();
        tap(more, "烏茲別克斯坦(Uzbekistan)");
        shadowOf(login).receiveResult(again, shadowOf(more).getResultCode(), shadowOf(more).getResultIntent());
        assertEquals("+998", ((TextView) login.findViewById(R.id.area_code)).getText().toString());
    }

    /** The phone's contacts, as the contacts provider answers the picker's query (one number saved with no name). */
    public static class Contacts extends com.fenreren.dstore.ReadOnlyProvider {

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // MatrixCursor rejects rows whose size differs from its columns, so the picker's
            // projection must ask for exactly four columns, in the order these values fill.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[] {"Mama", "Mama", 1, "6333 1111"});
            c.addRow(new Object[] {null, null, 3, "6333 2222"});
            c.addRow(new Object[] {"Uncle", "Uncle", 2, "+86 138 0013 8000"});
            return c;
        }
    }

    /** Top-up ▸ contacts ▸ a contact picked: the number, spaces removed, fills the phone field. */
    @Test
    public void contactPickerFillsTopUpNumber() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the picker is built, so its contacts query can run instead of being
        // refused.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Any query on a URI under the contacts authority now reaches Contacts.query, whatever
        // projection or selection it passes.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new Contacts());
        logInAsDemoUser();
        CreditAddActivity add = CreditJobsTest.openTopUp();
        tapView(add.findViewById(R.id.credit_rechange_selected_contact));
        Intent pick = shadowOf(add).getNextStartedActivity();
        SelectContactActivity contacts = Robolectric.buildActivity(SelectContactActivity.class, pick).setup().visible().get();
        ListView list = (ListView) contacts.findViewById(R.id.listview);
        // Three rows come back but only two are listed: the row with no name is the one left out.
        assertEquals(2, list.getAdapter().getCount());
        tap(contacts, "Mama");
        shadowOf(add).receiveResult(pick, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        // "6333 1111" from the Mama row arrives as "63331111", spaces removed.
        assertEquals("63331111", ((TextView) add.findViewById(R.id.credit_phone_num)).getText().toString());
    }

    /**
     * The mall's web banner "數碼周" opens the stand-in's /web/ page, where a goods link opens the pay sheet; the share icon opens the share sheet,
     * whose SMS entry hands the page's title and address to the messaging app.
     */
    @Test
    public void webPageLoadsAndSharesBySms() {
        Context app = RuntimeEnvironment.getApplication();
        // The page address depends on the port kept in MyApplication, so it is read at run time
        // rather than fixed.
        String page = "http://127.0.0.1:" + MyApplication.port + "/web/promo/digital";
        logInAsDemoUser();
        ShoppingMainActivity mall = openHomeModule(CommonUtils.MODULE_SHOPPING, ShoppingMainActivity.class);
        ViewPager banners = CreditJobsTest.findOf(mall.findViewById(R.id.slideshowView), ViewPager.class);
        // Waits up to 15 s until both banner pages have been added.
        assertTrue(waitFor(() -> banners.getChildCount() == 2, 15000));
        if (banners.getCurrentItem() != 1) {
            // A negative distance drags to the left, bringing the next page in; the swipe is
            // skipped when the second page already shows.
            swipe(banners, -banners.getWidth() / 2f); // the second banner turned into view
        }
        settle(banners);
        tapView(banners.getChildAt(1));
        BaseWebViewAct web = follow(mall, BaseWebViewAct.class);
        WebView view = (WebView) web.findViewById(R.id.webview);
        // The web screen appends "?type=app" to the banner's address before loading it.
        assertEquals(page + "?type=app", shadowOf(view).getLastLoadedUrl());
        // a goods link on the page orders in-page (no address asked): the pay sheet opens
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, page + "?midautumnGoodsID=1&midautumnGoodsCount=1"));
        assertTrue("no pay sheet", waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.trading_amountselect_layout) != null, 15000));
        // The pay sheet is closed so that the next tap reaches the web screen's top bar instead of
        // the dialog.
        ShadowDialog.getLatestDialog().dismiss();
        tapView(web.findViewById(R.id.topbar_right_img));
        ShareMainActivity sheet = follow(web, ShareMainActivity.class);
        // A condition that is never true makes waitFor simply spend its 300 ms, giving the share
        // sheet time to open its popup.
        waitFor(() -> false, 300);
        android.widget.PopupWindow popup = shadowOf((Application) app).getLatestPopupWindow();
        assertTrue("no share sheet", popup != null && popup.isShowing());
        android.view.View message = popup.getContentView().findViewById(R.id.message);
        waitFor(message::isShown, 3000);   // the sheet's items come in one by one
        tapView(message);
        Intent sms = shadowOf(sheet).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        String body = sms.getStringExtra("sms_body");
        // The body must begin with the 【 mark and contain the page address; a failure prints the
        // whole body.
        assertTrue(body, body.startsWith("【") && body.contains(page));
    }

    /** The phone's Wi-Fi up or down, its mobile data down. */
    static void network(ConnectivityManager cm, boolean wifi) {
        // Wi-Fi state and detailed state are both chosen from the flag, so a check of either sees
        // the same answer.
        NetworkInfo w = ShadowNetworkInfo.newInstance(wifi ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, w);
        // Mobile data is always disconnected, so Wi-Fi alone decides whether any network is up.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        // With Wi-Fi down there is no active network at all (null), not a disconnected one.
        shadowOf(cm).setActiveNetworkInfo(wifi ? w : null);
    }

    /** The connectivity broadcast reaches the main screen, which notes the network going and coming back. */
    @Test
    public void networkChangeReachesMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Reads the private field by name; renaming it in MainActivity makes this throw
        // NoSuchFieldException.
        java.lang.reflect.Field available = MainActivity.class.getDeclaredField("networkAvailable");
        available.setAccessible(true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        network(cm, false);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is only queued; running the main looper delivers it so the receiver has
        // updated the field before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse((Boolean) available.get(main));
        // The second round turns Wi-Fi back on, so the field must go from false to true, not
        // merely start true.
        network(cm, true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((Boolean) available.get(main));
    }
}
