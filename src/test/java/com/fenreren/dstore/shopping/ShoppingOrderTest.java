/*
 * Drives the shopping screens under Robolectric and checks both what they show and what the server
 * then holds. Every test logs in as the demo user first. It fills the cart or address book
 * directly through server calls, then opens the mall and walks from screen to screen with
 * follow(). It checks outcomes by querying the server's order, cart and address lists. Screens
 * started for a result are built by hand from the recorded intent, and their result is fed back
 * with receiveResult; the choose helper bundles this. Waits poll up to 15 seconds because screens
 * load their data over the network.
 */
package com.fenreren.dstore.shopping;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.ui.shopping.ShoppingAddressEditActivity;
import com.fenreren.dstore.ui.shopping.ShoppingAddressManagerActivity;
import com.fenreren.dstore.ui.shopping.ShoppingCartActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainBillActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMyCollectionActivity;
import com.fenreren.dstore.ui.shopping.ShoppingOrderActivity;
import com.fenreren.dstore.ui.shopping.ShoppingWriteOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The cart, checkout, delivery addresses, my orders, the shopping hub and my collection. */
public class ShoppingOrderTest extends AppTestBase {


    /**
     * Runs before every test, so each screen opens with the demo user's session, matching the
     * UserNeiMa the server calls below pass.
     */
    @Before
    public void logIn() {
        logInAsDemoUser();
    }

    /**
     * The default name matches the goods the tests put in the cart with cartHolds("1") before
     * calling this.
     */
    private static ShoppingCartActivity openCart() {
        return openCart("杏仁餅禮盒");
    }

    /**
     * The goods name appearing is the only sign the cart has loaded, so the caller must fill the
     * cart first; on timeout the message lists every text on screen to show what loaded instead.
     */
    private static ShoppingCartActivity openCart(String goodsName) {
        ShoppingMainActivity mall = Shop.openMall();
        click(mall, R.id.shopping_main_buy);
        ShoppingCartActivity cart = follow(mall, ShoppingCartActivity.class);
        assertTrue(texts(root(cart)).toString(), waitText(cart, goodsName));
        return cart;
    }

    /** Cart ▸ check all ▸ pay opens checkout with the default address; another one picked goes on the order submitted. */
    @Test
    public void cartCheckoutPlacesOrder() {
        // Seeds the cart, then adds a second address with IsDefault "0", so checkout starts on the
        // default address and the test can switch to this one.
        Shop.cartHolds("1");
        server("ShoppingManage_UserDeliveryAddress_Insert", "UserNeiMa", Shop.demoUserNeiMa(), "Receiver", "李小明", "Mobile", "66554433",
                "Province", "澳門", "City", "氹仔", "Area", "嘉模堂區", "DetailAddress", "官也街8號", "IsDefault", "0");
        // Taken before ordering, so the later check expects exactly one more order.
        int orders = Shop.orderCount();
        ShoppingCartActivity cart = openCart();
        click(cart, R.id.shopping_checkbox_all);
        click(cart, R.id.shopping_button_pay);
        ShoppingWriteOrderActivity order = follow(cart, ShoppingWriteOrderActivity.class);
        // The default receiver's name showing means checkout has finished loading its address.
        assertTrue(texts(root(order)).toString(), waitFor(
                () -> texts(root(order)).stream().anyMatch(t -> t.contains("陳大文")), 15000));
        click(order, R.id.shopping_order_receiver);
        // The receiver tap starts the address list for a result; Robolectric only records it, so
        // the test builds that screen from the recorded intent.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        ShoppingAddressManagerActivity list = Robolectric.buildActivity(ShoppingAddressManagerActivity.class, pick).setup().visible().get();
        assertTrue(waitText(list, "李小明"));
        // Tapping a row picks that address and finishes the list, which the next assertion checks
        // before the result is handed back.
        tapView(row(find(root(list), "李小明")));
        assertTrue(list.isFinishing());
        // Passing the list's result code and intent back makes checkout replace the default
        // address with the picked one.
        shadowOf(order).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        click(order, R.id.shopping_button_pay);
        assertTrue("no order made", waitFor(() -> Shop.orderCount() == orders + 1, 15000));
        // The stored order must carry the picked receiver as consignee, and after ordering the
        // cart must be empty.
        assertTrue(server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(), "OrderType", "-1").contains("\"consignee\":\"李小明\""));
        assertEquals(0, Shop.cartCount());
    }

    /** The checkout screen for the goods the cart holds (all checked). */
    private static ShoppingWriteOrderActivity checkout(String goodsName, String... goodsIds) {
        // The goods name passed must be one of these goods, since openCart waits for it to show.
        Shop.cartHolds(goodsIds);
        ShoppingCartActivity cart = openCart(goodsName);
        click(cart, R.id.shopping_checkbox_all);
        click(cart, R.id.shopping_button_pay);
        ShoppingWriteOrderActivity order = follow(cart, ShoppingWriteOrderActivity.class);
        // Returns only once the default address is shown, so callers can tap coupon, card or pay
        // entries at once.
        assertTrue(texts(root(order)).toString(), waitFor(() -> texts(root(order)).stream().anyMatch(t -> t.contains("陳大文")), 15000));
        return order;
    }

    /** Opens the screen the checkout started for a result, lets the step act on it, hands its result back. */
    private static void choose(ShoppingWriteOrderActivity order, int entry, Class<? extends Activity> type, java.util.function.Consumer<Activity> step) {
        // The entry tap must start a screen for a result; that screen is then built from the
        // recorded intent.
        click(order, entry);
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(order).getNextStartedActivityForResult();
        Activity screen = org.robolectric.Robolectric.buildActivity(type, started.intent).setup().visible().get();
        // The step acts on the new screen and is expected to end by finishing it, which the
        // assertion after it checks.
        step.accept(screen);
        assertTrue(screen.isFinishing());
        // Delivers the finished screen's result code and intent to checkout as the system would.
        shadowOf(order).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * Reads the payable total label as a whole string such as "MOP 157", so any change in its
     * format breaks the comparisons.
     */
    private static String total(Activity order) {
        return ((android.widget.TextView) order.findViewById(R.id.shopping_count_num)).getText().toString();
    }

    /**
     * MOP 167 at 龍記 (coupon "滿100減10", 龍記金卡 10% off with MOP 300 on it). The card is the best default and pays
     * the rest from its balance; the coupon makes it MOP 157; the card again with MOP 50 from its balance makes it
     * 167 - 16.7 - 50 = MOP 100.3, which the order on the server comes to.
     */
    @Test
    public void checkoutWithCouponOrVipDiscount() {
        ShoppingWriteOrderActivity order = checkout("杏仁餅禮盒", "1", "3");
        // Waits for the default discount to settle before picking a coupon; checking earlier would
        // race the load.
        assertTrue(total(order), waitFor(() -> "MOP 0".equals(total(order)), 15000));
        choose(order, R.id.ticket_ll, com.fenreren.dstore.ui.shopping.ShoppingSelectTicketActivity.class, tickets -> {
            assertTrue(texts(root(tickets)).toString(), waitText(tickets, "滿100減10"));
            // Tapping the coupon row picks it and finishes the coupon list.
            tapView(row(find(root(tickets), "滿100減10")));
        });
        assertEquals("MOP 157", total(order));
        choose(order, R.id.vip_preferential_ll, com.fenreren.dstore.ui.shopping.ShoppingDiscountActivity.class, cards -> {
            // Picks the first card row, types 50 as the balance to deduct, then confirms, which
            // finishes the card screen.
            click(cards, R.id.rl_item1);
            type(cards, R.id.tv_remain_deduction, "50");
            click(cards, R.id.btn_member_ok);
        });
        assertEquals("MOP 100.3", total(order));
        click(order, R.id.shopping_button_pay);
        // Asks for a single order (page 1, size 1, OrderType "1") and polls until its amount
        // matches, so the screen total and the stored amount agree.
        assertTrue("no order", waitFor(() -> server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(),
                "OrderType", "1", "PageNum", "1", "PageSize", "1").contains("\"order_amount\":100.3"), 15000));
    }

    /** Cash on delivery at 家居生活館 (20% deposit): the MOP 259 order asks MOP 51.8 now, and the server holds a COD order. */
    @Test
    public void checkoutCashOnDeliveryPaysDepositNow() {
        ShoppingWriteOrderActivity order = checkout("廚寶不粘鍋 28cm", "7");
        assertTrue(total(order), waitFor(() -> "MOP 259".equals(total(order)), 15000));
        // Opens the pay way dialog; tapping the cash-on-delivery label switches the order to a
        // deposit.
        click(order, R.id.pay_way_ll);
        tap(dialog().getWindow().getDecorView(), order.getString(R.string.pay_arrive));
        // Choosing cash on delivery reveals the deposit row, and the total then shows the deposit
        // instead of the full price.
        assertEquals(android.view.View.VISIBLE, order.findViewById(R.id.deposit_ll).getVisibility());
        assertEquals("51.8", ((android.widget.TextView) order.findViewById(R.id.prepay_deposit_tv)).getText().toString());
        assertEquals("MOP 51.8", total(order));
        click(order, R.id.shopping_button_pay);
        // The pay dialog is recognised by its amount view, because another dialog may still be the
        // latest one.
        assertTrue("no pay dialog", waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.trading_amount_tv) != null, 15000));
        // The pay dialog prints two decimals, so the same 51.8 reads "MOP 51.80" here against "MOP
        // 51.8" on checkout.
        assertEquals("MOP 51.80", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.trading_amount_tv)).getText().toString());
        // The (?s) flag lets . span line breaks, so the goods name and a later "paytype":2 may sit
        // anywhere in the latest order.
        assertTrue(server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(), "OrderType", "1",
                "PageNum", "1", "PageSize", "1").matches("(?s).*廚寶不粘鍋.*\"paytype\":2.*"));
    }

    /** An outside pay way (UnionPay) picked in the checkout's pay dialog ends at the bank stand-in; the order stays unpaid. */
    @Test
    public void checkoutByUnionPayLeavesOrderUnpaid() {
        ShoppingWriteOrderActivity order = checkout("杏仁餅禮盒", "1");
        // The condition never holds, so this only pauses one second to let checkout finish loading
        // before pay.
        waitFor(() -> false, 1000);
        click(order, R.id.shopping_button_pay);
        assertTrue("no pay dialog", waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.trading_amountselect_layout) != null, 15000));
        // Kept so a dialog opened later can be told apart from this one.
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        tapView(pay.findViewById(R.id.trading_amountselect_layout));
        Activity ways = follow(order, com.fenreren.dstore.ui.system.SelectePayWayActivity.class);
        android.widget.ListView list = (android.widget.ListView) ways.findViewById(R.id.payformat_list);
        // Scans the adapter rows by pay type name; the loop has no bound, so that entry must be in
        // the list.
        int unionPay = 0;
        while (!"銀聯在線支付".equals(((com.fenreren.dstore.entity.RechargeIntegralOrder.RechargeIntegralOrderItem) list.getAdapter().getItem(unionPay)).getPayTypeName())) {
            unionPay++;
        }
        tapRow(list, unionPay);
        // Waits for a new dialog, the confirmation of the picked pay way.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != pay && ShadowDialog.getLatestDialog().isShowing(), 5000));
        tapView(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));
        // Confirming opens the web screen instead of paying in the app.
        Intent bank = started(order, com.fenreren.dstore.ui.credit.CreditWebViewActivity.class);
        // The ICBCPost extra carries the page content, which must report payment not completed;
        // the message shows the extra on failure.
        assertTrue(bank.getStringExtra("ICBCPost"), bank.getStringExtra("ICBCPost").contains("付款未完成"));
        // The order exists on the server even though it was not paid.
        assertTrue(server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(), "OrderType", "1",
                "PageNum", "1", "PageSize", "1").contains("杏仁餅禮盒"));
    }

    /**
     * With a goods whose price is to be discussed checked, the pay button opens the seller's chat; edit mode ▸
     * delete ▸ confirm empties the cart on the server.
     */
    @Test
    public void cartDeletesCheckedGoods() {
        Shop.cartHolds("5", "1");
        ShoppingCartActivity cart = openCart("10000mAh 充電寶");
        // Ticks the checkbox in the same row as the goods name, found through the text view's
        // parent.
        tapView(((android.view.View) find(root(cart), "10000mAh 充電寶").getParent()).findViewById(R.id.shopping_checkbox));
        click(cart, R.id.shopping_button_pay);
        // With that goods checked, pay opens the seller's chat rather than checkout.
        started(cart, MessageActivity.class);
        // Switches the cart into edit mode, where the pay button deletes instead.
        click(cart, R.id.topbar_skip_btn);
        click(cart, R.id.shopping_checkbox_all);
        click(cart, R.id.shopping_button_pay);
        Activity owner = cart;
        android.app.Dialog confirm = dialog();
        // The confirm dialog's button is found by the OK label of the cart's own strings.
        tapView(find(confirm.getWindow().getDecorView(), owner.getString(R.string.ok)));
        assertTrue("cart not emptied", waitFor(() -> Shop.cartCount() == 0, 15000));
        // The cart opened again must say it is empty.
        ShoppingMainActivity mall = Shop.openMall();   // the cart opened again says it is empty
        click(mall, R.id.shopping_main_buy);
        ShoppingCartActivity empty = follow(mall, ShoppingCartActivity.class);
        assertTrue("the empty cart says nothing", waitFor(() -> reads(root(empty), "No data"), 15000));
    }

    /** Pay with nothing checked: the cart asks to choose goods and opens no checkout. */
    @Test
    public void cartPayNeedsCheckedGoods() {
        Shop.cartHolds("1");
        ShoppingCartActivity cart = openCart();
        // a count too long for a number keeps the count the goods had
        android.widget.EditText count = (android.widget.EditText) ((android.view.View) find(root(cart), "杏仁餅禮盒").getParent()).findViewById(R.id.shopping_textview_num);
        // Eleven digits exceed the largest int (2147483647, ten digits).
        type(count, "99999999999");
        // Sends the keyboard's done action, which is what commits an edited count.
        count.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        assertTrue(toast(), waitToast("修改成功"));
        // The success toast shows, yet the field keeps the goods' count of 1.
        assertEquals("1", count.getText().toString());
        click(cart, R.id.shopping_button_pay);
        // The toast must be exactly the choose-goods text.
        assertTrue(toast(), cart.getString(R.string.shopping_car_select).equals(toast()));
        // Drains every started activity; none may be checkout.
        for (Intent next; (next = shadowOf(cart).getNextStartedActivity()) != null; ) {
            assertTrue(next.toString(), !next.getComponent().getClassName().equals(ShoppingWriteOrderActivity.class.getName()));
        }
    }

    /** An address needs its area: without one the edit screen says so and saves nothing. */
    @Test
    public void addressWithoutAreaIsRefused() {
        // Opens the address list from the Me screen's shipping address entry.
        ShoppingAddressManagerActivity list = Shop.fromMe(R.id.text_shipping_address, ShoppingAddressManagerActivity.class);
        click(list, R.id.add_address_btn);
        ShoppingAddressEditActivity edit = follow(list, ShoppingAddressEditActivity.class);
        type(edit, R.id.address_edittext_receiver, "王無區");
        type(edit, R.id.address_edittext_mobile, "66112233");
        type(edit, R.id.address_edittext_detail, "某街1號");
        // Saving with receiver, mobile and detail filled but no area picked.
        click(edit, R.id.shopping_address_save);
        assertEquals(edit.getString(R.string.shopping_address_null), toast());
        // Pauses one second so a save that did go out would reach the server before checking it is
        // absent.
        waitFor(() -> false, 1000);
        assertTrue(!server("ShoppingManage_UserDeliveryAddress_GetList", "UserNeiMa", Shop.demoUserNeiMa()).contains("王無區"));
    }

    /** An address edited from the list stays in the list, as edited. */
    @Test
    public void editedAddressShowsInList() {
        ShoppingAddressManagerActivity list = Shop.fromMe(R.id.text_shipping_address, ShoppingAddressManagerActivity.class);
        assertTrue(texts(root(list)).toString(), waitText(list, "陳大文"));
        // Tapping an existing row opens its editor.
        tap(list, "陳大文");
        ShoppingAddressEditActivity edit = follow(list, ShoppingAddressEditActivity.class);
        type(edit, R.id.address_edittext_receiver, "陳小文");
        click(edit, R.id.shopping_address_save);
        // The test never rebuilds the list, so the edited name must show once the editor returns.
        assertTrue(texts(root(list)).toString(), waitText(list, "陳小文"));
    }

    /** The hub ▸ addresses ▸ add one with an area from the picker; the server lists it. */
    @Test
    public void hubAddsDeliveryAddress() {
        ShoppingMainActivity mall = Shop.openMall();
        click(mall, R.id.shopping_main_personal);
        ShoppingOrderActivity hub = follow(mall, ShoppingOrderActivity.class);
        android.widget.ListView rows = (android.widget.ListView) root(hub).findViewById(R.id.shopping_order);
        // Row index 1 of the hub opens the addresses, so this breaks if the hub's rows are
        // reordered.
        tapRow(rows, 1);
        ShoppingAddressManagerActivity list = follow(hub, ShoppingAddressManagerActivity.class);
        assertTrue(texts(root(list)).toString(), waitText(list, "陳大文"));
        click(list, R.id.add_address_btn);
        ShoppingAddressEditActivity edit = follow(list, ShoppingAddressEditActivity.class);
        type(edit, R.id.address_edittext_receiver, "李小明");
        type(edit, R.id.address_edittext_mobile, "66554433");
        type(edit, R.id.address_edittext_detail, "官也街8號");
        // The area field starts the area picker for a result, handled by hand like the other
        // results.
        click(edit, R.id.address_edittext_area);
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        Activity areas = Robolectric.buildActivity(com.mrwujay.cascade.activity.AreaMainActivity.class, picker).setup().visible().get();
        tap(areas, "確定"); // the wheels' first area
        shadowOf(edit).receiveResult(picker, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        click(edit, R.id.shopping_address_save);
        // Polls the server's address list until the new receiver appears.
        assertTrue("address not saved", waitFor(() -> server("ShoppingManage_UserDeliveryAddress_GetList",
                "UserNeiMa", Shop.demoUserNeiMa()).contains("李小明"), 15000));
        tap(list, "陳大文");   // the row's content opens its editor
        ShoppingAddressEditActivity again = follow(list, ShoppingAddressEditActivity.class);
        // The editor opens filled with the tapped row's receiver.
        assertEquals("陳大文", ((TextView) again.findViewById(R.id.address_edittext_receiver)).getText().toString());
    }

    /** The hub ▸ my orders lists the user's order; the mall's collection entry opens it. */
    @Test
    public void hubShowsMyOrders() {
        Shop.cartHolds("2");
        // Places the order straight on the server; the greedy leading .* keeps the last rec_id in
        // the cart reply as CartXML, which with one cart item is that item's id.
        server("ShoppingManage_Order_InsertByShippingVIV", "UserNeiMa", Shop.demoUserNeiMa(), "UserDeliveryAddressID", "1",
                "CartXML", server("ShoppingManage_Cart_GetCartInfo", "userneima", Shop.demoUserNeiMa()).replaceAll(".*\"rec_id\":(\\d+).*", "$1"),
                "ShippingID", "-1", "VipCardID", "-1", "UserShoppingCouponID", "-1", "ReduceAmount", "0");
        ShoppingMainActivity mall = Shop.openMall();
        // The collection entry must open the collection screen; the mall stays open for the next
        // tap.
        click(mall, R.id.shopping_main_collection);
        follow(mall, ShoppingMyCollectionActivity.class);
        click(mall, R.id.shopping_main_personal);
        ShoppingOrderActivity hub = follow(mall, ShoppingOrderActivity.class);
        android.widget.ListView rows = (android.widget.ListView) root(hub).findViewById(R.id.shopping_order);
        // Row index 0 of the hub opens my orders.
        tapRow(rows, 0);
        ShoppingMainBillActivity bills = follow(hub, ShoppingMainBillActivity.class);
        // The ordered goods name must show in the order list.
        assertTrue(texts(root(bills)).toString(), waitText(bills, "手工蛋卷"));
    }
}
