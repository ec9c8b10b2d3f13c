package com.fenreren.dstore.shopping;

import static com.fenreren.dstore.AppTestSupport.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fenreren.dstore.ui.shopping.ShoppingInfoActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.ui.system.MainActivity;

import org.robolectric.Robolectric;

/** Helpers of the shopping tests: open the mall, a store or goods from home; the demo user's cart and orders on the server. */
final class Shop {

    private Shop() {
    }

    /** Scrolls the screen down, as a user swipes a list up, until the text lies on the screen; then taps it. */
    private static void tapInList(Activity a, String text) {
        android.graphics.Rect r = new android.graphics.Rect();
        for (int turn = 0; turn < 20; turn++) {
            texts(root(a));
            View v = find(root(a), text);
            if (v != null && v.getGlobalVisibleRect(r) || !scrollDown(root(a))) {
                break;
            }
        }
        tap(a, text);
    }

    /** Taps the icon shown above this text (category menus: the icon takes the tap, not the name). */
    static void tapIconOf(Activity a, String text) {
        texts(root(a));
        View v = find(root(a), text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown: " + texts(root(a)));
        }
        tapView(((ViewGroup) v.getParent()).getChildAt(0));
    }

    /** How many goods the demo user's cart holds on the server. */
    static int cartCount() {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"Count\":(\\d+)")
                .matcher(server("ShoppingManage_Cart_GetCount", "userneima", demoUserNeiMa()));
        if (!m.find()) {
            throw new AssertionError("no cart count");
        }
        return Integer.parseInt(m.group(1));
    }

    /** Empties the demo user's cart on the server, then puts these goods in it (one of each). */
    static void cartHolds(String... goodsIds) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"rec_id\":(\\d+)")
                .matcher(server("ShoppingManage_Cart_GetCartInfo", "userneima", demoUserNeiMa()));
        StringBuilder ids = new StringBuilder();
        while (m.find()) {
            ids.append(m.group(1)).append(';');
        }
        if (ids.length() > 0) {
            server("ShoppingManage_Cart_BatchDelete", "rec_idXML", ids.toString());
        }
        for (String id : goodsIds) {
            server("ShoppingManage_Cart_Insert", "userneima", demoUserNeiMa(), "goods_id", id, "goods_num", "1");
        }
    }

    /** How many orders of the demo user the server holds. */
    static int orderCount() {
        String list = server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", demoUserNeiMa(), "userneima", demoUserNeiMa(),
                "OrderType", "-1", "PageNum", "1", "PageSize", "100");
        return list.split("\"order_sn\"", -1).length - 1;
    }

    /** Puts the goods in the cart and orders it for delivery to the demo address on the server; answers its ExchangeNo. */
    static String placeOrder(String goodsId) {
        cartHolds(goodsId);
        String rec = server("ShoppingManage_Cart_GetCartInfo", "userneima", demoUserNeiMa()).replaceAll("(?s).*\"rec_id\":(\\d+).*", "$1");
        String answer = server("ShoppingManage_Order_InsertByShippingVIV", "UserNeiMa", demoUserNeiMa(), "UserDeliveryAddressID", "1",
                "CartXML", rec, "ShippingID", "-1", "VipCardID", "-1", "UserShoppingCouponID", "-1", "ReduceAmount", "0");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"ExchangeNo\":\"([^\"]+)\"").matcher(answer);
        if (!m.find()) {
            throw new AssertionError("no order: " + answer);
        }
        return m.group(1);
    }

    /** Pays the order's exchange from the demo user's balance with the pay password. */
    static void payOrder(String exchangeNo) {
        server("ShoppingManage_UserAmountExchange_UpdateByPayment", "UserNeiMa", demoUserNeiMa(), "ExchangeNo", exchangeNo,
                "SafePassword", "123456", "VipCardID", "-1");
    }

    static String demoUserNeiMa() {
        return "10001";
    }

    /** Mall ▸ the store row with this name ▸ the store's page. */
    static ShoppingShopsStoreActivity openStore(String name) {
        ShoppingMainActivity mall = openMall();
        if (!waitText(mall, name)) {
            throw new AssertionError(name + " not listed: " + texts(root(mall)));
        }
        tapInList(mall, name);
        return follow(mall, ShoppingShopsStoreActivity.class);
    }

    /** Store "龍記食品店" ▸ goods "杏仁餅禮盒" ▸ its detail page. */
    static ShoppingInfoActivity openGoods() {
        ShoppingShopsStoreActivity store = openStore("龍記食品店");
        if (!waitText(store, "杏仁餅禮盒")) {
            throw new AssertionError("goods not listed: " + texts(root(store)));
        }
        tapInList(store, "杏仁餅禮盒");
        return follow(store, ShoppingInfoActivity.class);
    }

    /** Main screen ▸ Me tab ▸ the entry with this id ▸ the screen it starts. */
    static <T extends Activity> T fromMe(int entry, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        click(main, com.fenreren.dstore.R.id.main_personal_layout);
        waitFor(() -> main.findViewById(entry) != null, 5000);
        click(main, entry);
        return follow(main, screen);
    }

    /** Main screen ▸ home module "購物" ▸ the mall. */
    static ShoppingMainActivity openMall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        if (!waitText(main, "購物")) {
            throw new AssertionError("home modules not shown: " + texts(root(main)));
        }
        tap(main, "購物");
        return follow(main, ShoppingMainActivity.class);
    }
}
