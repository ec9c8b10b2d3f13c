package com.fenreren.dstore.business;

import com.fenreren.dstore.AppTestBase;

import static com.fenreren.dstore.AppTestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.business.BusinessInformartionActivity;
import com.fenreren.dstore.ui.business.BusinessNewActivity;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;

import android.support.v7.widget.RecyclerView;

import com.fenreren.dstore.util.thirdutils.ShareMainActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * A merchant's page opened from the merchants list: info, hours, comments, phone, share, its information page with
 * its hardware; paying asks a guest to log in.
 */
public class MerchantDetailTest extends AppTestBase {

    static BusinessInfoShopNewActivity openFirstMerchant() {
        return openMerchant(1, "澳門新馬路12號");
    }

    /** The merchants list's row (1 = first merchant), opened as a user taps it; waits for the given address. */
    static BusinessInfoShopNewActivity openMerchant(int row, String address) {
        MerchantSupport.atSenadoSquare();
        BusinessNewActivity list = openHomeModule(1, BusinessNewActivity.class);
        RecyclerView rows = ((com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) list.findViewById(R.id.business_listview)).getRecyclerView();
        MerchantSupport.await(list, () -> MerchantSupport.shows(list, "港式奶茶"));
        // row 0 is the header
        tapView(rows.getChildAt(row));
        BusinessInfoShopNewActivity shop = follow(list, BusinessInfoShopNewActivity.class);
        MerchantSupport.await(shop, () -> MerchantSupport.shows(shop, address));
        return shop;
    }

    @Test
    public void merchantPageShowsInfoAndCommentsAndGuestPayGoesToLogin() {
        BusinessInfoShopNewActivity shop = openFirstMerchant();
        String s = MerchantSupport.screen(shop);
        assertTrue(s, s.contains("龍記") && s.contains("07:00-22:00") && s.contains("查看 2 條評論") && s.contains("奶茶好好飲"));
        // the phone icon offers the merchant's number, the share icon opens the share screen
        click(shop, R.id.image_seller_phone);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("28881234"));
        ShadowDialog.getLatestDialog().dismiss();
        click(shop, R.id.topbar_right_txt);
        started(shop, ShareMainActivity.class);
        click(shop, R.id.linear_shop_information);
        BusinessInformartionActivity info = follow(shop, BusinessInformartionActivity.class);
        assertTrue(MerchantSupport.screen(info), waitText(info, "掃碼付款"));

        click(shop, R.id.pay_btn);
        follow(shop, GestureLoginAcitivity.class);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "+land")   // held sideways, the page scrolls far enough to bring the comments up
    public void commentTabScrollsToTheComments() {
        BusinessInfoShopNewActivity shop = openFirstMerchant();
        int[] header = new int[2];
        shop.findViewById(R.id.rl_coment).getLocationInWindow(header);
        click(shop, R.id.radio_comment_inner);
        assertEquals(header[1], shop.findViewById(R.id.nestedscrollview).getScrollY());
    }
}
