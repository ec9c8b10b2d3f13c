package com.fenreren.dstore.credit;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.StandInKey;
import com.fenreren.dstore.ui.credit.CreditAddActivity;
import com.fenreren.dstore.ui.credit.CreditAnimationActivity;
import com.fenreren.dstore.ui.credit.CreditApplyNumberActivity;
import com.fenreren.dstore.ui.credit.CreditApplyRecordActivity;
import com.fenreren.dstore.ui.credit.CreditBillRemindActivity;
import com.fenreren.dstore.ui.credit.CreditCheckBillAct;
import com.fenreren.dstore.ui.credit.CreditMainActivity;
import com.fenreren.dstore.ui.credit.CreditSelectionActivity;
import com.fenreren.dstore.ui.credit.CreditSetRemindActivity;
import com.fenreren.dstore.ui.credit.CreditWebViewActivity;
import com.fenreren.dstore.ui.credit.Credit_AliPayActivity;
import com.fenreren.dstore.ui.credit.Credit_BuyNumberActivity;
import com.fenreren.dstore.ui.credit.Credit_WeiChatActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity;
import com.fenreren.dstore.util.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Credit: top-up, reminders, point cards, phone bills, lucky numbers, Alipay and WeChat recharges, the guide. */
public class CreditJobsTest extends AppTestBase {


    /**
     * Home module 3 "充值" opened through the app's own module dispatcher (the home menu shows the first five modules
     * only) ▸ the hub, which goes straight on to the top-up page.
     */
    static CreditAddActivity openTopUp() {
        CreditMainActivity hub = openHomeModule(CommonUtils.MODULE_CREDIT, CreditMainActivity.class);
        assertTrue("hub stays open", hub.isFinishing());
        return follow(hub, CreditAddActivity.class);
    }

    /** With the intent the credit hub builds; the hub goes on to the top-up page and finishes in onCreate, so no tap reaches it. */
    static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().visible().get();
    }

    static TextView text(Activity a, int id) {
        return (TextView) a.findViewById(id);
    }

    /** Types the pay password into the pay sheet and confirms. */
    static void payWithPassword() {
        type(dialog().findViewById(R.id.pay_pwd_et), "123456");
        tapView(dialog().findViewById(R.id.confirm_btn));
    }

    /** Turns the wheel of the picker dialog shown last to option index and confirms. */
    static void pick(Activity a, int index) {
        Dialog d = dialog();
        NumberPicker wheel = findOf(d.getWindow().getDecorView(), NumberPicker.class);
        DialogSupport.turnWheel(wheel, index);
        tap(d.getWindow().getDecorView(), a.getString(R.string.ok));
    }

    static <V extends View> V findOf(View v, Class<V> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V f = findOf(((android.view.ViewGroup) v).getChildAt(i), cls);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Hub ▸ top-up: own number checked, amount chosen (still readable once picked), paid from the wallet with the pay password. */
    @Test
    @Config(shadows = StandInKey.class)
    public void topUpOwnPhoneFromWallet() {
        logInAsDemoUser();
        CreditAddActivity add = openTopUp();
        assertEquals(DEMO_MOBILE, text(add, R.id.credit_phone_num).getText().toString());
        assertTrue(String.valueOf(texts(root(add))), waitText(add, add.getString(R.string.phone_number_can_recharge)));
        tap(add, "100");
        assertEquals("100", text(add, R.id.credit_money_num).getText().toString());
        assertTrue("the picked amount can't be read", reads(add.findViewById(R.id.recycler_view), "100"));
        tapView(add.findViewById(R.id.recharge_btn));
        assertTrue(String.valueOf(DialogSupport.dialogTexts()), DialogSupport.waitDialogText("MOP 100"));
        assertTrue(DialogSupport.dialogTexts().contains("98"));
        payWithPassword();
        assertTrue(String.valueOf(DialogSupport.dialogTexts()), DialogSupport.waitDialogText("充值成功"));
    }

    /** Rules: a number outside Macau's 6xxxxxxx, a number the operator does not know, an amount over 10000. */
    @Test
    public void topUpRefusesBadNumberAndAmount() {
        logInAsDemoUser();
        CreditAddActivity add = openTopUp();
        assertTrue(waitText(add, add.getString(R.string.phone_number_can_recharge)));
        type(add, R.id.credit_phone_num, "88888888");
        assertEquals(add.getString(R.string.the_phone_can_not_recharge), text(add, R.id.credit_error_title).getText().toString());
        type(add, R.id.credit_phone_num, "66661234");
        assertTrue(String.valueOf(texts(root(add))), waitText(add, "此號碼不是本營運商用戶，不能充值"));
        assertFalse(add.findViewById(R.id.recharge_btn).isEnabled());
        // back to the own number, an amount over the limit typed: recharge refuses it
        type(add, R.id.credit_phone_num, DEMO_MOBILE);
        assertTrue(String.valueOf(texts(root(add))), waitText(add, add.getString(R.string.phone_number_can_recharge)));
        type(add, R.id.credit_money_num, "20000");
        click(add, R.id.recharge_btn);
        assertEquals(add.getString(R.string.credit_amount_not_10000), ShadowToast.getTextOfLatestToast());
    }

    /** The phone's SMS inbox, as it answers the top-up page's query: the operator's balance reply to "bill". */
    public static class BalanceSms extends com.fenreren.dstore.ReadOnlyProvider {

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[] {"body"});
            c.addRow(new Object[] {"您的賬戶餘額為澳門幣1,234元"});
            return c;
        }
    }

    /** Arrears from SMS: check bill ▸ the operator answers a balance of 1,234: the top-up page stays and takes an amount. */
    @Test
    public void billSmsWithThousandsBalanceKeepsTopUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS);
        ShadowContentResolver.registerProviderInternal("sms", new BalanceSms());
        logInAsDemoUser();
        CreditAddActivity add = openTopUp();
        click(add, R.id.check_bill_btn);
        assertEquals(Intent.ACTION_SENDTO, shadowOf(add).getNextStartedActivity().getAction());
        add.getContentResolver().notifyChange(Uri.parse("content://sms/inbox"), null);
        waitFor(() -> false, 500);
        tap(add, "100");
        assertEquals("100", text(add, R.id.credit_money_num).getText().toString());
    }

    /** Top-up ▸ reminders ▸ add: name, number, operator, pay day picked; the list shows the new reminder. */
    @Test
    public void addMonthlyReminder() {
        logInAsDemoUser();
        CreditAddActivity add = openTopUp();
        tapView(add.findViewById(R.id.layout_remind));
        CreditBillRemindActivity list = follow(add, CreditBillRemindActivity.class);
        tapView(list.findViewById(R.id.btn_add));
        Intent next = shadowOf(list).getNextStartedActivity();
        CreditSetRemindActivity set = Robolectric.buildActivity(CreditSetRemindActivity.class, next).setup().visible().get();
        reach(set.findViewById(R.id.topbar_title_txt));   // the screen's title shows beside its Back
        type(set, R.id.tv_name, "媽媽");
        type(set, R.id.tv_phone, "63331111");
        waitFor(() -> false, 1500);
        tapView(set.findViewById(R.id.rl_operator));
        pick(set, 2);
        assertEquals("和記 3 Macau", text(set, R.id.tv_operator).getText().toString());
        tapView(set.findViewById(R.id.rl_pay_date));
        pick(set, 9);
        assertEquals("每月10日", text(set, R.id.tv_pay_date).getText().toString());
        assertEquals("每月7日", text(set, R.id.tv_remind_date).getText().toString());
        tapView(set.findViewById(R.id.btn_summit));
        assertTrue("not saved", waitFor(set::isFinishing, 15000));
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, shadowOf(set).getResultIntent());
        assertTrue(String.valueOf(texts(root(list))), waitText(list, "媽媽"));
        assertTrue(texts(root(list)).contains("和記 3 Macau"));
        // renamed, its operator not picked again: the reminder keeps its operator
        tapView(row(find(root(list), "媽媽")).findViewById(R.id.btn_setting));
        CreditSetRemindActivity edit = Robolectric.buildActivity(CreditSetRemindActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        type(edit, R.id.tv_name, "阿媽");
        tapView(edit.findViewById(R.id.btn_summit));
        assertTrue("not saved", waitFor(edit::isFinishing, 15000));
        String held = server("MobileRecharge_MobileReminder_Getlist", "UserNeiMa", "10001");
        assertTrue(held, held.contains("\"ReminderName\":\"阿媽\"") && held.contains("\"SellerID\":3"));
    }

    /** Point cards: the operators with their discount; one chosen opens its card top-up with the values in stock. */
    @Test
    public void exchangePointCard() {
        logInAsDemoUser();
        // the hub's intent (CreditMainActivity.openCreditSelection), as open(...) says
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditSelectionActivity.class).putExtra("isCardCredit", true);
        CreditSelectionActivity sel = Robolectric.buildActivity(CreditSelectionActivity.class, intent).setup().visible().get();
        assertTrue(String.valueOf(texts(root(sel))), waitText(sel, "和記 3 Macau"));
        assertTrue(String.valueOf(texts(root(sel))), texts(root(sel)).contains("9.70 折"));
        View row = (View) find(sel.getWindow().getDecorView(), "和記 3 Macau").getParent();
        tapView(row.findViewById(R.id.imgbtn_credit_icon));
        CreditAddActivity card = follow(sel, CreditAddActivity.class);
        // a user reads the card values before typing: the number's check shows those in stock, which load with the screen
        waitFor(() -> false, 3000);
        type(card, R.id.credit_phone_num, "66661234");
        assertTrue(String.valueOf(texts(root(card))), waitFor(
                () -> find(card.getWindow().getDecorView(), "100") != null
                        && ((View) find(card.getWindow().getDecorView(), "100").getParent()).isEnabled(), 15000));
        tap(card, "100");
        assertTrue(String.valueOf(DialogSupport.dialogTexts()), DialogSupport.waitDialogText("97"));
    }

    /** Top-up ▸ phone bill: each operator shows its name; its bill number goes to the dialer. */
    @Test
    public void checkBillDialsOperator() {
        logInAsDemoUser();
        CreditAddActivity add = openTopUp();
        tapView(add.findViewById(R.id.layout_get_cost_and_remain));
        CreditCheckBillAct bill = follow(add, CreditCheckBillAct.class);
        for (int id : new int[] {R.id.zgdianxin_msg_iv, R.id.heji_phone1_iv, R.id.heji_phone2_iv, R.id.sumatong_phone_iv,
                R.id.amdianxin_phone1_iv, R.id.amdianxin_phone2_iv}) {   // each operator's square is told by its words, on or beside it
            String words = bill.getResources().getResourceEntryName(id).replace("_iv", "").replace("_", "");
            java.util.List<String> seen = beside(bill.findViewById(id));
            assertTrue(words + ": " + seen, seen.stream().anyMatch(t -> t.replace(" ", "").equalsIgnoreCase(words)));
        }
        tapView(bill.findViewById(R.id.heji_phone1_iv));
        Intent dial = shadowOf(bill).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:**105%23", dial.getData().toString());
    }

    /** Top-up ▸ lucky numbers: one applied for (free of deposit); the records show it under review. */
    @Test
    public void applyForLuckyNumberAndSeeRecord() {
        logInAsDemoUser();
        CreditAddActivity add = openTopUp();
        tapView(add.findViewById(R.id.layout_get_nice_number));
        Credit_BuyNumberActivity buy = follow(add, Credit_BuyNumberActivity.class);
        assertTrue(String.valueOf(texts(root(buy))), waitText(buy, "66668888"));
        tap(buy, "66668888");
        CreditApplyNumberActivity apply = follow(buy, CreditApplyNumberActivity.class);
        assertEquals("+853", text(apply, R.id.countryarea_text).getText().toString());
        tapView(apply.findViewById(R.id.credit_apply_quest));
        assertTrue("not applied", waitFor(() -> "申請已提交".equals(ShadowToast.getTextOfLatestToast()), 15000));
        tapView(buy.findViewById(R.id.topbar_skip2_btn));
        CreditApplyRecordActivity records = follow(buy, CreditApplyRecordActivity.class);
        assertTrue(String.valueOf(texts(root(records))), waitText(records, "66668888"));
        assertTrue(texts(root(records)).contains("審核中"));
    }

    /** Alipay account recharge paid from the wallet. */
    @Test
    @Config(shadows = StandInKey.class)
    public void rechargeAlipayAccount() {
        logInAsDemoUser();
        Credit_AliPayActivity ali = open(Credit_AliPayActivity.class);
        type(ali, R.id.credit_alipay_account, "amy@example.com");
        type(ali, R.id.credit_alipay_name, "李美美");
        tap(ali, "CNY 50");
        assertEquals("50", text(ali, R.id.credit_money_num).getText().toString());
        tapView(ali.findViewById(R.id.credit_alipay_quest));
        assertTrue(String.valueOf(DialogSupport.dialogTexts()), DialogSupport.waitDialogText("amy@example.com"));
        payWithPassword();
        assertTrue(String.valueOf(DialogSupport.dialogTexts()) + ShadowToast.getTextOfLatestToast(), waitFor(
                () -> DialogSupport.dialogTexts().contains("充值成功") || "充值成功".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }

    /**
     * WeChat account recharge paid by UnionPay: the bank page (stand-in: not completed) opens in the pay
     * web page; its "back to merchant" link makes the app look the order up, and the bill shows it unpaid.
     */
    @Test
    public void rechargeWeChatByUnionPayStaysUnpaid() {
        logInAsDemoUser();
        Credit_WeiChatActivity wx = open(Credit_WeiChatActivity.class);
        type(wx, R.id.credit_alipay_account, "wxid_amy");
        tap(wx, "50");   // a preset amount fills the field
        tapView(wx.findViewById(R.id.credit_alipay_quest));
        assertTrue(String.valueOf(DialogSupport.dialogTexts()), DialogSupport.waitDialogText("wxid_amy"));
        tapView(dialog().findViewById(R.id.trading_amountselect_layout));
        Activity select = follow(wx, com.fenreren.dstore.ui.system.SelectePayWayActivity.class);
        android.widget.ListView ways2 = (android.widget.ListView) select.findViewById(R.id.payformat_list);
        int unionPay = 0;
        while (!"銀聯在線支付".equals(((com.fenreren.dstore.entity.RechargeIntegralOrder.RechargeIntegralOrderItem) ways2.getAdapter().getItem(unionPay)).getPayTypeName())) {
            unionPay++;
        }
        tapRow(ways2, unionPay);
        assertTrue(String.valueOf(DialogSupport.dialogTexts()), DialogSupport.waitDialogText("銀聯在線支付"));
        tapView(dialog().findViewById(R.id.confirm_btn));
        Intent web = started(wx, CreditWebViewActivity.class);
        String html = web.getStringExtra("ICBCPost");
        assertTrue(html, html.contains("付款未完成"));
        CreditWebViewActivity page = Robolectric.buildActivity(CreditWebViewActivity.class, web).setup().visible().get();
        java.util.regex.Matcher back = java.util.regex.Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(back.find());
        WebView webView = (WebView) page.findViewById(R.id.credit_WebView);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1" + back.group(1));
        Activity detail = follow(page, BillDetailActivity.class);
        assertTrue(String.valueOf(texts(root(detail))), waitText(detail, "待付款"));
    }

    /** A WeChat account used before is suggested; the clear-history row stays blue and centred as typing narrows the list. */
    @Test
    public void weChatHistoryClearRowKeepsItsLook() {
        logInAsDemoUser();
        Credit_WeiChatActivity wx = open(Credit_WeiChatActivity.class);
        type(wx, R.id.credit_alipay_account, "wxid_amy");
        tap(wx, "50");
        tapView(wx.findViewById(R.id.credit_alipay_quest));
        assertTrue(DialogSupport.waitDialogText("wxid_amy"));
        Credit_WeiChatActivity again = open(Credit_WeiChatActivity.class);
        type(again, R.id.credit_alipay_account, "");   // the emptied field lists the history
        android.view.ViewGroup list = (android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(waitFor(() -> list.getChildCount() == 3, 5000));
        type(again, R.id.credit_alipay_account, "w");
        assertTrue(waitFor(() -> list.getChildCount() == 2, 5000));
        TextView clear = find(list, "清除歷史記錄");
        assertEquals(again.getResources().getColor(R.color.font_blue), clear.getCurrentTextColor());
        assertEquals(android.view.Gravity.CENTER, clear.getGravity());
    }

    /** The first start of the main screen shows the guide; swiped on past its last page, it closes. */
    @Test
    public void firstLaunchShowsGuide() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        CreditAnimationActivity guide = follow(main, CreditAnimationActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        for (int page = 1; page < 3; page++) {
            swipe(pager, -pager.getWidth() / 2f);
            settle(pager);
            assertEquals(page, pager.getCurrentItem());
            assertFalse(guide.isFinishing());
        }
        swipe(pager, -pager.getWidth() / 2f);
        assertTrue(guide.isFinishing());
    }
}
