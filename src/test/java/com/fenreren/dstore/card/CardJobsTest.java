package com.fenreren.dstore.card;

import static com.fenreren.dstore.AppTestSupport.*;
import static com.fenreren.dstore.card.CardSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseWebViewAct;
import com.fenreren.dstore.ui.business.BusinessPayItemActivity;
import com.fenreren.dstore.ui.card.VIPAddEntityCardActivity;
import com.fenreren.dstore.ui.card.VIPAddInfoCardActivity;
import com.fenreren.dstore.ui.card.VIPApplyActivity;
import com.fenreren.dstore.ui.card.VIPCardDetailActivity;
import com.fenreren.dstore.ui.card.VIPCardExplainActivity;
import com.fenreren.dstore.ui.card.VIPCouponActivity;
import com.fenreren.dstore.ui.card.VIPDetailNewActivity;
import com.fenreren.dstore.ui.card.VIPEntityCardDetailActivity;
import com.fenreren.dstore.ui.card.VIPListActivity;
import com.fenreren.dstore.ui.card.VIPRechargeActivity;
import com.fenreren.dstore.ui.card.VIPTicketHistoryActivity;
import com.fenreren.dstore.ui.card.VIPUseRuleActivity;
import com.fenreren.dstore.ui.card.VipCardIntroductionctivity;
import com.fenreren.dstore.ui.card.vip.VIPCardSearchDetailActivity;
import com.fenreren.dstore.ui.card.vip.VIPCardShopDetailActivity;
import com.fenreren.dstore.ui.card.vip.VIPCardShopListActivity;
import com.fenreren.dstore.ui.credit.CreditWebViewActivity;
import com.fenreren.dstore.ui.paycode.PayCodeActivity;
import com.fenreren.dstore.ui.system.SelectePayWayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Cards: the Cards tab, the VIP wallet behind the gesture check, applying for and recharging a card. */
public class CardJobsTest extends AppTestBase {

    /** Main ▸ Cards tab lists my cards; a card opens the shops it can be used at, its news, and (its picture) the card's intro. */
    @Test
    public void cardsTabShowsMyCardsTheirShopsNewsAndIntro() {
        logInAsDemoUser();
        grantLocation();
        BDLocation here = new BDLocation();   // Senado Square, 0.11 km from 龍記茶餐廳
        here.setLongitude(113.5410);
        here.setLatitude(22.1930);
        LocationClient.setReportedLocation(here);
        Activity main = main();
        click(main, R.id.main_collect_layout);
        tapShown(root(main), "龍記金卡");
        Activity shops = next(main, VIPCardShopListActivity.class);
        see(root(shops), "龍記茶餐廳");
        see(root(shops), "9" + shops.getString(R.string.business_discount));
        tapShown(root(shops), shops.getString(R.string.vip_card_shop_list_tab_news));
        see(root(shops), "新品奶茶上市");
        click(shops, R.id.card_img);
        Activity card = next(shops, VIPCardShopDetailActivity.class);
        see(root(card), card.getString(R.string.vip_card_detail_nearest2, "110"));   // the nearest shop, in whole metres
        LocationClient.setReportedLocation(null);
        click(card, R.id.cardDetailLayout);
        see(root(next(card, VipCardIntroductionctivity.class)), "全線分店9折");
    }

    /** Cards tab ▸ card center lists the card types; one opens its detail page, whose news tab says when it has no news. */
    @Test
    public void cardCenterOpensACard() {
        logInAsDemoUser();
        Activity main = main();
        click(main, R.id.main_collect_layout);
        tapShown(root(main), "卡中心");
        View center = (View) main.findViewById(R.id.card_search_edt).getParent();
        tapShown(center, "龍記金卡");
        Activity detail = next(main, VIPCardSearchDetailActivity.class);
        see(root(detail), "龍記茶餐廳");
        tapShown(center, "家居館銀卡");   // a card whose group has no news: its news tab says so
        Activity empty = next(main, VIPCardSearchDetailActivity.class);
        tapShown(root(empty), empty.getString(R.string.vip_card_shop_list_tab_news));
        View news = ((android.view.ViewGroup) empty.findViewById(R.id.viewPager)).getChildAt(1);
        assertTrue("the empty news list says nothing", waitFor(() -> !texts(news).isEmpty(), 10000));
    }

    /** Home ▸ 會員卡 asks for the gesture; the right one opens the wallet with my club cards. */
    @Test
    public void walletOpensAfterGesture() {
        openWallet();
    }

    /** Rule: a wrong gesture keeps the wallet shut and shows the server's answer. */
    @Test
    public void wrongGestureKeepsWalletShut() {
        Activity main = relaunch();
        shadowOf(main).clearNextStartedActivities();
        homeCards(main);
        see(drawGesture("1236"), "密碼錯誤");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Wallet ▸ apply ▸ a card type ▸ get the card: the card is now among my club cards. */
    @Test
    public void applyForAClubCard() {
        Activity wallet = openWallet();
        click(wallet, R.id.topbar_skip_btn);
        Activity apply = next(wallet, VIPApplyActivity.class);
        tapShown(root(apply), "龍記金卡");
        Activity detail = next(apply, VIPCardDetailActivity.class);
        see(root(detail), "澳門新馬路12號");   // the card type's detail has come (its shops listed)
        click(detail, R.id.deal_btn);
        waitFor(() -> false, 2000);
        see(root(walletAgain()), "龍記金卡");
    }

    /**
     * My card's detail lists the shops of its rights; the explanation tab opens the card's page for me, the card
     * picture its levels with their shops; the store-push tab lists the shops' pushes.
     */
    @Test
    public void cardDetailShowsRightsAndExplanation() {
        Activity detail = myCardDetail();
        see(root(detail), "數碼天地");
        click(detail, R.id.vip_card_explain_tv);
        String page = started(detail, BaseWebViewAct.class).getStringExtra("WEB_URL");
        assertTrue(page, page.endsWith("/web/card/2?UserNeiMa=" + CARD_USER));
        click(detail, R.id.vip_card_image);
        see(root(next(detail, VIPCardExplainActivity.class)), "數碼天地有限公司");
        click(detail, R.id.store_push_tv);
        see(root(detail), "耳機限時優惠");
    }

    /** Wallet ▸ pay tab ▸ a card opens its detail page with the card's use. */
    @Test
    public void payTabOpensCardDetail() {
        Activity wallet = openWallet();
        click(wallet, R.id.pay_rl);
        tapShown(root(wallet), "數碼天地會員卡");
        see(root(next(wallet, VIPDetailNewActivity.class)), "全店95折");
    }

    /** Me ▸ Coupons shows my shopping coupons (a 9折 coupon reads 9 then 折). */
    @Test
    public void myCouponsShown() {
        logInAsDemoUser();
        Activity main = main();
        click(main, R.id.main_personal_layout);
        drawn(main.findViewById(R.id.text_coupons));
        click(main, R.id.text_coupons);
        View coupons = root(next(main, VIPCouponActivity.class));
        see(coupons, "滿100減10");
        int[] nine = new int[2], unit = new int[2];
        find(coupons, "9").getLocationOnScreen(nine);
        find(coupons, "折").getLocationOnScreen(unit);
        assertTrue("the discount reads 9折", nine[0] < unit[0]);
        tapView(coupons.findViewById(R.id.ll_order));   // the order-type popup drops over the coupon list
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View types = popup.getContentView();
        assertTrue("the order types don't read over the list", waitFor(() -> reads(types, "已使用"), 5000));
        tap(types, "已失效");
        assertTrue(waitFor(() -> !popup.isShowing(), 5000));
        assertEquals("the label reads the picked order type", "已失效", ((TextView) coupons.findViewById(R.id.tv_order_type)).getText().toString());
    }

    /**
     * Wallet ▸ coupons tab ▸ a merchant coupon's rules button shows its use rules; its use button opens the merchant's
     * pay screen; the empty shopping coupons tab opens the (empty) coupon history.
     */
    @Test
    public void walletCouponShowsRulesAndUse() {
        Activity wallet = openWallet();
        click(wallet, R.id.card_ticket_rl);
        see(root(wallet), "茶餐廳20元券");
        View row = row(find(root(wallet), "茶餐廳20元券"));
        tapView(row.findViewById(R.id.use_rule_txt));
        see(root(next(wallet, VIPUseRuleActivity.class)), "堂食滿100元可用，每單限用一張");
        tapView(row.findViewById(R.id.use_card_txt));
        assertEquals(1, started(wallet, BusinessPayItemActivity.class).getIntExtra("EXTRA_SELLER_ID", 0));
        tapShown(root(wallet), "  購物券  ");
        see(root(wallet), "暫無數據");
        tapView(drawn(find(root(wallet), "暫無數據")));
        Activity history = next(wallet, VIPTicketHistoryActivity.class);
        assertTrue(waitFor(() -> history.findViewById(R.id.no_data_rl).getVisibility() == View.VISIBLE, 10000));
        assertTrue("the empty notice says nothing", waitFor(() -> !texts(history.findViewById(R.id.no_data_rl)).isEmpty(), 5000));
    }

    /**
     * Card detail ▸ recharge ▸ 100 ▸ confirm: the server makes the order and the pay sheet shows it, with only ways
     * that pay a card recharge; paying it by ICBC ends at the billing stand-in's page, which answers unpaid.
     */
    @Test
    public void rechargeACardEndsUnpaid() {
        Activity recharge = openRecharge();
        click(recharge, R.id.yuan_100);
        click(recharge, R.id.confirm_btn);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.trading_member_amount) != null, 15000);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        see(sheet, "MOP 100");
        tapView(sheet.findViewById(R.id.trading_amountselect_layout));
        Activity ways = next(recharge, SelectePayWayActivity.class);
        ListView list = ways.findViewById(R.id.payformat_list);
        see(root(ways), "銀聯在線支付");
        assertFalse(texts(root(ways)).toString(), texts(root(ways)).contains("餘額支付")); // its Confirm would do nothing here
        tapRow(list, 0);
        waitFor(() -> false, 300);
        View icbcSheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        see(icbcSheet, "工銀e支付");
        tapView(icbcSheet.findViewById(R.id.confirm_btn)); // a signed post to the bank page
        String post = next(recharge, CreditWebViewActivity.class).getIntent().getStringExtra("ICBCPost");
        assertTrue(post, post.contains("付款未完成"));
    }

    /** Rules: a tap in the other-amount box drops the preset (amount 0 is refused); the typed amount is ordered. */
    @Test
    public void rechargeTakesTheTypedAmount() {
        Activity recharge = openRecharge();
        click(recharge, R.id.yuan_100);   // the picked amount is told apart from the others
        assertNotEquals(((android.graphics.drawable.ColorDrawable) recharge.findViewById(R.id.yuan_100).getBackground().getCurrent()).getColor(),
                ((android.graphics.drawable.ColorDrawable) recharge.findViewById(R.id.yuan_50).getBackground().getCurrent()).getColor());
        reach(recharge.findViewById(R.id.other_money)).requestFocus(); // a finger on the box focuses it
        click(recharge, R.id.confirm_btn);
        assertEquals(recharge.getString(R.string.recharge_money_cannot_be_0), toast());
        type(recharge, R.id.other_money, "30");
        click(recharge, R.id.confirm_btn);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.trading_member_amount) != null, 15000);
        see(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "MOP 30");
    }

    /** Wallet ▸ my 數碼天地 card's detail. */
    private static Activity myCardDetail() {
        Activity wallet = openWallet();
        tapShown(root(wallet), "數碼天地會員卡");
        Activity detail = next(wallet, VIPCardDetailActivity.class);
        see(root(detail), "880000000040");
        return detail;
    }

    /** Wallet ▸ my 數碼天地 card's detail ▸ recharge. */
    private static Activity openRecharge() {
        Activity detail = myCardDetail();
        click(detail, R.id.recharge_tv);
        return next(detail, VIPRechargeActivity.class);
    }

    /** Wallet ▸ entity tab ▸ + ▸ the 新苗超市 template: the add-card screen. */
    private static Activity addEntityCard() {
        Activity wallet = openWallet();
        click(wallet, R.id.entity_card_rl);
        click(wallet, R.id.topbar_skip_btn);
        Activity templates = next(wallet, VIPAddInfoCardActivity.class);
        tapShown(root(templates), "新苗超市");
        return next(templates, VIPAddEntityCardActivity.class);
    }

    /** Rules: no card number, or no tick on the agreement, and nothing is sent. */
    @Test
    public void entityCardNeedsNumberAndAgreement() {
        Activity add = addEntityCard();
        click(add, R.id.delete_btn);
        tapInDialog(R.id.rightBtn);
        assertEquals(add.getString(R.string.real_cardnumber_not_null), toast());
        type(add, R.id.card_number_tv, "77001234");
        click(add, R.id.delete_btn);
        tapInDialog(R.id.rightBtn);
        assertEquals(add.getString(R.string.please_AgreeUseStatement), toast());
        waitFor(() -> false, 1000);
        assertFalse(add.isFinishing());
    }

    /** Wallet ▸ entity tab ▸ + ▸ a template ▸ a photo of its front, card number, agree, save: the card is now in my entity
     *  cards, with that photo. */
    @Test
    public void addAnEntityCard() throws Exception {
        Activity add = addEntityCard();
        shadowOf(add.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        click(add, R.id.card_front_card);
        tapInDialog(R.id.choose_picture_btn);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        java.io.File photo = java.io.File.createTempFile("card", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(90, 56, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(add).getNextStartedActivityForResult();
        android.net.Uri cropped = crop.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        new java.io.File(cropped.getPath()).getParentFile().mkdirs();
        java.nio.file.Files.copy(photo.toPath(), new java.io.File(cropped.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(add).receiveResult(crop.intent, Activity.RESULT_OK, new android.content.Intent());
        assertTrue(waitFor(() -> !((VIPAddEntityCardActivity) add).loadingDialog.isShowing(), 15000));
        type(add, R.id.card_number_tv, "77001234");
        click(add, R.id.agress_on_cb);
        click(add, R.id.delete_btn);
        tapInDialog(R.id.rightBtn);
        assertTrue(waitFor(add::isFinishing, 15000));
        Activity again = walletAgain();
        click(again, R.id.entity_card_rl);
        see(root(again), "新苗超市");
        String held = server("VipCardManage_UserRealCard_GetListByPage", "UserNeiMa", CARD_USER, "RealCardType", "-1", "PageNum", "1", "PageSize", "20");
        assertTrue(held, held.contains("/upload/RealCardPictureUpload/"));
    }

    /** Wallet ▸ entity tab ▸ my 星光書店 card ▸ pay code ▸ edit: the card's detail. */
    private static Activity entityCardDetail() {
        Activity wallet = openWallet();
        click(wallet, R.id.entity_card_rl);
        tapShown(root(wallet), "星光書店");
        Activity code = next(wallet, PayCodeActivity.class);
        click(code, R.id.topbar_skip_btn);
        return next(code, VIPEntityCardDetailActivity.class);
    }

    /** The card's detail ▸ delete, confirmed: the card is gone from the server. */
    @Test
    public void deleteAnEntityCard() {
        Activity detail = entityCardDetail();
        click(detail, R.id.delete_btn);
        tapInDialog(R.id.rightBtn);
        assertTrue(waitFor(detail::isFinishing, 15000));
        Activity again = walletAgain();
        click(again, R.id.entity_card_rl);
        see(root(again), "書店會員卡");
        assertFalse(shows(again, "星光書店"));
    }

    /** The card's detail ▸ new shop name and number ▸ save: the server holds them, the card's type kept. */
    @Test
    public void editAnEntityCard() {
        Activity detail = entityCardDetail();
        assertTrue(waitText(detail, "書店會員卡"));   // the card's type shows, as a user sees before saving
        type(detail, R.id.store_name_tv, "星光書局");
        type(detail, R.id.card_number_tv, "55009999");
        click(detail, R.id.topbar_skip_btn);
        assertTrue(waitFor(detail::isFinishing, 15000));
        String held = server("VipCardManage_RealCardType_GetList", "UserNeiMa", CARD_USER);
        assertTrue(held, held.contains("\"SellerName\":\"星光書局\"") && held.contains("55009999")
                && held.contains("\"RealCardType\":2"));
    }

    /**
     * The card use agreement (its screen VIPListActivity has no caller; the pay tab offers the same agreement): a card whose use
     * statement is not agreed asks for it; OK without the tick is refused, with it the server records the agreement
     * and the card opens.
     */
    @Test
    public void agreeToACardsUseStatement() {
        Activity wallet = openWallet();
        click(wallet, R.id.pay_rl);
        tapShown(root(wallet), "家居館銀卡");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        see(dialog, "本卡只限本人使用");
        tapView(dialog.findViewById(R.id.pay_dlg_ok_tv));
        assertEquals(wallet.getString(R.string.please_AgreeUseStatement), toast());
        tapView(dialog.findViewById(R.id.AgreeUseStatement_check));
        tapView(dialog.findViewById(R.id.pay_dlg_ok_tv));
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 15000));
        waitFor(() -> false, 1000);
        tapShown(root(wallet), "家居館銀卡");
        see(root(next(wallet, VIPDetailNewActivity.class)), "全店88折");
    }

    /**
     * VIPListActivity (nothing in the app starts it, so it is started directly): edit, drag my second card
     * onto the first, save: the server lists my cards in the new order.
     */
    @Test
    public void reorderMyCards() {
        logInAsCardUser();
        Activity list = Robolectric.buildActivity(VIPListActivity.class).setup().visible().get();
        see(root(list), "家居館銀卡");
        click(list, R.id.vipcard_edit_cardId);
        drag(list.findViewById(R.id.vip_card_list), 1, 0);
        click(list, R.id.vipcard_edit_cardId);
        assertTrue(waitToast("排序已保存"));
        String held = server("VipCardManage_VipCard_GetInfoVII", "UserNeiMa", CARD_USER);
        assertTrue(held, held.indexOf("家居館銀卡") >= 0 && held.indexOf("家居館銀卡") < held.indexOf("數碼天地會員卡"));
    }
}
