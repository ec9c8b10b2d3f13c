/*
 * Pays merchants from their pages with the demo user's wallet. Each test calls a paySheet helper,
 * which logs in, opens the merchant in a given list row, taps pay, types the amount and waits
 * until the amount left to pay matches the expected value. It then confirms and returns the pay
 * sheet dialog. The helper hands the pay activity back through a one-element array, so each test
 * can then check the activities that screen starts. Tests type the pay password into the sheet and
 * follow the outcome: the comment page, the payment result page, the wrong-password dialog, or the
 * pay-way choice ending at CreditWebViewActivity.
 */
package com.fenreren.dstore.business;

import com.fenreren.dstore.AppTestBase;

import static com.fenreren.dstore.AppTestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.UserAmountExchangeInfo;
import com.fenreren.dstore.ui.business.BusinessAddCommentActivity;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.business.BusinessPayItemActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Pay a merchant from its page: amount, best VIP card applied, wallet balance paid with the pay password. */
public class PayMerchantTest extends AppTestBase {

    /** Logged in, on the pay page of the first merchant with the amount typed and confirmed: the pay sheet. */
    static Dialog paySheet(BusinessPayItemActivity[] payOut, String amount, double toPay) {
        // Uses row 1, the merchant at 澳門新馬路12號 named 龍記茶餐廳.
        return paySheet(payOut, amount, toPay, 1, "澳門新馬路12號", "龍記茶餐廳");
    }

    /** Logged in, on the pay page of the list's merchant in the given row, the amount typed and confirmed: the pay sheet. */
    static Dialog paySheet(BusinessPayItemActivity[] payOut, String amount, double toPay, int row, String address, String name) {
        logInAsDemoUser();
        BusinessInfoShopNewActivity shop = MerchantDetailTest.openMerchant(row, address);
        click(shop, R.id.pay_btn);
        BusinessPayItemActivity pay = follow(shop, BusinessPayItemActivity.class);
        // Stored before the waits, so a caller still holds the pay screen if a later step fails;
        // payOut must have at least one slot.
        payOut[0] = pay;
        MerchantSupport.await(pay, () -> MerchantSupport.shows(pay, name));
        EditText amountView = (EditText) pay.findViewById(R.id.business_text_shop_amount);
        TextView actual = (TextView) pay.findViewById(R.id.actual_pay);
        // what is left to pay shows once the user's coupons and cards of this merchant have arrived
        MerchantSupport.await(pay, () -> {
            // Types only when the field differs, so later polls do not type the amount over and
            // over.
            if (!amount.equals(amountView.getText().toString())) {
                type(amountView, amount);
            }
            // The empty check keeps Double.parseDouble from throwing on "" while the cards are
            // still loading. For amount "500" with toPay 150, an actual_pay of "150" gives a
            // difference of 0, which is under 0.001.
            return actual.getText().length() > 0 && Math.abs(Double.parseDouble(actual.getText().toString()) - toPay) < 0.001;
        });
        click(pay, R.id.business_button_shop_comfirm);
        // Only a showing dialog that has the password field counts as the pay sheet, not any other
        // dialog shown on the way.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pay_pwd_et) != null, 15000));
        // Takes the latest dialog again, the one the wait has just checked.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void walletPaymentWithPayPasswordOpensCommentPage() {
        BusinessPayItemActivity[] pay = new BusinessPayItemActivity[1];
        Dialog sheet = paySheet(pay, "500", 150);
        // the demo user's gold card of this merchant (10% off, 300 on the card) is picked: 500 * 0.9 - 300 left to pay
        assertEquals("150", ((TextView) sheet.findViewById(R.id.trading_member_amount)).getText().toString());
        type(sheet.findViewById(R.id.pay_pwd_et), "123456");
        tapView(sheet.findViewById(R.id.confirm_btn));
        // Peek leaves the started intent in place, so follow can still take it on the next line.
        assertTrue(waitFor(() -> org.robolectric.Shadows.shadowOf(pay[0]).peekNextStartedActivity() != null, 15000));
        BusinessAddCommentActivity comment = follow(pay[0], BusinessAddCommentActivity.class);
        UserAmountExchangeInfo paid = (UserAmountExchangeInfo) comment.getIntent().getSerializableExtra("UserAmountExchangeInfo");
        // The bill's info string holds the currency and the amount taken from the wallet, recorded
        // as negative.
        assertEquals("1", paid.getExchangeStatus());
        assertEquals("MOP|-150.00", paid.getExchangeInfo());
        // the bill and the 5-off coupon the payment earned
        MerchantSupport.await(comment, () -> MerchantSupport.shows(comment, "MOP 500") && MerchantSupport.shows(comment, "龍記5元券"));
    }

    /** The payment result page (no caller in the app; opened with the paid bill as the pay flow holds it): rate and comment. */
    @Test
    public void paymentResultPageTakesARatingAndComment() {
        BusinessPayItemActivity[] pay = new BusinessPayItemActivity[1];
        // Row 3 at 澳門南灣大馬路100號 takes 50 and leaves 50 to pay, so nothing is taken off this amount.
        Dialog sheet = paySheet(pay, "50", 50, 3, "澳門南灣大馬路100號", "家居生活館");
        assertEquals("50", ((TextView) sheet.findViewById(R.id.trading_member_amount)).getText().toString());
        type(sheet.findViewById(R.id.pay_pwd_et), "123456");
        tapView(sheet.findViewById(R.id.confirm_btn));
        assertTrue(waitFor(() -> org.robolectric.Shadows.shadowOf(pay[0]).peekNextStartedActivity() != null, 15000));
        // The paid bill is taken from the comment page's intent, in the form the pay flow passed
        // it.
        UserAmountExchangeInfo paid = (UserAmountExchangeInfo) follow(pay[0], BusinessAddCommentActivity.class).getIntent()
                .getSerializableExtra("UserAmountExchangeInfo");

        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.fenreren.dstore.ui.business.BusinessPaySuccessActivity.class).putExtra("UserAmountExchangeInfo", paid);
        com.fenreren.dstore.ui.business.BusinessPaySuccessActivity result = org.robolectric.Robolectric
                .buildActivity(com.fenreren.dstore.ui.business.BusinessPaySuccessActivity.class, intent).setup().visible().get();
        // The result page shows the amount as "mop 50" and the merchant as "家居館".
        MerchantSupport.await(result, () -> MerchantSupport.shows(result, "mop 50") && MerchantSupport.shows(result, "家居館"));
        // four stars for the shop's environment, five for service and taste
        tapView(((android.view.ViewGroup) result.findViewById(R.id.environment_startbar)).getChildAt(3));
        type(result, R.id.business_edit_comment_content, "店員介紹很仔細，貨品齊全");
        click(result, R.id.business_comment_publish);
        assertTrue(waitFor(() -> org.robolectric.Shadows.shadowOf(result).peekNextStartedActivity() != null, 15000));
        follow(result, com.fenreren.dstore.ui.business.BusinessCommentSucessActivity.class);
        // The publish button stays disabled once the comment has been sent.
        assertTrue(!result.findViewById(R.id.business_comment_publish).isEnabled());
        // 14 / 3 = 4.67 stars: the comment has five stars (100), not four
        String comments = server("CommentManage_SellerComment_GetListByPage", "SellerID", "3", "PageSize", "20", "PageNum", "1",
                "CommentType", "-1", "ScoreType", "-1");
        // Spaces are removed first; (?s) lets .* span line breaks, and [^}]* keeps Points and
        // CommentContent inside one JSON object.
        assertTrue(comments, comments.replace(" ", "").matches("(?s).*\"Points\":100,[^}]*\"CommentContent\":\"店員介紹很仔細，貨品齊全\".*"));
    }

    @Test
    public void wrongPayPasswordLeavesBillUnpaidAndOffersReset() {
        BusinessPayItemActivity[] pay = new BusinessPayItemActivity[1];
        Dialog sheet = paySheet(pay, "20", 20, 2, "氹仔官也街8號", "數碼天地");
        type(sheet.findViewById(R.id.pay_pwd_et), "654321");
        tapView(sheet.findViewById(R.id.confirm_btn));
        // The error dialog must be a new dialog, not the pay sheet, and must carry a dialog_msg
        // view.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg) != null, 15000));
        assertEquals("支付密碼錯誤", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_msg)).getText().toString());
        // After the error the pay screen stays open and no further screen has been started.
        assertTrue(!pay[0].isFinishing() && org.robolectric.Shadows.shadowOf(pay[0]).peekNextStartedActivity() == null);
    }

    @Test
    public void unionPayEndsAtTheBankStandInAnsweringUnpaid() {
        BusinessPayItemActivity[] pay = new BusinessPayItemActivity[1];
        Dialog sheet = paySheet(pay, "30", 30, 2, "氹仔官也街8號", "數碼天地");
        // the user changes the pay way: balance, ICBC, UnionPay
        tapView(sheet.findViewById(R.id.trading_amountselect_layout));
        com.fenreren.dstore.ui.system.SelectePayWayActivity ways = follow(pay[0], com.fenreren.dstore.ui.system.SelectePayWayActivity.class);
        android.widget.ListView list = (android.widget.ListView) ways.findViewById(R.id.payformat_list);
        // The pay ways come from the server, so the list is awaited until it has all three.
        MerchantSupport.await(ways, () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // Index 2 is the third row, UnionPay in the order listed above.
        tapRow(list, 2);
        // Choosing a way closes the pay-way screen and brings back a sheet for that way.
        assertTrue(ways.isFinishing());
        Dialog unionPay = ShadowDialog.getLatestDialog();
        // The sheet is taken as the latest dialog right after the choice, then awaited until it
        // shows the UnionPay name.
        MerchantSupport.await(pay[0], () -> unionPay.isShowing() && "銀聯在線支付".equals(((TextView) unionPay.findViewById(R.id.trading_member_name)).getText().toString()));
        tapView(unionPay.findViewById(R.id.confirm_btn));
        assertTrue(waitFor(() -> org.robolectric.Shadows.shadowOf(pay[0]).peekNextStartedActivity() != null, 15000));
        // Unlike peek, this takes the intent off the queue.
        android.content.Intent bank = org.robolectric.Shadows.shadowOf(pay[0]).getNextStartedActivity();
        assertEquals(com.fenreren.dstore.ui.credit.CreditWebViewActivity.class.getName(), bank.getComponent().getClassName());
        // The extras' text is the failure message; the bank page's extras must carry "付款未完成".
        assertTrue(String.valueOf(bank.getExtras()), bank.getExtras().toString().contains("付款未完成"));
    }
}
