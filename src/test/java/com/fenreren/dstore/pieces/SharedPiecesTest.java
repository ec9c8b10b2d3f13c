package com.fenreren.dstore.pieces;

import static com.fenreren.dstore.AppTestSupport.tapView;
import static com.fenreren.dstore.AppTestSupport.texts;
import static com.fenreren.dstore.AppTestSupport.toast;
import static com.fenreren.dstore.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.PopupWindow;

import app.update.CacheManager;
import app.update.UpdateDownloader;

import com.facebook.FacebookActivity;
import com.facebook.internal.NativeProtocol;
import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseWebViewAct;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Shared pieces: the update download, the cache folders, a web page's share sheet, the Facebook app-call receiver (the
 * other shared screens are in credit/SharedScreensTest). app/update has no caller in
 * the app (Splash sends updates to the browser; Settings clears the cache with util.CacheManager): its tests run
 * the README's examples.
 */
public class SharedPiecesTest extends AppTestBase {

    private final List<EventData<?>> events = new ArrayList<>();

    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** EventBus subscriber: what the app posts. */
    public void onEvent(EventData<?> e) {
        events.add(e);
    }

    /** UpdateDownloader (nothing in the app calls it, so a bare screen hosts it): the progress dialog shows while the stand-in's file downloads, then the package installer opens it. */
    @Test
    public void updateDownloadsWithProgressAndOpensInstaller() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "http://127.0.0.1:" + MyApplication.port + "/web/app.apk";
        UpdateDownloader downloader = new UpdateDownloader(host);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        downloader.download(url);
        assertTrue(waitFor(() -> !dialog.isShowing(), 15000));
        File apk = new File(Environment.getExternalStorageDirectory(), "OA.apk");
        try (java.io.InputStream in = new URL(url).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
        Intent install = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
    }

    /** Back on the progress dialog (no cancel callback set) stops the download: the installer does not open. */
    @Test
    public void updateCancelledByBackOpensNoInstaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDownloader downloader = new UpdateDownloader(host);
        downloader.download("http://127.0.0.1:" + MyApplication.port + "/web/app.apk");
        ShadowDialog.getLatestDialog().onBackPressed();
        waitFor(() -> false, 3000);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /** A malformed update address: the progress dialog tells so (on the main thread) instead of the app crashing. */
    @Test
    public void updateWithMalformedAddressShowsError() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new UpdateDownloader(host).download("http://127.0.0.1:" + MyApplication.port + "/web/app apk");
        android.view.View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(waitFor(() -> texts(window).contains("invalid url"), 5000));
    }

    /** app.update.CacheManager (nothing in the app calls it): clearing empties both cache folders (files only); a trim removes at most 100 files of a folder. */
    @Test
    public void cacheClearAndTrim() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File inner = new File(app.getCacheDir(), "a.tmp"), outer = new File(app.getExternalCacheDir(), "b.tmp");
        File kept = new File(app.getCacheDir(), "img");
        kept.mkdirs();
        for (File f : new File[] {inner, outer}) {
            f.createNewFile();
        }
        for (int i = 0; i < 101; i++) {
            new File(kept, i + ".png").createNewFile();
        }
        new CacheManager(app).clearAll();
        assertTrue(waitFor(() -> !inner.exists() && !outer.exists(), 5000));
        assertEquals(101, kept.list().length);
        new CacheManager(app).trimDir(kept.getPath());
        assertTrue(waitFor(() -> kept.list().length == 1, 5000));
    }

    /**
     * A web page's share sheet, each outside target once. WeChat friends and Moments: the real SDK refuses
     * the request (WeChat not installed) and the sheet closes. QQ: the stand-in answers "not installed", shown as a
     * toast. Facebook: the SDK's share dialog opens (the sheet stays); its "posted" answer reaches the app's callback,
     * which posts the share event, and the sheet closes. (SMS: credit/SharedScreensTest.webPageLoadsAndSharesBySms.)
     */
    @Test
    public void shareToWeChatMomentsQqFacebook() {
        Application app = RuntimeEnvironment.getApplication();
        com.facebook.FacebookSdk.sdkInitialize(app);  // a device does it at start through the manifest's FacebookInitProvider
        shadowOf(app).grantPermissions(android.Manifest.permission.INTERNET);  // a normal permission: granted at install
        EventBus.getDefault().register(this);
        CommonUtils.handleBannerAction(app, CommonUtils.AD_TYPE_WEB, "http://127.0.0.1:" + MyApplication.port + "/web/promo/digital");
        BaseWebViewAct web = Robolectric.buildActivity(BaseWebViewAct.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
        tapView(web.findViewById(R.id.topbar_right_img));
        Intent share = shadowOf(web).getNextStartedActivity();

        String refused = "sendReq failed for wechat app signature check failed";
        int[] ids = {R.id.wx, R.id.pyq};
        for (int i = 0; i < ids.length; i++) {
            ShareMainActivity sheet = open(share);
            tap(ids[i]);
            int n = i + 1;
            assertTrue(waitFor(() -> sheet.isFinishing() && ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                    .filter(l -> refused.equals(l.msg)).count() == n, 15000));
            assertNull(shadowOf(app).getNextStartedActivity());
        }

        ShareMainActivity sheet = open(share);
        tap(R.id.qq);
        assertTrue(waitFor(() -> sheet.isFinishing() && String.valueOf(toast()).startsWith("code:-6, msg:QQ is not installed"), 5000));

        ShareMainActivity fb = open(share);
        PopupWindow popup = tap(R.id.facebook_ll);
        Intent dialog = shadowOf(fb).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), dialog.getComponent().getClassName());
        waitFor(() -> false, 300);
        assertTrue(popup.isShowing() && !fb.isFinishing());
        Bundle posted = new Bundle();
        posted.putString("post_id", "10_20");
        shadowOf(fb).receiveResult(dialog, Activity.RESULT_OK, NativeProtocol.createProtocolResultIntent(dialog, posted, null));
        assertTrue(fb.isFinishing());
        assertEquals("[1:3]", events.stream().map(e -> e.getType() + ":" + e.getData()).collect(Collectors.toList()).toString());
    }

    private static ShareMainActivity open(Intent share) {
        ShareMainActivity sheet = Robolectric.buildActivity(ShareMainActivity.class, share).setup().visible().get();
        assertTrue(waitFor(() -> latestPopup() != null && latestPopup().isShowing(), 3000));
        return sheet;
    }

    private static PopupWindow latestPopup() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the share target once the sheet's items have come in (SharePopupWindow shows them one by one). */
    private static PopupWindow tap(int id) {
        PopupWindow popup = latestPopup();
        android.view.View target = popup.getContentView().findViewById(id);
        waitFor(target::isShown, 3000);
        tapView(target);
        return popup;
    }

    /** The manifest receiver logs each Facebook app-call result, success or failure, with its call id. */
    @Test
    public void facebookUploadResultsAreLogged() {
        Application app = RuntimeEnvironment.getApplication();
        Intent ok = new Intent("com.facebook.platform.AppCallResultBroadcast")
                .putExtra(NativeProtocol.EXTRA_PROTOCOL_CALL_ID, "c1").putExtra(NativeProtocol.EXTRA_PROTOCOL_ACTION, "photo");
        app.sendBroadcast(ok);
        app.sendBroadcast(new Intent(ok).putExtra(NativeProtocol.EXTRA_PROTOCOL_CALL_ID, "c2")
                .putExtra(NativeProtocol.STATUS_ERROR_TYPE, "UnknownError"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[Photo uploaded by call c1 succeeded., Photo uploaded by call c2 failed.]",
                ShadowLog.getLogsForTag("HelloFacebook").stream().map(l -> l.msg).collect(Collectors.toList()).toString());
    }
}
