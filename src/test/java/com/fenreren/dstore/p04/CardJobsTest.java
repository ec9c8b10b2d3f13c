package com.fenreren.dstore.p04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.card.VIPAddEntityCardActivity;
import com.fenreren.dstore.ui.card.VIPAddInfoCardActivity;
import com.fenreren.dstore.ui.card.VIPApplyActivity;
import com.fenreren.dstore.ui.card.VIPCardDetailActivity;
import com.fenreren.dstore.ui.card.VIPCouponActivity;
import com.fenreren.dstore.ui.card.VIPDetailNewActivity;
import com.fenreren.dstore.ui.card.VIPEntityCardDetailActivity;
import com.fenreren.dstore.ui.card.VIPMainActivity;
import com.fenreren.dstore.ui.card.VIPRechargeActivity;
import com.fenreren.dstore.ui.card.vip.VIPCardSearchDetailActivity;
import com.fenreren.dstore.ui.credit.CreditWebViewActivity;
import com.fenreren.dstore.ui.paycode.PayCodeActivity;
import com.fenreren.dstore.ui.system.SelectePayWayActivity;
import com.fenreren.dstore.ui.card.vip.VIPCardShopListActivity;

import com.fenreren.dstore.StandInKey;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** P04 cards (a tall screen, so that lists show all their rows): the Cards tab, the VIP wallet behind the gesture check, applying for and recharging a card. */
@Config(qualifiers = "w360dp-h900dp")
public class CardJobsTest extends AppTestBase {

    /** Jobs 51-52: Main ▸ Cards tab lists my cards; a card opens the shops it can be used at. */
    @Test
    public void cardsTabShowsMyCardsAndTheirShops() {
        AppTestSupport.logInAsDemoUser();
        P04.grantLocation();
        Activity main = P04.main();
        main.findViewById(R.id.main_collect_layout).performClick();
        P04.tap(P04.root(main), "龍記金卡");
        Activity shops = P04.next(main, VIPCardShopListActivity.class);
        P04.see(P04.root(shops), "龍記茶餐廳");
    }

    /** Job 53: Cards tab ▸ card center lists the card types; one opens its detail page. */
    @Test
    public void cardCenterOpensACard() {
        AppTestSupport.logInAsDemoUser();
        Activity main = P04.main();
        main.findViewById(R.id.main_collect_layout).performClick();
        P04.tap(P04.root(main), "卡中心");
        View center = (View) main.findViewById(R.id.card_search_edt).getParent();
        P04.tap(center, "龍記金卡");
        Activity detail = P04.next(main, VIPCardSearchDetailActivity.class);
        P04.see(P04.root(detail), "龍記茶餐廳");
    }

    /** Job 54: Home ▸ 會員卡 asks for the gesture; the right one opens the wallet with my club cards. */
    @Test
    public void walletOpensAfterGesture() {
        P04.openWallet();
    }

    /** Job 54 rule: a wrong gesture keeps the wallet shut and shows the server's answer. */
    @Test
    public void wrongGestureKeepsWalletShut() {
        Activity main = P04.relaunch();
        shadowOf(main).clearNextStartedActivities();
        P04.homeCards(main);
        View dialog = P04.drawGesture("1236");
        P04.see(dialog, "密碼錯誤");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Job 55: wallet ▸ apply ▸ a card type ▸ get the card: the card is now among my club cards. */
    @Test
    public void applyForAClubCard() {
        Activity wallet = P04.openWallet();
        wallet.findViewById(R.id.topbar_skip_btn).performClick();
        Activity apply = P04.next(wallet, VIPApplyActivity.class);
        P04.tap(P04.root(apply), "龍記金卡");
        Activity detail = P04.next(apply, VIPCardDetailActivity.class);
        AppTestSupport.waitFor(() -> detail.findViewById(R.id.deal_btn).isEnabled() && AppTestSupport.texts(P04.root(detail)).size() > 3, 10000);
        detail.findViewById(R.id.deal_btn).performClick();
        AppTestSupport.waitFor(() -> false, 2000);
        Activity again = P04.walletAgain();
        P04.see(P04.root(again), "龍記金卡");
    }

    /** Job 60: wallet ▸ pay tab ▸ a card opens its detail page with the card's use. */
    @Test
    public void payTabOpensCardDetail() {
        Activity wallet = P04.openWallet();
        wallet.findViewById(R.id.pay_rl).performClick();
        P04.tap(P04.root(wallet), "數碼天地會員卡");
        Activity detail = P04.next(wallet, VIPDetailNewActivity.class);
        P04.see(P04.root(detail), "全店95折");
    }

    /** Job 61: Me ▸ Coupons shows my shopping coupons. */
    @Test
    public void myCouponsShown() {
        AppTestSupport.logInAsDemoUser();
        Activity main = P04.main();
        main.findViewById(R.id.main_personal_layout).performClick();
        main.findViewById(R.id.text_coupons).performClick();
        Activity coupons = P04.next(main, VIPCouponActivity.class);
        P04.see(P04.root(coupons), "滿100減10");
    }

    /**
     * Job 56: card detail ▸ recharge ▸ 100 ▸ confirm: the server makes the order and the pay sheet shows it; paying it by
     * UnionPay ends at the billing stand-in's page, which answers unpaid.
     */
    @Test
    public void rechargeACardEndsUnpaid() {
        Activity recharge = openRecharge();
        P04.click(recharge, R.id.yuan_100);
        P04.click(recharge, R.id.confirm_btn);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.trading_member_amount) != null, 15000);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        P04.see(sheet, "MOP 100");
        sheet.findViewById(R.id.trading_amountselect_layout).performClick();
        Activity ways = P04.next(recharge, SelectePayWayActivity.class);
        ListView list = ways.findViewById(R.id.payformat_list);
        AppTestSupport.texts(P04.root(ways));
        list.performItemClick(list.getChildAt(2), 2, 2);
        AppTestSupport.waitFor(() -> false, 300);
        View unionSheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        P04.see(unionSheet, "銀聯在線支付");
        unionSheet.findViewById(R.id.confirm_btn).performClick();
        Activity page = P04.next(recharge, CreditWebViewActivity.class);
        assertTrue(page.getIntent().getStringExtra("ICBCPost"), page.getIntent().getStringExtra("ICBCPost").contains("付款未完成"));
    }

    /** Job 56 rules: a tap in the other-amount box drops the preset (amount 0 is refused); the typed amount is ordered. */
    @Test
    public void rechargeTakesTheTypedAmount() {
        Activity recharge = openRecharge();
        recharge.findViewById(R.id.other_money).requestFocus();
        P04.click(recharge, R.id.confirm_btn);
        assertEquals(recharge.getString(R.string.recharge_money_cannot_be_0), ShadowToast.getTextOfLatestToast());
        ((TextView) recharge.findViewById(R.id.other_money)).setText("30");
        P04.click(recharge, R.id.confirm_btn);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.trading_member_amount) != null, 15000);
        P04.see(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "MOP 30");
    }

    /** Wallet ▸ my 數碼天地 card's detail ▸ recharge. */
    private static Activity openRecharge() {
        Activity wallet = P04.openWallet();
        P04.tap(P04.root(wallet), "數碼天地會員卡");
        Activity detail = P04.next(wallet, VIPCardDetailActivity.class);
        P04.see(P04.root(detail), "880000000040");
        P04.click(detail, R.id.recharge_tv);
        return P04.next(detail, VIPRechargeActivity.class);
    }

    /** Job 57 rules: no card number, or no tick on the agreement, and nothing is sent. */
    @Test
    public void entityCardNeedsNumberAndAgreement() {
        Activity wallet = P04.openWallet();
        P04.click(wallet, R.id.entity_card_rl);
        P04.click(wallet, R.id.topbar_skip_btn);
        Activity templates = P04.next(wallet, VIPAddInfoCardActivity.class);
        P04.tap(P04.root(templates), "新苗超市");
        Activity add = P04.next(templates, VIPAddEntityCardActivity.class);
        P04.click(add, R.id.delete_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        assertEquals(add.getString(R.string.real_cardnumber_not_null), ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.card_number_tv)).setText("77001234");
        P04.click(add, R.id.delete_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        assertEquals(add.getString(R.string.please_AgreeUseStatement), ShadowToast.getTextOfLatestToast());
        AppTestSupport.waitFor(() -> false, 1000);
        assertTrue(!add.isFinishing());
    }

    /** Job 57: wallet ▸ entity tab ▸ + ▸ a template ▸ card number, agree, save: the card is now in my entity cards. */
    @Test
    public void addAnEntityCard() {
        Activity wallet = P04.openWallet();
        P04.click(wallet, R.id.entity_card_rl);
        P04.click(wallet, R.id.topbar_skip_btn);
        Activity templates = P04.next(wallet, VIPAddInfoCardActivity.class);
        P04.tap(P04.root(templates), "新苗超市");
        Activity add = P04.next(templates, VIPAddEntityCardActivity.class);
        ((TextView) add.findViewById(R.id.card_number_tv)).setText("77001234");
        ((CheckBox) add.findViewById(R.id.agress_on_cb)).setChecked(true);
        P04.click(add, R.id.delete_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        assertTrue(AppTestSupport.waitFor(add::isFinishing, 15000));
        Activity again = P04.walletAgain();
        P04.click(again, R.id.entity_card_rl);
        P04.see(P04.root(again), "新苗超市");
    }

    /** Job 58: wallet ▸ entity tab ▸ my card ▸ pay code ▸ edit ▸ delete, confirmed: the card is gone from the server. */
    @Test
    public void deleteAnEntityCard() {
        Activity wallet = P04.openWallet();
        P04.click(wallet, R.id.entity_card_rl);
        P04.tap(P04.root(wallet), "星光書店");
        Activity code = P04.next(wallet, PayCodeActivity.class);
        P04.click(code, R.id.topbar_skip_btn);
        Activity detail = P04.next(code, VIPEntityCardDetailActivity.class);
        P04.click(detail, R.id.delete_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        assertTrue(AppTestSupport.waitFor(detail::isFinishing, 15000));
        Activity again = P04.walletAgain();
        P04.click(again, R.id.entity_card_rl);
        P04.see(P04.root(again), "書店會員卡");
        assertTrue(!AppTestSupport.texts(P04.root(again)).contains("星光書店"));
    }

    /**
     * Job 59 (its screen VIPListActivity has no caller; the pay tab offers the same agreement): a card whose use
     * statement is not agreed asks for it; OK without the tick is refused, with it the server records the agreement
     * and the card opens.
     */
    @Test
    public void agreeToACardsUseStatement() {
        Activity wallet = P04.openWallet();
        P04.click(wallet, R.id.pay_rl);
        P04.tap(P04.root(wallet), "家居館銀卡");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        P04.see(dialog, "本卡只限本人使用");
        dialog.findViewById(R.id.pay_dlg_ok_tv).performClick();
        assertEquals(wallet.getString(R.string.please_AgreeUseStatement), ShadowToast.getTextOfLatestToast());
        ((CheckBox) dialog.findViewById(R.id.AgreeUseStatement_check)).setChecked(true);
        dialog.findViewById(R.id.pay_dlg_ok_tv).performClick();
        assertTrue(AppTestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 15000));
        AppTestSupport.waitFor(() -> false, 1000);
        P04.tap(P04.root(wallet), "家居館銀卡");
        Activity detail = P04.next(wallet, VIPDetailNewActivity.class);
        P04.see(P04.root(detail), "全店88折");
    }
}
