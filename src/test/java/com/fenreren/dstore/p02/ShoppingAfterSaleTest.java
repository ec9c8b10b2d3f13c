package com.fenreren.dstore.p02;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.shopping.ShoppingApplyRefundActivity;
import com.fenreren.dstore.ui.shopping.ShoppingMainBillActivity;
import com.fenreren.dstore.ui.shopping.ShoppingOrderDetailActivity;
import com.fenreren.dstore.ui.shopping.ShoppingPublishCommentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 33-35: an order's detail, a refund request for a paid order, a comment on received goods. */
@Config(qualifiers = "w400dp-h1600dp")
public class ShoppingAfterSaleTest extends AppTestBase {

    /** A click's re-arming task dies with the test's looper: leave Butterknife's clicks armed for the next test. */
    @After
    public void rearmClicks() {
        Shop.rearmClicks();
    }

    @Before
    public void logIn() {
        AppTestSupport.logInAsDemoUser();
    }

    /** Me ▸ My order (the screen MainPersonalFragmemt starts) with the newest order at the top. */
    private static ShoppingMainBillActivity myOrders(String goodsName) {
        ShoppingMainBillActivity bills = Robolectric.buildActivity(ShoppingMainBillActivity.class).setup().visible().get();
        assertTrue(AppTestSupport.texts(Shop.root(bills)).toString(), Shop.waitText(bills, goodsName));
        return bills;
    }

    /** Job 32: an unpaid order ▸ pay ▸ the pay password in the pay dialog; the server marks the order paid. */
    @Test
    public void payUnpaidOrderWithPayPassword() {
        Shop.placeOrder("8");
        ShoppingMainBillActivity bills = myOrders("濃縮洗衣液 2L");
        Shop.tap(bills, bills.getString(R.string.shopping_pay_goods));
        assertTrue("no pay dialog", AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.pay_pwd_et) != null, 15000));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.pay_pwd_et)).setText("123456");
        Shop.rearmClicks();
        pay.findViewById(R.id.confirm_btn).performClick();
        assertTrue("order not paid", AppTestSupport.waitFor(() -> Shop.server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa",
                Shop.demoUserNeiMa(), "OrderType", "2", "PageNum", "1", "PageSize", "100").contains("濃縮洗衣液"), 15000));
    }

    /** Job 33: tapping an order's goods opens the order's detail. */
    @Test
    public void orderDetailShowsOrder() {
        Shop.placeOrder("3");
        ShoppingMainBillActivity bills = myOrders("濠江咖啡豆 500g");
        Shop.tap(bills, "濠江咖啡豆 500g");
        ShoppingOrderDetailActivity detail = Shop.follow(bills, ShoppingOrderDetailActivity.class);
        assertTrue(AppTestSupport.texts(Shop.root(detail)).toString(), Shop.waitText(detail, "濠江咖啡豆 500g"));
        assertTrue(AppTestSupport.texts(Shop.root(detail)).toString(), Shop.waitText(detail, "龍記食品店"));
    }

    /** Job 34: a paid order ▸ apply for refund ▸ a reason ▸ submit; the server holds the refund. */
    @Test
    public void refundPaidOrder() {
        Shop.payOrder(Shop.placeOrder("6"));
        ShoppingMainBillActivity bills = myOrders("透明手機殼");
        Shop.tap(bills, bills.getString(R.string.apply_refund));
        ShoppingApplyRefundActivity refund = Shop.follow(bills, ShoppingApplyRefundActivity.class);
        Shop.click(refund, R.id.rl_reason);
        Dialog reasons = ShadowDialog.getLatestDialog();
        ListView choices = findList(reasons.getWindow().getDecorView());
        AppTestSupport.texts(reasons.getWindow().getDecorView());
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        Shop.rearmClicks();
        reasons.getWindow().getDecorView().findViewById(R.id.confirm_btn).performClick();
        Shop.click(refund, R.id.btn_commit);
        assertTrue("no refund on the server", AppTestSupport.waitFor(() -> Shop.server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(),
                "OrderType", "5", "PageNum", "1", "PageSize", "100").contains("透明手機殼"), 15000));
    }

    /** Job 35: a received order ▸ comment ▸ text ▸ publish; the goods' comments on the server hold it. */
    @Test
    public void commentReceivedGoods() {
        Shop.payOrder(Shop.placeOrder("2"));
        String orders = Shop.server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(), "OrderType", "2",
                "PageNum", "1", "PageSize", "1");
        Shop.server("ShoppingManage_Order_ReceiveGoods", "order_id", orders.replaceAll("(?s).*?\"order_id\":(\\d+).*", "$1"));
        ShoppingMainBillActivity bills = myOrders("手工蛋卷");
        Shop.tap(bills, bills.getString(R.string.shopping_receive_comment));
        ShoppingPublishCommentActivity publish = Shop.follow(bills, ShoppingPublishCommentActivity.class);
        AppTestSupport.texts(Shop.root(publish));
        ((EditText) Shop.root(publish).findViewById(R.id.comment_content)).setText("蛋卷好脆");
        Shop.click(publish, R.id.publish_comment);
        assertTrue(AppTestSupport.waitFor(() -> Shop.server("ShoppingComment_Comment_GetListByPageVII", "goods_id", "2",
                "pagesize", "10", "pagenum", "1", "commenttype", "-1", "scoretype", "-1").contains("蛋卷好脆"), 15000));
    }

    /** A wrong pay password: the server's refusal is shown and the order stays unpaid. */
    @Test
    public void wrongPayPasswordLeavesOrderUnpaid() {
        Shop.placeOrder("1");
        ShoppingMainBillActivity bills = myOrders("杏仁餅禮盒");
        Shop.tap(bills, bills.getString(R.string.shopping_pay_goods));
        assertTrue("no pay dialog", AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay_pwd_et) != null, 15000));
        Dialog pay = ShadowDialog.getLatestDialog();
        ((EditText) pay.findViewById(R.id.pay_pwd_et)).setText("654321");
        Shop.rearmClicks();
        pay.findViewById(R.id.confirm_btn).performClick();
        assertTrue(Shop.toast(), Shop.waitToast("支付密碼錯誤"));
        assertTrue(Shop.server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(), "OrderType", "1",
                "PageNum", "1", "PageSize", "1").contains("杏仁餅禮盒"));
    }

    /** A refund needs a reason: without one the screen asks for it and sends nothing. */
    @Test
    public void refundWithoutReasonIsRefused() {
        Shop.payOrder(Shop.placeOrder("1"));
        ShoppingMainBillActivity bills = myOrders("杏仁餅禮盒");
        Shop.tap(bills, bills.getString(R.string.apply_refund));
        ShoppingApplyRefundActivity refund = Shop.follow(bills, ShoppingApplyRefundActivity.class);
        Shop.click(refund, R.id.btn_commit);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.texts(ask.getWindow().getDecorView()).contains(refund.getString(R.string.at_least_one_reason)));
        AppTestSupport.waitFor(() -> false, 1000);
        assertTrue(Shop.server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(), "OrderType", "2",
                "PageNum", "1", "PageSize", "1").contains("杏仁餅禮盒"));
    }

    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }
}
