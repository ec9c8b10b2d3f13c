/*
 * Collects and uncollects a merchant on BusinessShopInfoActivity for the logged-in demo user. A
 * plain Robolectric Activity is the launcher, and each startWithSeller call is followed by follow
 * to build the started page. The collected state is read from the top bar icon's source drawable
 * resource. That state has to persist between the two openings, so the second page must start as
 * collected.
 */
package com.fenreren.dstore.business;

import com.fenreren.dstore.AppTestBase;

import static com.fenreren.dstore.AppTestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.business.vlayout.BusinessShopInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The alternate merchant page (no caller in the app; opened by its own start method): collect and uncollect. */
public class MerchantVlayoutTest extends AppTestBase {

    /**
     * Reads which drawable resource the top bar's right image was created from through its
     * Robolectric shadow, so the test compares R.drawable ids instead of bitmaps.
     */
    private static int icon(Activity a) {
        return Shadows.shadowOf(((ImageView) a.findViewById(R.id.topbar_right_img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void collectAndUncollectMerchant() {
        logInAsDemoUser();
        // A bare activity is enough as the starting context, since the page is started only by its
        // own static method.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BusinessShopInfoActivity.startWithSeller(home, 3, "家居生活館", "~/img/seller/3.png");
        BusinessShopInfoActivity shop = follow(home, BusinessShopInfoActivity.class);
        MerchantSupport.await(shop, () -> MerchantSupport.shows(shop, "家居館") && MerchantSupport.shows(shop, "掃碼付款"));
        // A freshly opened page for seller 3 shows the not-collected icon.
        assertEquals(R.drawable.act_ic_collect_no, icon(shop));

        click(shop, R.id.topbar_right_img);
        // The icon changes only once the server has answered, so the test waits for it, then
        // checks the success toast.
        assertTrue(waitFor(() -> icon(shop) == R.drawable.act_ic_collect_yes, 15000));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // opened again, the page knows the merchant is collected; a tap uncollects it
        BusinessShopInfoActivity.startWithSeller(home, 3, "家居生活館", "~/img/seller/3.png");
        // The second page is a new instance, so its collected icon must come from the server's
        // state, not from the first page.
        BusinessShopInfoActivity again = follow(home, BusinessShopInfoActivity.class);
        assertTrue(waitFor(() -> icon(again) == R.drawable.act_ic_collect_yes, 15000));
        click(again, R.id.topbar_right_img);
        assertTrue(waitFor(() -> icon(again) == R.drawable.act_ic_collect_no, 15000));
        // The uncollect toast is checked only after the icon has switched back.
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }
}
