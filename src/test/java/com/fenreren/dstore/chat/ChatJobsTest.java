package com.fenreren.dstore.chat;

import static com.fenreren.dstore.AppTestSupport.*;
import static com.fenreren.dstore.chat.ChatSupport.app;
import static com.fenreren.dstore.chat.ChatSupport.logInWithChat;
import static com.fenreren.dstore.chat.ChatSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.chat.ImageGridActivity;
import com.fenreren.dstore.ui.chat.ImageRenderView;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.ui.chat.PickPhotoActivity;
import com.fenreren.dstore.ui.chat.PreviewMessageImagesActivity;
import com.fenreren.dstore.ui.chat.PreviewTextActivity;
import com.fenreren.dstore.ui.shopping.ShoppingInfoActivity;
import com.fenreren.dstore.ui.system.FeedBackActivity;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.xmpp.LoginConflictActivity;
import com.fenreren.dstore.ui.xmpp.PasswordWrongActivity;
import com.fenreren.dstore.util.PreferenceUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.engine.MyApplication;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The chat connection, chatting with a seller, sessions, photos, login conflict, wrong password. */
public class ChatJobsTest extends AppTestBase {

    @After
    public void closeScreens() {
        // Runs after every test, passed or failed, so no chat screen stays open into the next
        // test; the notification test needs that, since it expects no chat screen to be open.
        ChatSupport.closeAll();
    }

    /** The login finishes with the chat service logged into the chat server; it logs in again when the network comes back. */
    @Test
    public void chatLogsInAndReconnectsAfterNetworkLoss() {
        XXService xx = logInWithChat();
        // The user's chat address is "1-", the country code, "-", the mobile, then the server host
        // and the resource "Android", the same parts the conflict test uses to log in as this
        // account.
        assertEquals("1-+853-62345678@127.0.0.1/Android", xx.getXMPPConnection().getUser());
        // Dropping the network has to end the authentication, checked next, before restoring it
        // can prove that the service logs in again on its own.
        ChatSupport.network(false);
        assertTrue(waitFor(() -> !xx.isAuthenticated(), 5000));
        ChatSupport.network(true);
        assertTrue("not logged in again", waitFor(xx::isAuthenticated, 10000));
    }

    /** Notifications: a seller's message while no chat screen is open posts the new-message notification. */
    @Test
    public void sellerMessageWithNoChatOpenPostsNotification() throws Exception {
        logInWithChat();
        // The seller's account number here matches the 10001 passed to every say call.
        Seller seller = new Seller("10001", 1);
        try {
            seller.say("1-+853-62345678@127.0.0.1", 10001, 1, "新貨到了");
            NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
            // Searches all posted notifications for one whose extra text is the new-message line,
            // since other notifications may also be posted.
            assertTrue("no notification", waitFor(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(
                    n -> "您有新的消息".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))), 10000));
        } finally {
            seller.close();
        }
    }

    /** A typed text reaches the seller, whose receipt ends the sending state; the answer and a voice message show, the text opens full screen. */
    @Test
    public void chatWithSeller() throws Exception {
        logInWithChat();
        Seller seller = new Seller("10001", 1);
        try {
            MessageActivity chat = ChatSupport.openSellerChat();
            type(chat, R.id.message_text, "有貨嗎");
            click(chat, R.id.send_message_btn);
            // The message reaches the seller over the chat connection, so this polls until the
            // seller's received list fills.
            assertTrue("seller got nothing", waitFor(() -> !seller.received.isEmpty(), 10000));
            Message got = seller.received.get(0);
            assertEquals("有貨嗎", got.getContents());
            View progress = chat.findViewById(R.id.progressBar1);
            // The progress bar shows while the message is sending; it must hide once the seller's
            // receipt comes back, and the failed mark must not show either.
            assertTrue("still sending after the receipt", waitFor(() -> progress.getVisibility() != View.VISIBLE, 5000));
            assertFalse(chat.findViewById(R.id.message_state_failed).isShown());
            // Replies to the sender's address as the seller received it, so the answer goes to
            // this user's session.
            seller.say(got.getFrom(), 10001, 1, "有，歡迎光臨");
            assertTrue("answer not shown: " + texts(root(chat)),
                    waitFor(() -> shows(chat, "有，歡迎光臨"), 10000));
            seller.sayVoice(got.getFrom(), 10001, 1, new byte[]{1, 2, 3}, 3);
            // A voice message's row shows its length in seconds followed by a quote mark, so 3
            // seconds reads 3".
            assertTrue("voice not shown", waitFor(() -> shows(chat, "3\""), 10000));
            tap(chat, "有，歡迎光臨");
            // Tapping a text row starts PreviewTextActivity, which is opened here and must show
            // the same text.
            assertTrue(shows(open(started(chat, PreviewTextActivity.class), PreviewTextActivity.class), "有，歡迎光臨"));
        } finally {
            seller.close();
        }
    }

    /** Pictures: chat ▸ + ▸ album ▸ Camera ▸ a photo ▸ send: it is uploaded (ChatMessageUpload) and reaches the seller as an image message whose address serves it; the seller's picture back shows in its row, tapped it opens the preview of the chat's two pictures on it. */
    @Test
    public void sendPictureFromAlbum() throws Exception {
        logInWithChat();
        Seller seller = new Seller("10001", 1);
        try {
            // Prepares the device gallery before a photo is written into it, so the album picker
            // finds at least one photo.
            ChatSupport.gallery();
            Gallery.writePhoto();
            MessageActivity chat = ChatSupport.openSellerChat();
            click(chat, R.id.show_add_photo_btn);
            click(chat, R.id.pick_photo_btn);
            ChatSupport.pickFirstPhoto(chat);
            assertTrue("seller got nothing", waitFor(() -> !seller.received.isEmpty(), 15000));
            Message got = seller.received.get(0);
            // Checks the message type number of what arrived and, next, that its big-picture
            // address points into the chat upload folder.
            assertEquals(22, got.getMessageType());
            assertTrue(got.getBigPicture(), got.getBigPicture().contains("/upload/ChatMessageUpload/"));
            // Fetches the uploaded file from that address; a JPEG always starts with the byte
            // 0xFF, so the first byte shows the server serves the photo, not an error page.
            byte[] served = new java.net.URL(got.getBigPicture()).openStream().readAllBytes();
            assertEquals("not a JPEG", (byte) 0xFF, served[0]);
            seller.sayPicture(got.getFrom(), 10001, 1, got.getBigPicture());
            ListView list = ((PullToRefreshListView) chat.findViewById(R.id.message_list)).getRefreshableView();
            assertTrue("seller's picture not shown", waitFor(() -> {
                // Reading the texts runs the pending work first, so the list's newest rows exist
                // before the last child is checked.
                texts(root(chat));
                View row = list.getChildAt(list.getChildCount() - 1);
                // The seller's row counts as shown only once it is an image row with the seller's
                // shop name and its image has been set through the rounded displayer.
                return row instanceof ImageRenderView && find(row, "龍記食品店") != null && ((ImageView) row.findViewById(R.id.message_image)).getDrawable()
                        instanceof RoundedBitmapDisplayer.RoundedDrawable;
            }, 10000));
            // The loader's memory cache must hold a bitmap for this address; the preview's check
            // below relies on finding that same bitmap.
            assertFalse(MemoryCacheUtils.findCachedBitmapsForImageUri(got.getBigPicture(), ImageLoader.getInstance().getMemoryCache()).isEmpty());
            tapView(list.getChildAt(list.getChildCount() - 1).findViewById(R.id.message_image));
            PreviewMessageImagesActivity preview = open(started(chat, PreviewMessageImagesActivity.class), PreviewMessageImagesActivity.class);
            ViewPager pager = (ViewPager) preview.findViewById(R.id.viewpager);
            assertTrue("picture not previewed", waitFor(() -> {
                // Two pages are expected: the photo the user sent and the seller's picture back,
                // both in the same chat.
                if (pager.getAdapter() == null || pager.getAdapter().getCount() != 2) return false;
                // The current page's fragment view may not exist yet, so a null view or a drawable
                // other than a bitmap keeps the wait going.
                View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
                Drawable d = page == null ? null : ((ImageView) page.findViewById(R.id.image)).getDrawable();
                return d instanceof BitmapDrawable && MemoryCacheUtils.findCachedBitmapsForImageUri(got.getBigPicture(),
                        ImageLoader.getInstance().getMemoryCache()).contains(((BitmapDrawable) d).getBitmap());
            }, 10000));
            // turned to the other picture, a dot a picture shows where the preview stands
            swipe(pager, (pager.getCurrentItem() == 0 ? -1 : 1) * pager.getWidth() / 2f);
            // Lets the pager's scroll finish, so the page change and its dots are in place before
            // they are counted.
            settle(pager);
            // One dot per picture, so two pictures give two children.
            assertEquals(2, ((android.view.ViewGroup) preview.findViewById(R.id.viewGroup)).getChildCount());
        } finally {
            seller.close();
        }
    }

    /** Goods page: chatting about a goods sends the seller its card once, its price shown whole (its words measured as on a device); opening the chat again sends no second card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chatFromGoodsSendsGoodsCardOnce() throws Exception {
        logInWithChat();
        Seller seller = new Seller("10001", 1);
        try {
            // Opens the goods page and its chat twice; the second visit must show the card again
            // but send the seller nothing.
            for (int visit = 0; visit < 2; visit++) {
                GoodsChirdItem goods = new GoodsChirdItem();
                goods.setGoods_id(1);
                goods.setGoods_name("杏仁餅禮盒");
                ShoppingInfoActivity page = open(new Intent(app(), ShoppingInfoActivity.class).putExtra("ShoppingInfo", goods), ShoppingInfoActivity.class);
                waitFor(() -> shows(page, "龍記食品店"), 5000);
                click(page, R.id.shopping_info_am);
                MessageActivity chat = open(started(page, MessageActivity.class), MessageActivity.class);
                assertTrue("card not shown", waitFor(() -> shows(chat, "杏仁餅禮盒"), 5000));
                TextView price = find(root(chat), "68.0");   // the card's price shows whole, beside its word
                // The price must be on screen and its view at least as wide as the text measured
                // with its own paint; native graphics mode makes that width the one a device would
                // measure.
                assertTrue("the card's price doesn't show", reads(root(chat), "68.0") && price.getWidth() >= price.getPaint().measureText("68.0"));
            }
            // A condition that is never true simply waits out the full second, giving a late
            // second card time to reach the seller before the count.
            waitFor(() -> false, 1000);
            assertEquals(1, seller.received.size());
            // Checks the type number of the one card the seller received.
            assertEquals(24, seller.received.get(0).getMessageType());
        } finally {
            seller.close();
        }
    }

    /** Offline: with the chat connection down, sending keeps the text and tells the user to log in again. */
    @Test
    public void sendWhileOfflineKeepsTextAndWarns() {
        XXService xx = logInWithChat();
        MessageActivity chat = ChatSupport.openSellerChat();
        // Disconnecting the service directly, unlike a network loss, leaves the test to check that
        // sending does not reconnect it.
        xx.doDisconnect();
        assertTrue(waitFor(() -> !xx.isAuthenticated(), 5000));
        ListView list = ((PullToRefreshListView) chat.findViewById(R.id.message_list)).getRefreshableView();
        int rows = list.getCount();
        type(chat, R.id.message_text, "在嗎");
        click(chat, R.id.send_message_btn);
        // Sending offline shows only the warning toast: the typed text stays in the box and the
        // list gains no row.
        assertEquals("您已经离线 重新登录", toast());
        assertEquals("在嗎", ((TextView) chat.findViewById(R.id.message_text)).getText().toString());
        assertEquals(rows, list.getCount());
    }

    /** A seller's message shows on Messages ▸ chats as the seller's session, one unread; tapping it opens that chat with the message. */
    @Test
    public void chatSessionsListShowsSellerMessage() throws Exception {
        logInWithChat();
        Seller seller = new Seller("10001", 1);
        try {
            seller.say("1-+853-62345678@127.0.0.1", 10001, 1, "新貨到了");
            MainActivity main = open(new Intent(app(), MainActivity.class), MainActivity.class);
            click(main, R.id.main_message_layout);
            waitFor(() -> shows(main, "聊天"), 10000);
            tap(main, "聊天");
            assertTrue("session not listed: " + texts(root(main)),
                    waitFor(() -> shows(main, "新貨到了"), 10000));
            // The session's unread count reads 1 after the seller's single message.
            assertEquals("1", ((TextView) ChatSupport.row(main, "新貨到了").findViewById(R.id.session_unread)).getText().toString());
            tap(main, "新貨到了");
            Intent chat = started(main, MessageActivity.class);
            // The session key is built from the 1 and 10001 passed to say, so tapping the session
            // opens the chat with that seller.
            assertEquals("1_10001", chat.getStringExtra("chat_session_key"));
            MessageActivity screen = open(chat, MessageActivity.class);
            assertTrue(waitFor(() -> shows(screen, "新貨到了"), 5000));
        } finally {
            seller.close();
        }
    }

    /** Feedback ▸ add picture ▸ the album ▸ one photo ▸ send: the photo joins the feedback's pictures, the pickers close. */
    @Test
    public void pickPhotoFromAlbum() {
        ChatSupport.gallery();
        FeedBackActivity feedback = open(new Intent(app(), FeedBackActivity.class), FeedBackActivity.class);
        GridView pictures = (GridView) feedback.findViewById(R.id.gridview);
        texts(root(feedback));
        // Reading the texts first lets the grid lay out, so the adapter count is read after setup.
        int before = pictures.getAdapter().getCount();
        // Taps the grid's last cell, the one that opens the album picker for adding a picture.
        tapRow(pictures, before - 1);
        PickPhotoActivity albums = ChatSupport.pickFirstPhoto(feedback);
        // Hands the album screen an OK result from the image grid with no data, the signal on
        // which it finishes and the picture joins the feedback.
        shadowOf(albums).receiveResult(new Intent(albums, ImageGridActivity.class), Activity.RESULT_OK, null);
        assertTrue(albums.isFinishing());
        assertEquals(before + 1, pictures.getAdapter().getCount());
    }

    /** The same account logging in elsewhere kicks this one: the conflict screen, credentials cleared, confirm goes to the login. */
    @Test
    public void loginElsewhereShowsConflict() throws Exception {
        XXService xx = logInWithChat();
        User user = UserStore.getUser(app());
        // A second connection to the same chat server on the app's configured port, with
        // encryption off as the test server needs.
        ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", MyApplication.imServerPort, "127.0.0.1");
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        XMPPConnection other = new XMPPConnection(config);
        other.connect();
        try {
            // Logs in with the same account address and login token the app uses, which makes the
            // server drop the app's session.
            other.login("1-" + user.getCountryCode() + "-" + user.getMobile(), user.getLoginToken(), "Android");
            LoginConflictActivity conflict = open(ChatSupport.started(LoginConflictActivity.class), LoginConflictActivity.class);
            assertFalse(xx.isAuthenticated());
            // The default "x" is returned only if the key is missing, so an empty result shows the
            // password was stored as empty.
            assertEquals("", PreferenceUtils.getPrefString(app(), "password", "x"));
            click(conflict, R.id.button_group_name_confirm);
            // Confirming on the conflict screen must start the gesture login.
            started(conflict, GestureLoginAcitivity.class);
        } finally {
            other.disconnect();
        }
    }

    /** The chat password changed meanwhile; reconnecting after a network loss is refused: the wrong-password screen, credentials cleared, then the login. */
    @Test
    public void reconnectWithStalePasswordAsksToLogInAgain() throws Exception {
        XXService xx = logInWithChat();
        // Changes the account's password on the chat server, so the token the service keeps is now
        // refused.
        ChatSupport.chatAccount("1-+853-62345678", "newtoken");
        ChatSupport.network(false);
        assertTrue(waitFor(() -> !xx.isAuthenticated(), 5000));
        ChatSupport.network(true);
        // On reconnecting, the refused login must start the wrong-password screen, found among the
        // app's started activities.
        PasswordWrongActivity wrong = open(ChatSupport.started(PasswordWrongActivity.class), PasswordWrongActivity.class);
        // As after a conflict, the stored password is cleared before the user is sent to log in
        // again.
        assertEquals("", PreferenceUtils.getPrefString(app(), "password", "x"));
        click(wrong, R.id.button_group_name_confirm);
        started(wrong, GestureLoginAcitivity.class);
    }
}
