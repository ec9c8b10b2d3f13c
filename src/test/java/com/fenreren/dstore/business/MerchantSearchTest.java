/*
 * Covers merchant search by name. The first test walks the whole path: merchants list, then the
 * search screen, where server suggestions show while typing, then the search button, the result
 * list and the merchant's page. The second test builds the result list directly with a
 * "SellerName" extra for a name with no match and checks the empty state and the back action. Both
 * tests place the device with MerchantSupport.atSenadoSquare before opening a screen.
 */
package com.fenreren.dstore.business;

import com.fenreren.dstore.AppTestBase;

import static com.fenreren.dstore.AppTestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.business.BusinessNewActivity;
import com.fenreren.dstore.ui.business.BusinessSearchActivity;
import com.fenreren.dstore.ui.business.BusinessSearchListActivity;
import com.fenreren.dstore.widget.AdvancedAutoCompleteTextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Search merchants by name from the merchants list, suggestions from the server, results by name. */
public class MerchantSearchTest extends AppTestBase {

    @Test
    public void searchByNameListsMatchingMerchantAndOpensIt() {
        MerchantSupport.atSenadoSquare();
        BusinessNewActivity list = openHomeModule(1, BusinessNewActivity.class);
        click(list, R.id.business_search_text);
        BusinessSearchActivity search = follow(list, BusinessSearchActivity.class);
        AutoCompleteTextView input = ((AdvancedAutoCompleteTextView) search.findViewById(R.id.complete_textview)).getAutoCompleteTextView();
        // the server's seller names are offered as the user types
        assertTrue(waitFor(() -> {
            type(input, "數碼");
            // Exactly one suggestion is accepted, and it must equal the full name, not just
            // contain the typed text.
            return input.getAdapter().getCount() == 1 && "數碼天地".equals(input.getAdapter().getItem(0));
        }, 15000));
        // the search button beside the field
        tapView(((android.view.ViewGroup) search.findViewById(R.id.complete_textview)).getChildAt(1));
        // The search screen closes itself when it hands the typed name to the result list.
        assertTrue(search.isFinishing());
        BusinessSearchListActivity results = follow(search, BusinessSearchListActivity.class);
        MerchantSupport.await(results, () -> MerchantSupport.shows(results, "數碼天地"));
        // Checked only after the match has appeared, so this absence cannot come from a list that
        // has not loaded yet.
        assertFalse(MerchantSupport.shows(results, "龍記茶餐廳"));

        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) results.findViewById(R.id.business_listview);
        // The single matching row is the first child; tapping it opens that merchant's page.
        tapView(rows.getChildAt(0));
        BusinessInfoShopNewActivity shop = follow(results, BusinessInfoShopNewActivity.class);
        // A default of 0 makes a missing extra fail; 2 is the seller id the test expects for 數碼天地.
        assertEquals(2, shop.getIntent().getIntExtra("sellerId", 0));
    }

    /** With the intent the search screen builds for the typed name (its path is the test above). */
    @Test
    public void nameWithNoMerchantShowsEmptyState() {
        MerchantSupport.atSenadoSquare();
        // Robolectric attaches the activity class to this bare intent, so only the name extra has
        // to be set.
        BusinessSearchListActivity results = Robolectric.buildActivity(BusinessSearchListActivity.class,
                new android.content.Intent().putExtra("SellerName", "沒有這家店")).setup().visible().get();
        // "暫無數據" is the text the result screen shows when no merchant matches.
        MerchantSupport.await(results, () -> MerchantSupport.shows(results, "暫無數據"));
        tap(results, "Back");   // the top bar closes the screen
        assertTrue(results.isFinishing());
    }
}
