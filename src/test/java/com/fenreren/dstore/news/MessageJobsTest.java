package com.fenreren.dstore.news;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SellerStoreEntity;
import com.fenreren.dstore.ui.card.VIPTicketHistoryActivity;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.ui.message.MessageBillDetailActivity;
import com.fenreren.dstore.ui.message.MessageCouponActivity;
import com.fenreren.dstore.ui.message.MessageDetailActivity;
import com.fenreren.dstore.ui.message.MessageIndexActivity;
import com.fenreren.dstore.ui.message.MessageLuckyDrawActivity;
import com.fenreren.dstore.ui.message.MessageIndexFragment;
import com.fenreren.dstore.ui.message.MessageSystemActivity;
import com.fenreren.dstore.ui.wallet.mybill.RefreshLayout;
import com.fenreren.dstore.ui.news.NewsWebViewActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.wallet.PersonalPromoteDetailActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The message centre on the Messages tab and the message lists it opens. */
public class MessageJobsTest extends AppTestBase {


    /** The Messages tab lists the kinds of messages with their unread counts; opening one clears its count. */
    @Test
    public void messageCentreShowsKindsAndClearsCountOnOpen() {
        MainActivity main = openCentre("系統消息");
        assertTrue(texts(root(main)).toString(), texts(root(main)).containsAll(Arrays.asList("我的賬單", "優惠券", "幸運抽獎", "會員卡到賬")));
        View count = row(find(root(main), "系統消息")).findViewById(R.id.message_number_red);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("2", ((TextView) count).getText().toString());
        tap(main, "系統消息");
        texts(root(main)); // the next frame draws the list again
        assertEquals(View.GONE, row(find(root(main), "系統消息")).findViewById(R.id.message_number_red).getVisibility());
        // the system messages for everyone and for this user
        Activity system = follow(main, MessageSystemActivity.class);
        assertTrue(texts(root(system)).toString(), waitText(system, "你的龍記金卡已開通。"));
        assertTrue(texts(root(system)).contains("歡迎使用龍商城，祝你購物愉快。"));
        // back on the centre, a pull on the list asks the server again: what was read is not counted
        pull(main);
        assertEquals(View.GONE, row(find(root(main), "系統消息")).findViewById(R.id.message_number_red).getVisibility());
        // further down the centre, the group of the subscribed seller
        assertTrue(texts(root(main)).toString(), seen(main, "龍記"));
    }

    /** Back on the centre, a finger pulls its list down: it asks the server for the counts again. */
    private static void pull(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof MessageIndexFragment) {
                    RefreshLayout pull = page.getView().findViewById(R.id.RefreshLayout);
                    int[] at = new int[2];
                    reach(pull).getLocationInWindow(at);
                    float x = at[0] + pull.getWidth() / 2f, y = at[1] + pull.getHeight() / 4f, dy = pull.getHeight() / 2f;
                    View window = pull.getRootView();
                    long t = android.os.SystemClock.uptimeMillis();
                    window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    for (int i = 1; i <= 10; i++) {
                        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
                    }
                    window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
                    assertTrue("the pull did not start a refresh", pull.isRefreshing());
                    // the layout calls its listener when the spinner's animation ends, which Robolectric never ends: called here
                    ((MessageIndexFragment) page).onRefresh();
                    assertTrue(waitFor(() -> !pull.isRefreshing(), 10000));
                }
            }
        }
        texts(root(main));
    }

    /** The tab's switch shows the recent chat sessions instead of the notices, and back. */
    @Test
    public void messagesTabSwitchesBetweenNoticesAndChats() {
        MainActivity main = openCentre("系統消息");
        tap(main, "聊天");
        assertTrue(texts(root(main)).toString(), waitFor(() -> !texts(root(main)).contains("系統消息"), 10000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.session_list_view).getVisibility());
        tap(main, "通知");
        assertTrue(texts(root(main)).toString(), waitText(main, "系統消息"));
    }

    /** Bills ▸ the user's paid bills; once read, the centre counts them no more. */
    @Test
    public void billMessagesListPaidBills() {
        MainActivity main = openCentre("我的賬單");
        assertEquals(View.VISIBLE, row(find(root(main), "我的賬單")).findViewById(R.id.message_number_red).getVisibility());
        tap(main, "我的賬單");
        Activity bills = follow(main, MessageBillDetailActivity.class);
        assertTrue(texts(root(bills)).toString(), waitText(bills, "澳門手信店"));
        assertTrue(texts(root(bills)).contains("交易成功"));
        pull(main);
        assertEquals(View.GONE, row(find(root(main), "我的賬單")).findViewById(R.id.message_number_red).getVisibility());
    }

    /** A subscribed seller group ▸ its pushes; a push opens its page, the chat button opens the seller chat. */
    @Test
    public void sellerMessagesOpenDetailAndChat() {
        MessageIndexActivity seller = open("龍記", MessageIndexActivity.class);
        assertTrue(texts(root(seller)).toString(), waitText(seller, "新品奶茶上市"));
        tap(seller, "新品奶茶上市");
        Intent detail = started(seller, MessageDetailActivity.class);
        assertTrue(detail.getStringExtra("MessageShippingFragment").endsWith("/web/msg/1"));
        click(seller, R.id.topbar_chat_merchant);
        Intent chat = started(seller, MessageActivity.class);
        assertEquals(1, ((SellerStoreEntity) chat.getSerializableExtra("SELLER_USER_ENTITY")).getSellerid());
    }

    /** Coupons ▸ the user's coupon messages; an old one opens the coupon history. */
    @Test
    public void couponMessagesListCoupons() {
        Activity coupons = open("優惠券", MessageCouponActivity.class);
        assertTrue(texts(root(coupons)).toString(), waitText(coupons, "你獲得了「茶餐廳10元券」，滿50元可用"));
        tap(coupons, "你獲得了「茶餐廳10元券」，滿50元可用");
        started(coupons, VIPTicketHistoryActivity.class);
    }

    /** Lucky draw ▸ the draw messages; one opens its page for this user. */
    @Test
    public void luckyDrawMessagesOpenTheirPage() {
        Activity lucky = open("幸運抽獎", MessageLuckyDrawActivity.class);
        assertTrue(texts(root(lucky)).toString(), waitText(lucky, "恭喜獲得抽獎機會一次"));
        tap(lucky, "恭喜獲得抽獎機會一次");
        Intent page = started(lucky, NewsWebViewActivity.class);
        assertTrue(page.getStringExtra("news_webview_url"), page.getStringExtra("news_webview_url").contains("UserNeiMa=10001"));
    }

    /** Invitations ▸ the user's invitation records; a record opens the promotion page. */
    @Test
    public void invitationRecordsListed() {
        MessageIndexActivity records = open("邀請記錄", MessageIndexActivity.class);
        assertTrue(texts(root(records)).toString(), waitText(records, "成功邀請 138****8000，獎勵 10 元"));
        assertFalse(texts(root(records)).toString(), shows(records, "No data"));
        tap(records, "成功邀請 138****8000，獎勵 10 元");
        started(records, PersonalPromoteDetailActivity.class);
    }

    /** Logged in as the demo user, main screen ▸ Messages tab, once the centre shows the given row. */
    private static MainActivity openCentre(String row) {
        logInAsDemoUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        click(main, R.id.main_message_layout);
        assertTrue(texts(root(main)).toString(), seen(main, row));
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens opened before (the one-time guide)
        }
        return main;
    }

    /** Waits until the centre shows the row, scrolling its list down to it as a user does where it is not shown yet. */
    private static boolean seen(MainActivity main, String row) {
        return waitFor(() -> shows(main, row) || (scrollDown(root(main)) && shows(main, row)), 15000);
    }

    private static <T extends Activity> T open(String row, Class<T> screen) {
        MainActivity main = openCentre(row);
        tap(main, row);
        return follow(main, screen);
    }
}
