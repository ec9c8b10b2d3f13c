package com.fenreren.dstore.business;

import com.fenreren.dstore.AppTestBase;

import static com.fenreren.dstore.AppTestSupport.*;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.business.BusinessNewActivity;

import org.junit.Test;

/** Job 38: the merchants list opened from the home module, located, sorted and filtered by category. */
public class MerchantListTest extends AppTestBase {

    private static boolean inOrder(Activity a, String... names) {
        String s = P03Support.screen(a);
        int at = -1;
        for (String n : names) {
            int i = s.indexOf(n, at + 1);
            if (i < 0) {
                return false;
            }
            at = i;
        }
        return true;
    }

    @Test
    public void homeModuleOpensMerchantsSortedThenNearestFirst() {
        P03Support.atSenadoSquare();
        BusinessNewActivity list = openHomeModule(1, BusinessNewActivity.class);
        P03Support.await(list, () -> inOrder(list, "龍記茶餐廳", "數碼天地", "家居生活館"));
        assertTrue("headline", P03Support.shows(list, "龍記茶餐廳新店開張"));

        click(list, R.id.image_closed);
        P03Support.await(list, () -> inOrder(list, "龍記茶餐廳", "家居生活館", "數碼天地"));
    }

    @Test
    public void categoryIconKeepsOnlyItsMerchants() {
        P03Support.atSenadoSquare();
        BusinessNewActivity list = openHomeModule(1, BusinessNewActivity.class);
        // the category icons and headlines come with the list
        P03Support.await(list, () -> P03Support.shows(list, "數碼天地") && P03Support.shows(list, "龍記茶餐廳新店開張"));
        click(list, R.id.image_entertainment);
        P03Support.await(list, () -> !P03Support.shows(list, "港式奶茶") && P03Support.shows(list, "數碼天地") && P03Support.shows(list, "家居生活館"));
    }
}
