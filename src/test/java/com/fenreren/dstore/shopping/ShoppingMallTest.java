package com.fenreren.dstore.shopping;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.shopping.ShoppingBrandStoreActivity;
import com.fenreren.dstore.ui.shopping.ShoppingDetailActivity;
import com.fenreren.dstore.ui.shopping.ShoppingKindsActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;
import com.fenreren.dstore.ui.shopping.ShoppingSearchGoodsActivity;
import com.fenreren.dstore.ui.shopping.ShoppingSearchShopsActivity;
import com.fenreren.dstore.ui.shopping.ShoppingSerachActivity;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.ui.shopping.ShoppingStoreDetailActivity;
import com.fenreren.dstore.ui.shopping.ShoppingTypeDetailActivity;

import org.junit.Test;

/** The mall, its brands, search, a store, the store's description and a category's goods. */
public class ShoppingMallTest extends AppTestBase {


    /** The mall opened from the home module shows the server's categories and stores. */
    @Test
    public void mallShowsCategoriesAndStores() {
        ShoppingMainActivity mall = Shop.openMall();
        assertTrue(texts(root(mall)).toString(), waitText(mall, "食品飲料"));
        assertTrue(texts(root(mall)).toString(), waitText(mall, "龍記食品店"));
    }

    /** Brand tab ▸ a brand ▸ that brand's goods only. */
    @Test
    public void brandTabOpensBrandGoods() {
        ShoppingMainActivity mall = Shop.openMall();
        click(mall, R.id.shopping_main_Brand);
        assertTrue(texts(root(mall)).toString(), waitText(mall, "鉅記"));
        tap(mall, "鉅記");
        ShoppingBrandStoreActivity brand = follow(mall, ShoppingBrandStoreActivity.class);
        assertTrue(texts(root(brand)).toString(), waitText(brand, "杏仁餅禮盒"));
        assertTrue(!shows(brand, "Sonix 無線耳機"));
    }

    /** Typing a name suggests matching goods; the search key opens the goods found. */
    @Test
    public void searchSuggestsAndFindsGoods() {
        ShoppingMainActivity mall = Shop.openMall();
        click(mall, R.id.shopping_edit_search);
        ShoppingSerachActivity search = follow(mall, ShoppingSerachActivity.class);
        EditText edit = (EditText) search.findViewById(R.id.shopping_search_edittext);
        type(edit, "蛋卷");
        assertTrue(texts(root(search)).toString(), waitText(search, "手工蛋卷"));
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShoppingSearchGoodsActivity found = follow(search, ShoppingSearchGoodsActivity.class);
        assertTrue(texts(root(found)).toString(), waitText(found, "手工蛋卷"));
        assertTrue(!shows(found, "杏仁餅禮盒"));
    }

    /** The search type "商家" suggests stores by name; the search key lists the store found, a name of none lists no store. */
    @Test
    public void searchFindsStoresByName() {
        ShoppingMainActivity mall = Shop.openMall();
        click(mall, R.id.shopping_edit_search);
        ShoppingSerachActivity search = follow(mall, ShoppingSerachActivity.class);
        click(search, R.id.shopping_search_type);
        waitFor(() -> false, 100); // the popup's first frame
        android.widget.ListView types = (android.widget.ListView) org.robolectric.Shadows.shadowOf(search.getApplication())
                .getLatestPopupWindow().getContentView();
        tapRow(types, 1);
        EditText edit = (EditText) search.findViewById(R.id.shopping_search_edittext);
        type(edit, "數碼");
        assertTrue(texts(root(search)).toString(), waitText(search, "數碼天地"));
        type(edit, "");   // cleared, the list goes back to the (empty) history
        assertTrue(texts(root(search)).toString(), waitFor(() -> !shows(search, "數碼天地"), 5000));
        type(edit, "數碼");
        assertTrue(texts(root(search)).toString(), waitText(search, "數碼天地"));
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShoppingSearchShopsActivity found = follow(search, ShoppingSearchShopsActivity.class);
        assertTrue(texts(root(found)).toString(), waitText(found, "數碼天地"));
        assertTrue(!shows(found, "龍記食品店"));
        type(found, R.id.shopping_search_edit, "無此店");
        ((EditText) found.findViewById(R.id.shopping_search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(texts(root(found)).toString(), waitFor(() -> !shows(found, "數碼天地"), 15000));
        assertTrue(((android.widget.ListView) found.findViewById(R.id.shopping_shppoing_listview)).getAdapter().getCount() == 1);
    }

    /** A store's "all" category entry lists all categories; one opens its goods, shown once, in a grid, or as a list; its search field finds by name. */
    @Test
    public void allCategoriesOpenCategoryGoodsAsListOrGrid() {
        ShoppingShopsStoreActivity store = Shop.openStore("數碼天地");
        String all = store.getString(R.string.mybill_all);
        assertTrue(texts(root(store)).toString(), waitText(store, all));
        Shop.tapIconOf(store, all);
        ShoppingKindsActivity kinds = follow(store, ShoppingKindsActivity.class);
        assertTrue(texts(root(kinds)).toString(), waitText(kinds, "耳機音響"));
        tap(kinds, "耳機音響");
        ShoppingDetailActivity goods = follow(kinds, ShoppingDetailActivity.class);
        assertTrue(texts(root(goods)).toString(), waitText(goods, "Sonix 無線耳機"));
        assertTrue(!shows(goods, "透明手機殼"));
        android.view.View list = goods.findViewById(R.id.shopping_detail_listview), grid = goods.findViewById(R.id.shopping_detail_species);
        assertTrue(texts(root(goods)).toString(), java.util.Collections.frequency(texts(root(goods)), "Sonix 無線耳機") == 1
                && list.getVisibility() == android.view.View.GONE && grid.getVisibility() == android.view.View.VISIBLE);
        click(goods, R.id.shopping_button_order);
        assertTrue(list.getVisibility() == android.view.View.VISIBLE && grid.getVisibility() == android.view.View.GONE);
        click(goods, R.id.shopping_button_order);
        assertTrue(list.getVisibility() == android.view.View.GONE && grid.getVisibility() == android.view.View.VISIBLE);
        assertTrue(texts(root(goods)).toString(), shows(goods, "Sonix 無線耳機"));
        type(goods, R.id.shopping_search_edit, "充電寶");   // a name no goods of this category has
        ((EditText) goods.findViewById(R.id.shopping_search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(texts(root(goods)).toString(), waitFor(() -> !shows(goods, "Sonix 無線耳機"), 15000));
    }

    /** A store shows its goods and categories; a category opens its goods from all stores. */
    @Test
    public void storeShowsGoodsAndCategoryGoods() {
        ShoppingShopsStoreActivity store = Shop.openStore("數碼天地");
        assertTrue(texts(root(store)).toString(), waitText(store, "Sonix 無線耳機"));
        assertTrue(!shows(store, "杏仁餅禮盒"));
        assertTrue(texts(root(store)).toString(), waitText(store, "數碼電器"));
        Shop.tapIconOf(store, "數碼電器");
        ShoppingTypeDetailActivity cat = follow(store, ShoppingTypeDetailActivity.class);
        assertTrue(texts(root(cat)).toString(), waitText(cat, "Sonix 無線耳機"));
        assertTrue(!shows(cat, "杏仁餅禮盒"));
    }

    /** The store's description page follows the store; opened again it shows it followed, and a tap unfollows. */
    @Test
    public void storeDetailFollowsStore() {
        logInAsDemoUser();
        ShoppingShopsStoreActivity store = Shop.openStore("龍記食品店");
        click(store, R.id.shopping_main_personal);
        ShoppingStoreDetailActivity detail = follow(store, ShoppingStoreDetailActivity.class);
        waitFor(() -> false, 1000);
        click(detail, R.id.topbar_skip_btn);
        assertTrue(toast(), waitToast("已關注"));
        // opened again, the page reads the store as followed, so the next tap unfollows it
        detail.finish();
        click(store, R.id.shopping_main_personal);
        ShoppingStoreDetailActivity again = follow(store, ShoppingStoreDetailActivity.class);
        waitFor(() -> false, 1000);
        click(again, R.id.topbar_skip_btn);
        assertTrue(toast(), waitToast("已取消關注"));
    }
}
