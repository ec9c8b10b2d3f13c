package com.fenreren.dstore.system;

import static com.fenreren.dstore.AppTestSupport.*;
import static com.fenreren.dstore.system.LoginSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.ReadOnlyProvider;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.system.BusinessPayActivity;
import com.fenreren.dstore.ui.system.LotteryDrawWebActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.system.SystemInputPayActivity;
import com.fenreren.dstore.ui.system.UserScanActivity;
import com.fenreren.dstore.ui.system.SelectePayWayActivity;
import com.fenreren.dstore.entity.RechargeIntegralOrder;
import com.fenreren.dstore.ui.credit.CreditWebViewActivity;
import android.widget.ListView;
import com.fenreren.dstore.ui.system.fragment.ScanPayFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Scan a code from the main screen (the camera's decoded text handed to the scan screen, or a picked picture), pay a merchant by mobile, lottery page. */
public class ScanPayJobsTest extends AppTestBase {

    /** The scan icon of the main screen, after the user allows the camera: the scan screen, opened for a result. */
    private static ShadowActivity.IntentForResult openScan(MainActivity main) {
        // the scan screen's beep: a sound the media player stand-in can play
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        java.util.ArrayList<android.view.View> icon = new java.util.ArrayList<>();
        main.findViewById(R.id.toolbar).findViewsWithText(icon, main.getString(R.string.home_scan),
                android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tapView(icon.get(0));
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UserScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(MainActivity.REQUEST_SELLER, scan.requestCode);
        return scan;
    }

    private static ScanPayFragment scanner(UserScanActivity scan) {
        return (ScanPayFragment) scan.getFragmentManager().findFragmentById(R.id.content);
    }

    private static void decoded(UserScanActivity scan, String text) {
        scanner(scan).onScanResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    /** The phone's gallery: whatever picture is asked for is the one at PICTURE. */
    public static class Gallery extends ReadOnlyProvider {
        static final String PICTURE = new java.io.File(System.getProperty("java.io.tmpdir"), "scan-qr-code.png").getPath();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{PICTURE});
            return c;
        }
    }

    /** The scan screen's "pick a picture", the gallery handing back a picture of the QR code of this text. */
    private static void picked(UserScanActivity scan, String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage picture = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
            }
        }
        ImageIO.write(picture, "png", new java.io.File(Gallery.PICTURE));
        pick(scan);
    }

    /** The scan screen's "pick a picture", the gallery handing back the file at Gallery.PICTURE. */
    private static void pick(UserScanActivity scan) {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        tap(scan, "Scan picked image");
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")));
    }

    /** A merchant's pay code (in a picked picture) is looked up on the server and the main screen opens that merchant; other text is just shown. */
    @Test
    public void scannedMerchantCodeOpensTheMerchant() throws Exception {
        logInAsDemoUser();
        MainActivity main = main(-1);
        ShadowActivity.IntentForResult request = openScan(main);
        UserScanActivity scan = Robolectric.buildActivity(UserScanActivity.class, request.intent).setup().visible().get();

        decoded(scan, "just some text");
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof AlertDialog && shown.isShowing());
        assertTrue(texts(shown.getWindow().getDecorView()).contains("just some text"));
        shown.dismiss();

        // a picked file that is no picture (as on a phone, it decodes to no bitmap): the scan says it failed,
        // and another pick still works
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false);
        java.nio.file.Files.write(java.nio.file.Paths.get(Gallery.PICTURE), "no picture".getBytes());
        pick(scan);
        assertTrue(toast(), waitToast("Scan failed!"));

        picked(scan, "S0001{*$*}SellerID=1");
        assertTrue(waitFor(scan::isFinishing, 10000));
        assertEquals(MainActivity.RESULT_SELLER, shadowOf(scan).getResultCode());
        shadowOf(main).receiveResult(request.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(BusinessInfoShopNewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("sellerId", 0));
    }

    /** The scan screen's "input pay" finds a merchant by its mobile and opens the pay form; an unknown number is refused. */
    @Test
    public void payMerchantFoundByMobile() {
        logInAsDemoUser();
        MainActivity main = main(-1);
        UserScanActivity scan = Robolectric.buildActivity(UserScanActivity.class, openScan(main).intent).setup().visible().get();
        click(scan, R.id.topbar_right_img);
        BusinessPayActivity pay = follow(scan, BusinessPayActivity.class);
        click(pay, R.id.confirm_btn);
        assertTrue(waitToast(pay.getString(R.string.pay_account_cannot_empty)));
        type(pay, R.id.store_accout, "6999 0000");
        click(pay, R.id.confirm_btn);
        assertTrue(waitToast("找不到該收款帳號"));
        assertFalse(pay.isFinishing());
        assertTrue(waitText(payForm(pay), "龍記茶餐廳"));
    }

    /** The merchant's pay form, for the merchant's mobile typed on the "input pay" page. */
    private static SystemInputPayActivity payForm(BusinessPayActivity pay) {
        type(pay, R.id.store_accout, "2888 1234");
        click(pay, R.id.confirm_btn);
        assertTrue(waitFor(pay::isFinishing, 10000));
        return follow(pay, SystemInputPayActivity.class);
    }

    /**
     * Paying the merchant opens the pay dialog; its pay-way list refuses the wallet when the balance is short,
     * and UnionPay, picked there, ends at the bank page, which answers that the payment is not completed.
     */
    @Test
    public void payWayDialogEndsUnpaidAtUnionPay() {
        logInAsDemoUser();
        MainActivity main = main(-1);
        UserScanActivity scan = Robolectric.buildActivity(UserScanActivity.class, openScan(main).intent).setup().visible().get();
        click(scan, R.id.topbar_right_img);
        SystemInputPayActivity form = payForm(follow(scan, BusinessPayActivity.class));
        // the store row offers the merchant's stores to pay at
        click(form, R.id.store_select_layout);
        android.widget.PopupWindow stores = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no store list", stores != null && stores.isShowing());
        tap(stores.getContentView(), "龍記茶餐廳");
        assertFalse(stores.isShowing());
        type(form, R.id.business_text_shop_amount, "1000");
        click(form, R.id.business_button_shop_comfirm);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.trading_amountselect_layout) != null, 10000));
        Dialog payDialog = ShadowDialog.getLatestDialog();
        tapView(payDialog.findViewById(R.id.trading_amountselect_layout));
        ShadowActivity.IntentForResult toWays = shadowOf(form).getNextStartedActivityForResult();
        SelectePayWayActivity ways = Robolectric.buildActivity(SelectePayWayActivity.class, toWays.intent).setup().visible().get();
        ListView list = (ListView) ways.findViewById(R.id.payformat_list);
        int unionPay = -1;
        int balance = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof RechargeIntegralOrder.RechargeIntegralOrderItem) {
                RechargeIntegralOrder.RechargeIntegralOrderItem way = (RechargeIntegralOrder.RechargeIntegralOrderItem) item;
                unionPay = way.getPayType() == 5 ? i : unionPay;
                balance = "餘額支付".equals(way.getPayTypeName()) ? i : balance;
            }
        }
        assertTrue("no UnionPay / balance among the pay ways", unionPay >= 0 && balance >= 0);
        // MOP 600 is left to pay after the VIP card's share, more than the wallet's MOP 500
        tapRow(list, balance);
        assertTrue(waitToast(ways.getString(R.string.integral_amount)));
        assertFalse(ways.isFinishing());
        tapRow(list, unionPay);
        assertTrue(ways.isFinishing());
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != payDialog && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog unionDialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(unionDialog.getWindow().getDecorView()).contains("銀聯在線支付"));
        tapView(unionDialog.findViewById(R.id.confirm_btn));
        Intent bank = started(form, CreditWebViewActivity.class);
        assertTrue(bank.getStringExtra("ICBCPost"), bank.getStringExtra("ICBCPost").contains("付款未完成"));
    }

    /** The lottery code opens the lottery page, which loads the draw URL the server hands out for the user. */
    @Test
    public void lotteryCodeOpensDrawPage() {
        logInAsDemoUser();
        MainActivity main = main(-1);
        UserScanActivity scan = Robolectric.buildActivity(UserScanActivity.class, openScan(main).intent).setup().visible().get();
        decoded(scan, "http://campaign.example/");
        LotteryDrawWebActivity lottery = follow(scan, LotteryDrawWebActivity.class);
        WebView web = (WebView) lottery.findViewById(R.id.webview);
        assertTrue(waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("/web/lottery/10001"), 10000));
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("UserNeiMa=10001") && url.contains("&UUID="));
    }
}
