package com.fenreren.dstore.business;

import com.fenreren.dstore.AppTestBase;

import static com.fenreren.dstore.AppTestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.business.BaiduMapAct;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.business.BusinessItemActivity;
import com.fenreren.dstore.ui.business.BusinessUploadActivity;
import com.fenreren.dstore.ui.message.MessageIndexActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.MapUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The merchant's address on the map, a chain shop's stores, the receipt upload page. */
public class MerchantMoreTest extends AppTestBase {

    @Test
    public void addressOpensMapAndRouteWithoutMapAppOrBrowserSaysSo() {
        BusinessInfoShopNewActivity shop = MerchantDetailTest.openFirstMerchant();
        click(shop, R.id.text_seller_address);
        ActivityController<BaiduMapAct> screen = Robolectric.buildActivity(BaiduMapAct.class, started(shop, BaiduMapAct.class)).setup().visible();
        BaiduMapAct map = screen.get();
        assertEquals("澳門新馬路12號", ((TextView) map.findViewById(R.id.act_location_tv_address)).getText().toString());
        assertEquals("龍記", ((TextView) map.findViewById(R.id.store_name)).getText().toString());
        // the seller's "lng,lat" position goes to the map as latitude 22.1937, longitude 113.5418
        assertEquals("22.1937", map.getIntent().getStringExtra("TOLAT"));
        assertEquals("113.5418", map.getIntent().getStringExtra("TOLONG"));
        click(map, R.id.route);
        assertEquals(map.getString(R.string.no_browser_and_map), ShadowToast.getTextOfLatestToast());
        // left while the location prompt is still up: the map closes without a crash
        click(map, R.id.act_location_iv_back);
        screen.pause().stop().destroy();
    }

    /** With the location allowed and a browser installed: the route link starts where the user is. */
    @Test
    public void routeInBrowserStartsAtTheUsersPlace() {
        BusinessInfoShopNewActivity shop = MerchantDetailTest.openFirstMerchant();
        shadowOf(shop.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE);
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(shop.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(shop.getPackageManager()).addIntentFilterForActivity(browser, web);
        click(shop, R.id.text_seller_address);
        BaiduMapAct map = follow(shop, BaiduMapAct.class);
        assertTrue(waitToast(map.getString(R.string.no_driving_plan))); // the first fix came: the route to the store was asked for
        click(map, R.id.route);
        Intent link = shadowOf(map).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        double[] here = MapUtils.bd09ToGcj02Alt(22.1930, 113.5410); // where MerchantSupport puts the device
        assertTrue(link.getDataString(), link.getDataString().contains("from=" + here[0] + "," + here[1] + ","));
    }

    /** Messages tab ▸ the subscribed seller "龍記" ▸ its shop icon opens the chain's stores. */
    @Test
    public void chainShopPageListsItsStores() {
        MerchantSupport.atSenadoSquare();
        logInAsDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        click(main, R.id.main_message_layout);
        // the messages arrive from the server; the seller's row is further down the list
        assertTrue(waitFor(() -> shows(main, "龍記") || scrollDown(root(main)) && shows(main, "龍記"), 15000));
        tap(main, "龍記");
        MessageIndexActivity seller = follow(main, MessageIndexActivity.class);
        assertTrue(waitText(seller, "新品奶茶上市"));
        click(seller, R.id.topbar_skip_btn);
        BusinessItemActivity item = follow(seller, BusinessItemActivity.class);
        MerchantSupport.await(item, () -> MerchantSupport.shows(item, "龍記茶餐廳") && MerchantSupport.shows(item, "澳門新馬路12號") && texts(root(item)).contains("9折"));
        // the description is opened, the page left and opened again: "Show more" opens it once more
        tap(item, "Show more");
        assertEquals(Integer.MAX_VALUE, ((TextView) item.findViewById(R.id.text_content)).getMaxLines());
        click(item, R.id.back_btn);
        assertTrue(item.isFinishing());
        click(seller, R.id.topbar_skip_btn);
        BusinessItemActivity again = follow(seller, BusinessItemActivity.class);
        tap(again, "Show more");
        assertEquals(Integer.MAX_VALUE, ((TextView) again.findViewById(R.id.text_content)).getMaxLines());
    }

    /** With the intent the bill detail's upload icon builds (BillDetailActivity.onSkip; that path is tested in the setting tests). */
    @Test
    public void receiptUploadPageOpensFromBill() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessUploadActivity.class).putExtra("EXTRA_SELLER_ID", 1);
        BusinessUploadActivity upload = Robolectric.buildActivity(BusinessUploadActivity.class, intent).setup().visible().get();
        assertTrue(MerchantSupport.screen(upload), MerchantSupport.shows(upload, "商家"));
    }
}
