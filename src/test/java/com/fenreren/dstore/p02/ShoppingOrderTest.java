package com.fenreren.dstore.p02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.shopping.ShoppingAddressEditActivity;
import com.fenreren.dstore.ui.shopping.ShoppingAddressManagerActivity;
import com.fenreren.dstore.ui.shopping.ShoppingCartActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainBillActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMyCollectionActivity;
import com.fenreren.dstore.ui.shopping.ShoppingOrderActivity;
import com.fenreren.dstore.ui.shopping.ShoppingWriteOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 29-32, 36, 37: the cart, checkout, delivery addresses, my orders, the shopping hub and my collection. */
@Config(qualifiers = "w400dp-h1600dp")
public class ShoppingOrderTest extends AppTestBase {

    /** A click's re-arming task dies with the test's looper: leave Butterknife's clicks armed for the next test. */
    @After
    public void rearmClicks() {
        Shop.rearmClicks();
    }

    @Before
    public void logIn() {
        AppTestSupport.logInAsDemoUser();
    }

    private static ShoppingCartActivity openCart() {
        ShoppingMainActivity mall = Shop.openMall();
        Shop.click(mall, R.id.shopping_main_buy);
        ShoppingCartActivity cart = Shop.follow(mall, ShoppingCartActivity.class);
        assertTrue(AppTestSupport.texts(Shop.root(cart)).toString(), Shop.waitText(cart, "杏仁餅禮盒"));
        return cart;
    }

    /** Jobs 29 and 30: cart ▸ check all ▸ pay opens checkout with the default address; submitting makes the order. */
    @Test
    public void cartCheckoutPlacesOrder() {
        Shop.cartHolds("1");
        int orders = Shop.orderCount();
        ShoppingCartActivity cart = openCart();
        Shop.click(cart, R.id.shopping_checkbox_all);
        Shop.click(cart, R.id.shopping_button_pay);
        ShoppingWriteOrderActivity order = Shop.follow(cart, ShoppingWriteOrderActivity.class);
        assertTrue(AppTestSupport.texts(Shop.root(order)).toString(), AppTestSupport.waitFor(
                () -> AppTestSupport.texts(Shop.root(order)).stream().anyMatch(t -> t.contains("陳大文")), 15000));
        Shop.click(order, R.id.shopping_button_pay);
        assertTrue("no order made", AppTestSupport.waitFor(() -> Shop.orderCount() == orders + 1, 15000));
        assertEquals(0, Shop.cartCount());
    }

    /** Job 29: edit mode ▸ check all ▸ delete ▸ confirm empties the cart on the server. */
    @Test
    public void cartDeletesCheckedGoods() {
        Shop.cartHolds("1");
        ShoppingCartActivity cart = openCart();
        Shop.click(cart, R.id.topbar_skip_btn);
        Shop.click(cart, R.id.shopping_checkbox_all);
        Shop.click(cart, R.id.shopping_button_pay);
        Activity owner = cart;
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        Shop.tapView(Shop.find(confirm.getWindow().getDecorView(), owner.getString(R.string.ok)));
        assertTrue("cart not emptied", AppTestSupport.waitFor(() -> Shop.cartCount() == 0, 15000));
    }

    /** Pay with nothing checked: the cart asks to choose goods and opens no checkout. */
    @Test
    public void cartPayNeedsCheckedGoods() {
        Shop.cartHolds("1");
        ShoppingCartActivity cart = openCart();
        Shop.click(cart, R.id.shopping_button_pay);
        assertTrue(Shop.toast(), cart.getString(R.string.shopping_car_select).equals(Shop.toast()));
        for (Intent next; (next = shadowOf(cart).getNextStartedActivity()) != null; ) {
            assertTrue(next.toString(), !next.getComponent().getClassName().equals(ShoppingWriteOrderActivity.class.getName()));
        }
    }

    /** An address needs its area: without one the edit screen says so and saves nothing. */
    @Test
    public void addressWithoutAreaIsRefused() {
        ShoppingAddressManagerActivity list = org.robolectric.Robolectric.buildActivity(ShoppingAddressManagerActivity.class)
                .setup().visible().get();
        Shop.click(list, R.id.add_address_btn);
        ShoppingAddressEditActivity edit = Shop.follow(list, ShoppingAddressEditActivity.class);
        ((EditText) Shop.root(edit).findViewById(R.id.address_edittext_receiver)).setText("王無區");
        ((EditText) Shop.root(edit).findViewById(R.id.address_edittext_mobile)).setText("66112233");
        ((EditText) Shop.root(edit).findViewById(R.id.address_edittext_detail)).setText("某街1號");
        Shop.click(edit, R.id.shopping_address_save);
        assertEquals(edit.getString(R.string.shopping_address_null), Shop.toast());
        AppTestSupport.waitFor(() -> false, 1000);
        assertTrue(!Shop.server("ShoppingManage_UserDeliveryAddress_GetList", "UserNeiMa", Shop.demoUserNeiMa()).contains("王無區"));
    }

    /** Jobs 36 and 31: the hub ▸ addresses ▸ add one with an area from the picker; the server lists it. */
    @Test
    public void hubAddsDeliveryAddress() {
        ShoppingMainActivity mall = Shop.openMall();
        Shop.click(mall, R.id.shopping_main_personal);
        ShoppingOrderActivity hub = Shop.follow(mall, ShoppingOrderActivity.class);
        android.widget.ListView rows = (android.widget.ListView) Shop.root(hub).findViewById(R.id.shopping_order);
        AppTestSupport.texts(Shop.root(hub));
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        ShoppingAddressManagerActivity list = Shop.follow(hub, ShoppingAddressManagerActivity.class);
        assertTrue(AppTestSupport.texts(Shop.root(list)).toString(), Shop.waitText(list, "陳大文"));
        Shop.click(list, R.id.add_address_btn);
        ShoppingAddressEditActivity edit = Shop.follow(list, ShoppingAddressEditActivity.class);
        ((EditText) Shop.root(edit).findViewById(R.id.address_edittext_receiver)).setText("李小明");
        ((EditText) Shop.root(edit).findViewById(R.id.address_edittext_mobile)).setText("66554433");
        ((EditText) Shop.root(edit).findViewById(R.id.address_edittext_detail)).setText("官也街8號");
        Shop.click(edit, R.id.address_edittext_area);
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("area", "澳門,氹仔,嘉模堂區"));
        Shop.click(edit, R.id.shopping_address_save);
        assertTrue("address not saved", AppTestSupport.waitFor(() -> Shop.server("ShoppingManage_UserDeliveryAddress_GetList",
                "UserNeiMa", Shop.demoUserNeiMa()).contains("李小明"), 15000));
    }

    /** Job 32 (and 36): the hub ▸ my orders lists the user's order; job 37: the mall's collection entry opens it. */
    @Test
    public void hubShowsMyOrders() {
        Shop.cartHolds("2");
        Shop.server("ShoppingManage_Order_InsertByShippingVIV", "UserNeiMa", Shop.demoUserNeiMa(), "UserDeliveryAddressID", "1",
                "CartXML", Shop.server("ShoppingManage_Cart_GetCartInfo", "userneima", Shop.demoUserNeiMa()).replaceAll(".*\"rec_id\":(\\d+).*", "$1"),
                "ShippingID", "-1", "VipCardID", "-1", "UserShoppingCouponID", "-1", "ReduceAmount", "0");
        ShoppingMainActivity mall = Shop.openMall();
        Shop.click(mall, R.id.shopping_main_collection);
        Shop.follow(mall, ShoppingMyCollectionActivity.class);
        Shop.click(mall, R.id.shopping_main_personal);
        ShoppingOrderActivity hub = Shop.follow(mall, ShoppingOrderActivity.class);
        android.widget.ListView rows = (android.widget.ListView) Shop.root(hub).findViewById(R.id.shopping_order);
        AppTestSupport.texts(Shop.root(hub));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        ShoppingMainBillActivity bills = Shop.follow(hub, ShoppingMainBillActivity.class);
        assertTrue(AppTestSupport.texts(Shop.root(bills)).toString(), Shop.waitText(bills, "手工蛋卷"));
    }
}
