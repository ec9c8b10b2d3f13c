package com.fenreren.dstore.news;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.ui.news.LifeServiceActivity;
import com.fenreren.dstore.ui.news.NewsCommentActivity;
import com.fenreren.dstore.ui.news.NewsGovernmentActivity;
import com.fenreren.dstore.ui.news.NewsGovernmentDetailActivity;
import com.fenreren.dstore.ui.news.NewsGovernmentDetailItemActivity;
import com.fenreren.dstore.ui.news.NewsInfoActivity;
import com.fenreren.dstore.ui.system.ImageViewerActivity;
import com.fenreren.dstore.ui.news.NewsMacauActivity;
import com.fenreren.dstore.ui.news.NewsMainActivity;
import com.fenreren.dstore.ui.news.NewsRealPhoneActivity;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;
import com.fenreren.dstore.widget.dialog.CommentDialog;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** News by category, articles and comments, the Macau information hub, life services, government and phones. */
public class NewsJobsTest extends AppTestBase {


    /**
     * The news module shows one tab per server category with its articles; the headline slide is no list item (a tap
     * on its caption opens nothing, the d-pad's OK opens the first article); the service button opens the news desk chat.
     */
    @Test
    public void newsTabsListArticlesAndOpenNewsDeskChat() {
        logInAsDemoUser();
        NewsMainActivity news = HomeModuleSupport.openModule("新聞", NewsMainActivity.class);
        assertTrue(texts(root(news)).toString(), waitText(news, "美食節下月開幕"));
        assertTrue(texts(root(news)).containsAll(Arrays.asList("本地", "娛樂", "科技")));
        TextView caption = find(root(news), "新馬路周末行人專區延長");
        assertEquals(R.id.slide_title, caption.getId());
        reach(caption);
        android.widget.ListView list = (android.widget.ListView) row(caption).getParent();
        int[] at = new int[2], origin = new int[2];
        caption.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        float x = at[0] - origin[0] + caption.getWidth() / 2f, y = at[1] - origin[1] + caption.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> false, 500);
        assertNull(shadowOf(news).getNextStartedActivity());
        list.requestFocus();
        news.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        news.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        started(news, NewsInfoActivity.class);
        click(news, R.id.topbar_skip_btn);
        Intent chat = started(news, MessageActivity.class);
        assertEquals("數碼天地", ((SellerStoreEntity) chat.getSerializableExtra("SELLER_USER_ENTITY")).getStore_name());
    }

    /**
     * An article opens with the server's comments and their count; share opens the share screen; its page shows the
     * article; once the page has loaded and its script has handed out its pictures, a tapped picture opens in the viewer.
     */
    @Test
    public void articleShowsItsCommentsAndShares() throws Exception {
        NewsInfoActivity info = openArticle();
        assertTrue(texts(root(info)).toString(), waitText(info, "行人專區好方便。"));
        assertTrue(texts(root(info)).toString(), texts(root(info)).stream().anyMatch(t -> t.endsWith("(2)")));
        // the share button shares the article, once its detail has arrived
        assertTrue(waitFor(() -> getField(info, "newsInfo") != null, 10000));
        click(info, R.id.topbar_skip_btn);
        started(info, ShareMainActivity.class);
        // what the web engine does: it fetches the page, which shows the article and its picture as a link; the page finishes,
        // the page's script alerts its pictures, the picture's link is tapped
        WebView web = (WebView) info.findViewById(R.id.news_webview);
        String page = new String(new java.net.URL(web.getUrl()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("周末行人專區延長至晚上十時。"));
        java.util.regex.Matcher picture = java.util.regex.Pattern.compile("<a href=\"([^\"]+)\"><img src=\"([^\"]+)\"").matcher(page);
        assertTrue(page, picture.find());
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        assertEquals(View.VISIBLE, info.findViewById(R.id.line_down).getVisibility());
        shadowOf(web).getWebChromeClient().onJsAlert(web, web.getUrl(), picture.group(2) + "+", jsResult());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, picture.group(1)));
        assertEquals(picture.group(1), follow(info, ImageViewerActivity.class).getIntent().getStringExtra("CUR_IMAG"));
    }

    /** The answer the web engine hands with a script's alert (nothing listens to it here). */
    private static JsResult jsResult() throws ReflectiveOperationException {
        Class<?> receiver = Class.forName("android.webkit.JsResult$ResultReceiver");
        return (JsResult) JsResult.class.getConstructor(receiver).newInstance(
                java.lang.reflect.Proxy.newProxyInstance(receiver.getClassLoader(), new Class<?>[] {receiver}, (p, m, a) -> null));
    }

    /** A logged-in user comments through the dialog on an article with none (the comment page says so); the page then lists it from the server. */
    @Test
    public void postedCommentIsListed() {
        logInAsDemoUser();
        NewsInfoActivity info = openArticle("今屆美食節設過百攤位。");
        WebView web = (WebView) info.findViewById(R.id.news_webview);
        assertTrue(waitFor(() -> shadowOf(web).getWebViewClient() != null, 10000));   // the article's address came
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());   // the web engine finishes the page: the comments entry shows
        click(info, R.id.check_comment_layout);
        NewsCommentActivity comments = follow(info, NewsCommentActivity.class);
        assertTrue("no notice of no comments", waitFor(() -> reads(root(comments), "No comment"), 15000));
        click(comments, R.id.edit_comment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommentDialog);
        assertTrue(waitFor(() -> dialog.getWindow().getDecorView().isAttachedToWindow(), 5000)); // the dialog shows
        type(dialog.findViewById(R.id.comment_content), "支持行人專區");
        tapView(dialog.findViewById(R.id.publish_btn));
        assertTrue(texts(root(comments)).toString(), waitText(comments, "支持行人專區"));
    }

    /** Rule: commenting needs a login; a guest is sent to the login screen and no dialog opens. */
    @Test
    public void guestCommentGoesToLogin() {
        NewsInfoActivity info = openArticle();
        Dialog before = ShadowDialog.getLatestDialog();
        click(info, R.id.edit_comment);
        started(info, GestureLoginAcitivity.class);
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /** The Macau hub lists the server's modules; government ▸ department ▸ office shows its details and dials its number. */
    @Test
    public void macauHubOpensGovernmentDirectory() {
        NewsMacauActivity macau = openHomeModule(7, NewsMacauActivity.class);
        assertTrue(texts(root(macau)).toString(), waitText(macau, "政府部門"));
        tap(macau, "即時新聞");
        started(macau, NewsMainActivity.class);
        tap(macau, "政府部門");
        NewsGovernmentActivity gov = follow(macau, NewsGovernmentActivity.class);
        assertTrue(waitText(gov, "社會文化"));
        tap(gov, "行政法務");
        NewsGovernmentDetailActivity dept = follow(gov, NewsGovernmentDetailActivity.class);
        assertTrue(texts(root(dept)).toString(), texts(root(dept)).contains("澳門南灣大馬路"));
        tap(dept, "身份證明局");
        NewsGovernmentDetailItemActivity office = follow(dept, NewsGovernmentDetailItemActivity.class);
        assertTrue(texts(root(office)).contains("證件辦理"));
        click(office, R.id.phone_ib);
        Intent dial = shadowOf(office).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+85328370777", dial.getDataString());
        // back on the hub, further down, the other modules
        office.onBackPressed();
        dept.onBackPressed();
        gov.onBackPressed();
        assertTrue(texts(root(macau)).toString(), seen(macau, "天氣預報"));
    }

    /** Waits until the screen shows the text, scrolling it down as a user does where it is not shown yet. */
    private static boolean seen(android.app.Activity a, String text) {
        return waitFor(() -> shows(a, text) || (scrollDown(root(a)) && shows(a, text)), 15000);
    }

    /** The phone book lists the server's groups and numbers; the dial icon fills in the dialer; the airport's list is another. */
    @Test
    public void phoneBookDialsNumber() {
        NewsMacauActivity macau = openHomeModule(7, NewsMacauActivity.class);
        assertTrue(waitText(macau, "常用電話"));
        tap(macau, "常用電話");
        NewsRealPhoneActivity phones = follow(macau, NewsRealPhoneActivity.class);
        assertTrue(texts(root(phones)).toString(), waitText(phones, "的士"));
        assertTrue(texts(root(phones)).containsAll(Arrays.asList("緊急", "報警", "交通")));
        tapView(((android.view.View) find(root(phones), "報警").getParent()).findViewById(R.id.news_govern_listimages));
        Intent dial = shadowOf(phones).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:999", dial.getDataString());
        // the airport's numbers (TelID 2; no screen of the app opens them) are another list
        NewsRealPhoneActivity airport = Robolectric.buildActivity(NewsRealPhoneActivity.class,
                new Intent(macau, NewsRealPhoneActivity.class).putExtra("MacauTel_GetInfoChirdJson", 2)).setup().visible().get();
        assertTrue(texts(root(airport)).toString(), waitText(airport, "機場問訊處"));
        assertTrue(!shows(airport, "報警") && !shows(phones, "機場問訊處"));
    }

    /** Life services show the server's sections; the phone module opens the phone book, a link opens the web page. */
    @Test
    public void lifeServicesOpenPhonesAndLinks() {
        LifeServiceActivity life = openHomeModule(6, LifeServiceActivity.class);
        assertTrue(texts(root(life)).toString(), waitText(life, "水費"));
        tap(life, "即時新聞"); // ID 8 is not one the life page opens
        assertNull(shadowOf(life).getNextStartedActivity());
        tap(life, "常用電話");
        Intent phones = started(life, NewsRealPhoneActivity.class);
        assertEquals(1, phones.getIntExtra("MacauTel_GetInfoChirdJson", 0));
        tap(life, "巴士路線");
        Intent web = shadowOf(life).getNextStartedActivity();
        assertTrue(web.getStringExtra("WEB_URL"), web.getStringExtra("WEB_URL").endsWith("/web/service/bus"));
    }

    /** News ▸ the first local article (the one with comments), opened from its row. */
    private static NewsInfoActivity openArticle() {
        return openArticle("周末行人專區延長至晚上十時。");
    }

    private static NewsInfoActivity openArticle(String article) {
        NewsMainActivity news = HomeModuleSupport.openModule("新聞", NewsMainActivity.class);
        assertTrue(waitText(news, article));
        tap(news, article);
        return follow(news, NewsInfoActivity.class);
    }

    private static Object getField(Object owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
