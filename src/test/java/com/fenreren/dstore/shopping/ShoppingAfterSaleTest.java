package com.fenreren.dstore.shopping;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.shopping.ShoppingApplyRefundActivity;
import com.fenreren.dstore.ui.shopping.ShoppingRefundDetailAct;
import com.fenreren.dstore.ui.shopping.ShoppingMainBillActivity;
import com.fenreren.dstore.ui.shopping.ShoppingInfoActivity;
import com.fenreren.dstore.ui.shopping.ShoppingOrderDetailActivity;
import com.fenreren.dstore.ui.shopping.ShoppingPublishCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** An order's detail, a refund request for a paid order, a comment on received goods. */
public class ShoppingAfterSaleTest extends AppTestBase {


    @Before
    public void logIn() {
        logInAsDemoUser();
    }

    /** Me ▸ My order, with the newest order at the top. */
    private static ShoppingMainBillActivity myOrders(String goodsName) {
        ShoppingMainBillActivity bills = Shop.fromMe(R.id.image_my_order, ShoppingMainBillActivity.class);
        assertTrue(texts(root(bills)).toString(), waitOnScreen(bills, goodsName));
        return bills;
    }

    /** An unpaid order ▸ pay ▸ the pay password in the pay dialog; the server marks the order paid; while it settles the
     *  screen asks whether to query again, yes opens the paid bill. */
    @Test
    public void payUnpaidOrderWithPayPassword() {
        Shop.placeOrder("8");
        ShoppingMainBillActivity bills = myOrders("濃縮洗衣液 2L");
        tap(bills, bills.getString(R.string.shopping_pay_goods));
        assertTrue("no pay dialog", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.pay_pwd_et) != null, 15000));
        Dialog pay = ShadowDialog.getLatestDialog();
        type(pay.findViewById(R.id.pay_pwd_et), "123456");
        tapView(pay.findViewById(R.id.confirm_btn));
        assertTrue("order not paid", waitFor(() -> server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa",
                Shop.demoUserNeiMa(), "OrderType", "2", "PageNum", "1", "PageSize", "100").contains("濃縮洗衣液"), 15000));
        String again = bills.getString(R.string.credit_query_order_dlg_msg); // the store settles late: still "processing" at first
        assertTrue("not asked to query again", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), again) != null, 15000));
        tapView(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn));
        started(bills, com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity.class);
    }

    /** Tapping an order's goods opens the order's detail; its goods row there opens the goods. */
    @Test
    public void orderDetailShowsOrder() {
        Shop.placeOrder("3");
        ShoppingMainBillActivity bills = myOrders("濠江咖啡豆 500g");
        tap(bills, "濠江咖啡豆 500g");
        ShoppingOrderDetailActivity detail = follow(bills, ShoppingOrderDetailActivity.class);
        assertTrue(texts(root(detail)).toString(), waitText(detail, "濠江咖啡豆 500g"));
        assertTrue(texts(root(detail)).toString(), waitText(detail, "龍記食品店"));
        tap(detail, "濠江咖啡豆 500g");
        follow(detail, ShoppingInfoActivity.class);
    }

    /** A paid order ▸ apply for refund ▸ a reason ▸ submit; the server holds the refund, and its detail opens. */
    @Test
    public void refundPaidOrder() {
        Shop.payOrder(Shop.placeOrder("6"));
        ShoppingMainBillActivity bills = myOrders("透明手機殼");
        tap(bills, bills.getString(R.string.apply_refund));
        ShoppingApplyRefundActivity refund = follow(bills, ShoppingApplyRefundActivity.class);
        click(refund, R.id.rl_reason);
        Dialog reasons = dialog();
        tapRow(findList(reasons.getWindow().getDecorView()), 0);
        tapView(reasons.getWindow().getDecorView().findViewById(R.id.confirm_btn));
        click(refund, R.id.btn_commit);
        assertTrue("no refund on the server", waitFor(() -> server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(),
                "OrderType", "5", "PageNum", "1", "PageSize", "100").contains("透明手機殼"), 15000));
        // the order's refund detail shows the refund's time and account
        ShoppingMainBillActivity again = myOrders("透明手機殼");
        tap(again, again.getString(R.string.refund_detail));
        ShoppingRefundDetailAct detail = follow(again, ShoppingRefundDetailAct.class);
        assertTrue(texts(root(detail)).toString(), waitText(detail, "餘額支付"));
    }

    /** A received order ▸ comment ▸ text ▸ publish; the goods' comments on the server hold it. */
    @Test
    public void commentReceivedGoods() {
        Shop.payOrder(Shop.placeOrder("2"));
        String orders = server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(), "OrderType", "2",
                "PageNum", "1", "PageSize", "1");
        server("ShoppingManage_Order_ReceiveGoods", "order_id", orders.replaceAll("(?s).*?\"order_id\":(\\d+).*", "$1"));
        ShoppingMainBillActivity bills = myOrders("手工蛋卷");
        tap(bills, bills.getString(R.string.shopping_receive_comment));
        ShoppingPublishCommentActivity publish = follow(bills, ShoppingPublishCommentActivity.class);
        type(publish, R.id.comment_content, "蛋卷好脆");
        click(publish, R.id.publish_comment);
        assertTrue(waitFor(() -> server("ShoppingComment_Comment_GetListByPageVII", "goods_id", "2",
                "pagesize", "10", "pagenum", "1", "commenttype", "-1", "scoretype", "-1").contains("蛋卷好脆"), 15000));
    }

    /** A received order's detail ▸ comment opens the comment page. */
    @Test
    public void orderDetailOpensComment() {
        ShoppingMainBillActivity bills = receivedOrder();
        tap(bills, "手工蛋卷");
        ShoppingOrderDetailActivity detail = follow(bills, ShoppingOrderDetailActivity.class);
        click(detail, R.id.comment);
        follow(detail, ShoppingPublishCommentActivity.class);
    }

    /** A comment typed and then cleared is not sent; the goods get the rank's words. */
    @Test
    public void clearedCommentIsNotSent() {
        ShoppingMainBillActivity bills = receivedOrder();
        tap(bills, bills.getString(R.string.shopping_receive_comment));
        ShoppingPublishCommentActivity publish = follow(bills, ShoppingPublishCommentActivity.class);
        type(publish, R.id.comment_content, "蛋卷好脆");
        type(publish, R.id.comment_content, "");
        click(publish, R.id.publish_comment);
        String[] query = {"goods_id", "2", "pagesize", "10", "pagenum", "1", "commenttype", "-1", "scoretype", "-1"};
        assertTrue(waitFor(() -> server("ShoppingComment_Comment_GetListByPageVII", query).contains(publish.getString(R.string.good_comment)), 15000));
        assertFalse(server("ShoppingComment_Comment_GetListByPageVII", query).contains("蛋卷好脆"));
    }

    /** An order of goods 2 (手工蛋卷), paid and received, in my orders. */
    private static ShoppingMainBillActivity receivedOrder() {
        Shop.payOrder(Shop.placeOrder("2"));
        String orders = server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(), "OrderType", "2",
                "PageNum", "1", "PageSize", "1");
        server("ShoppingManage_Order_ReceiveGoods", "order_id", orders.replaceAll("(?s).*?\"order_id\":(\\d+).*", "$1"));
        return myOrders("手工蛋卷");
    }

    /** A wrong pay password: the server's refusal is shown and the order stays unpaid. */
    @Test
    public void wrongPayPasswordLeavesOrderUnpaid() {
        Shop.placeOrder("1");
        ShoppingMainBillActivity bills = myOrders("杏仁餅禮盒");
        tap(bills, bills.getString(R.string.shopping_pay_goods));
        assertTrue("no pay dialog", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay_pwd_et) != null, 15000));
        Dialog pay = ShadowDialog.getLatestDialog();
        type(pay.findViewById(R.id.pay_pwd_et), "654321");
        tapView(pay.findViewById(R.id.confirm_btn));
        assertTrue(toast(), waitToast("支付密碼錯誤"));
        assertTrue(server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(), "OrderType", "1",
                "PageNum", "1", "PageSize", "1").contains("杏仁餅禮盒"));
    }

    /** A refund needs a reason: without one the screen asks for it and sends nothing. */
    @Test
    public void refundWithoutReasonIsRefused() {
        Shop.payOrder(Shop.placeOrder("1"));
        ShoppingMainBillActivity bills = myOrders("杏仁餅禮盒");
        tap(bills, bills.getString(R.string.apply_refund));
        ShoppingApplyRefundActivity refund = follow(bills, ShoppingApplyRefundActivity.class);
        click(refund, R.id.btn_commit);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains(refund.getString(R.string.at_least_one_reason)));
        waitFor(() -> false, 1000);
        assertTrue(server("ShoppingManage_Order_GetListByPageVII", "UserNeiMa", Shop.demoUserNeiMa(), "OrderType", "2",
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
