package com.fenreren.dstore.p02;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.ui.shopping.ShoppingInfoActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainActivity;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;
import com.fenreren.dstore.ui.system.MainActivity;

import org.robolectric.Robolectric;

/** Helpers of the shopping tests: find a shown text, click it as a finger would, open the mall from home. */
final class Shop {

    private Shop() {
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static boolean shows(Activity a, String text) {
        return AppTestSupport.texts(root(a)).contains(text);
    }

    static boolean waitText(Activity a, String text) {
        return AppTestSupport.waitFor(() -> shows(a, text), 15000);
    }

    /** The visible view showing exactly this text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the text: the click goes to the nearest view that handles clicks, list rows through their list. */
    static void tap(Activity a, String text) {
        AppTestSupport.texts(root(a));
        View v = find(root(a), text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown: " + AppTestSupport.texts(root(a)));
        }
        tapView(v);
    }

    static void tapView(View v) {
        rearmClicks();
        for (View cur = v; cur != null; ) {
            ViewParent p = cur.getParent();
            if (cur.hasOnClickListeners()) {
                cur.performClick();
                return;
            }
            if (p instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) p;
                int pos = list.getPositionForView(cur);
                list.performItemClick(cur, pos, list.getItemIdAtPosition(pos));
                return;
            }
            cur = p instanceof View ? (View) p : null;
        }
        throw new AssertionError("nothing handles a tap on " + v);
    }

    /** Taps the icon shown above this text (category menus: the icon takes the tap, not the name). */
    static void tapIconOf(Activity a, String text) {
        AppTestSupport.texts(root(a));
        View v = find(root(a), text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not shown: " + AppTestSupport.texts(root(a)));
        }
        ((ViewGroup) v.getParent()).getChildAt(0).performClick();
    }

    static void click(Activity a, int id) {
        rearmClicks();
        a.findViewById(id).performClick();
    }

    /**
     * Butterknife's click listeners ignore a click until the looper has run the re-enabling task the last click
     * posted; a task posted in an earlier test dies with that test's looper, so the clicks are armed again here.
     */
    static void rearmClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    static boolean waitToast(String text) {
        return AppTestSupport.waitFor(() -> text.equals(toast()), 15000);
    }

    /** What the stand-in server answers to a SOAP call now (the JSON envelope), to see what it holds. */
    static String server(String method, String... keyValues) {
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope "
                + "xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><" + method + " xmlns=\"http://tempuri.org/\">");
        for (int i = 0; i < keyValues.length; i += 2) {
            body.append('<').append(keyValues[i]).append('>').append(keyValues[i + 1]).append("</").append(keyValues[i]).append('>');
        }
        body.append("</").append(method).append("></soap:Body></soap:Envelope>");
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:"
                    + System.getProperty("stub.port", "65500") + "/DragonShoppingPlatform.asmx").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            c.setRequestProperty("SOAPAction", "http://tempuri.org/" + method);
            c.getOutputStream().write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            String xml = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            String r = xml.substring(xml.indexOf("Result>") + 7, xml.lastIndexOf("</" + method + "Result"));
            return r.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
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
            throw new AssertionError(name + " not listed: " + AppTestSupport.texts(root(mall)));
        }
        tap(mall, name);
        return follow(mall, ShoppingShopsStoreActivity.class);
    }

    /** Store "龍記食品店" ▸ goods "杏仁餅禮盒" ▸ its detail page. */
    static ShoppingInfoActivity openGoods() {
        ShoppingShopsStoreActivity store = openStore("龍記食品店");
        if (!waitText(store, "杏仁餅禮盒")) {
            throw new AssertionError("goods not listed: " + AppTestSupport.texts(root(store)));
        }
        tap(store, "杏仁餅禮盒");
        return follow(store, ShoppingInfoActivity.class);
    }

    /**
     * The screen the given one started, created and resumed. Starts of other screens the app queued meanwhile
     * (the main screen's one-off guide, say) are passed over.
     */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        android.content.Intent next;
        StringBuilder seen = new StringBuilder();
        while ((next = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null) {
            seen.append(' ').append(next.getComponent());
            if (next.getComponent() != null && expected.getName().equals(next.getComponent().getClassName())) {
                return Robolectric.buildActivity(expected, next).setup().visible().get();
            }
        }
        throw new AssertionError("expected " + expected.getSimpleName() + " to start, started:" + seen);
    }

    /** Main screen ▸ home module "購物" ▸ the mall. */
    static ShoppingMainActivity openMall() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        if (!waitText(main, "購物")) {
            throw new AssertionError("home modules not shown: " + AppTestSupport.texts(root(main)));
        }
        tap(main, "購物");
        return follow(main, ShoppingMainActivity.class);
    }
}
