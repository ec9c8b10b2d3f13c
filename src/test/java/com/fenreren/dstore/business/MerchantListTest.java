/*
 * Checks the order and filtering of the merchants list that home module 1 opens. Each test first
 * calls MerchantSupport.atSenadoSquare, so permissions and a device location are set before the
 * list loads. The list arrives asynchronously, so every check goes through MerchantSupport.await,
 * which polls the screen's joined texts for up to 15 s.
 */
package com.fenreren.dstore.business;

import com.fenreren.dstore.AppTestBase;

import static com.fenreren.dstore.AppTestSupport.*;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.business.BusinessNewActivity;

import org.junit.Test;

/** The merchants list opened from the home module, located, sorted and filtered by category. */
public class MerchantListTest extends AppTestBase {

    /**
     * Joins every shown text with MerchantSupport.screen and looks for each name only after the
     * index where the previous name was found, so the names must appear in the given order. With
     * screen "A|B|C", names A,C find A at 0 and C at 4, so the result is true; names C,A find C at
     * 4, then A is not found from index 5, so the result is false.
     */
    private static boolean inOrder(Activity a, String... names) {
        String s = MerchantSupport.screen(a);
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
        MerchantSupport.atSenadoSquare();
        BusinessNewActivity list = openHomeModule(1, BusinessNewActivity.class);
        // Before any tap the three merchants must stand in this order, and the headline text must
        // be shown.
        MerchantSupport.await(list, () -> inOrder(list, "龍記茶餐廳", "數碼天地", "家居生活館"));
        assertTrue("headline", MerchantSupport.shows(list, "龍記茶餐廳新店開張"));

        // After the tap the last two names swap places, the order the test's name calls nearest
        // first.
        click(list, R.id.image_closed);
        MerchantSupport.await(list, () -> inOrder(list, "龍記茶餐廳", "家居生活館", "數碼天地"));
    }

    @Test
    public void categoryIconKeepsOnlyItsMerchants() {
        MerchantSupport.atSenadoSquare();
        BusinessNewActivity list = openHomeModule(1, BusinessNewActivity.class);
        // the category icons and headlines come with the list
        MerchantSupport.await(list, () -> MerchantSupport.shows(list, "數碼天地") && MerchantSupport.shows(list, "龍記茶餐廳新店開張"));
        click(list, R.id.image_entertainment);
        // Shows does a substring match, so the first clause holds only once no shown text contains
        // "港式奶茶" at all, while the two listed merchants stay.
        MerchantSupport.await(list, () -> !MerchantSupport.shows(list, "港式奶茶") && MerchantSupport.shows(list, "數碼天地") && MerchantSupport.shows(list, "家居生活館"));
    }
}
