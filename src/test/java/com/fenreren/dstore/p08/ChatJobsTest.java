package com.fenreren.dstore.p08;

import static com.fenreren.dstore.p08.P08.app;
import static com.fenreren.dstore.p08.P08.logInWithChat;
import static com.fenreren.dstore.p08.P08.open;
import static com.fenreren.dstore.p08.P08.shows;
import static com.fenreren.dstore.p08.P08.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.entity.User;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.chat.ImageGridActivity;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.ui.chat.PickPhotoActivity;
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

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 105-111: the chat connection, chatting with a seller, sessions, photos, login conflict, wrong password. */
public class ChatJobsTest extends AppTestBase {

    @After
    public void closeScreens() {
        P08.closeAll();
    }

    /** Job 105: the login finishes with the chat service logged into the chat server; it logs in again when the network comes back. */
    @Test
    public void chatLogsInAndReconnectsAfterNetworkLoss() {
        XXService xx = logInWithChat();
        assertEquals("1-+853-62345678@127.0.0.1/Android", xx.getXMPPConnection().getUser());
        P08.network(false);
        assertTrue(AppTestSupport.waitFor(() -> !xx.isAuthenticated(), 5000));
        P08.network(true);
        assertTrue("not logged in again", AppTestSupport.waitFor(xx::isAuthenticated, 10000));
    }

    /** Jobs 106 + 109: a typed text reaches the seller, whose receipt ends the sending state; the answer shows and opens full screen. */
    @Test
    public void chatWithSeller() throws Exception {
        logInWithChat();
        Seller seller = new Seller("10001", 1);
        try {
            MessageActivity chat = P08.openSellerChat();
            ((TextView) chat.findViewById(R.id.message_text)).setText("有貨嗎");
            chat.findViewById(R.id.send_message_btn).performClick();
            assertTrue("seller got nothing", AppTestSupport.waitFor(() -> !seller.received.isEmpty(), 10000));
            Message got = seller.received.get(0);
            assertEquals("有貨嗎", got.getContents());
            View progress = chat.findViewById(R.id.progressBar1);
            assertTrue("still sending after the receipt", AppTestSupport.waitFor(() -> progress.getVisibility() != View.VISIBLE, 5000));
            assertFalse(chat.findViewById(R.id.message_state_failed).isShown());
            seller.say(got.getFrom(), 10001, 1, "有，歡迎光臨");
            assertTrue("answer not shown: " + AppTestSupport.texts(chat.getWindow().getDecorView()),
                    AppTestSupport.waitFor(() -> shows(chat, "有，歡迎光臨"), 10000));
            P08.tap(chat, "有，歡迎光臨");
            assertTrue(shows(open(started(PreviewTextActivity.class), PreviewTextActivity.class), "有，歡迎光臨"));
        } finally {
            seller.close();
        }
    }

    /** Job 106, goods page: chatting about a goods sends the seller its card once; opening the chat again sends no second card. */
    @Test
    public void chatFromGoodsSendsGoodsCardOnce() throws Exception {
        logInWithChat();
        Seller seller = new Seller("10001", 1);
        try {
            for (int visit = 0; visit < 2; visit++) {
                GoodsChirdItem goods = new GoodsChirdItem();
                goods.setGoods_id(1);
                goods.setGoods_name("杏仁餅禮盒");
                ShoppingInfoActivity page = open(new Intent(app(), ShoppingInfoActivity.class).putExtra("ShoppingInfo", goods), ShoppingInfoActivity.class);
                AppTestSupport.waitFor(() -> shows(page, "龍記食品店"), 5000);
                page.findViewById(R.id.shopping_info_am).performClick();
                MessageActivity chat = open(started(MessageActivity.class), MessageActivity.class);
                assertTrue("card not shown", AppTestSupport.waitFor(() -> shows(chat, "杏仁餅禮盒"), 5000));
            }
            AppTestSupport.waitFor(() -> false, 1000);
            assertEquals(1, seller.received.size());
            assertEquals(24, seller.received.get(0).getMessageType());
        } finally {
            seller.close();
        }
    }

    /** Job 106, offline: with the chat connection down, sending keeps the text and tells the user to log in again. */
    @Test
    public void sendWhileOfflineKeepsTextAndWarns() {
        XXService xx = logInWithChat();
        MessageActivity chat = P08.openSellerChat();
        xx.doDisconnect();
        assertTrue(AppTestSupport.waitFor(() -> !xx.isAuthenticated(), 5000));
        ListView list = ((PullToRefreshListView) chat.findViewById(R.id.message_list)).getRefreshableView();
        int rows = list.getCount();
        ((TextView) chat.findViewById(R.id.message_text)).setText("在嗎");
        chat.findViewById(R.id.send_message_btn).performClick();
        assertEquals("您已经离线 重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("在嗎", ((TextView) chat.findViewById(R.id.message_text)).getText().toString());
        assertEquals(rows, list.getCount());
    }

    /** Job 107: a seller's message shows on Messages ▸ chats as the seller's session, one unread; tapping it opens that chat with the message. */
    @Test
    public void chatSessionsListShowsSellerMessage() throws Exception {
        logInWithChat();
        Seller seller = new Seller("10001", 1);
        try {
            seller.say("1-+853-62345678@127.0.0.1", 10001, 1, "新貨到了");
            MainActivity main = open(new Intent(app(), MainActivity.class), MainActivity.class);
            main.findViewById(R.id.main_message_layout).performClick();
            AppTestSupport.waitFor(() -> shows(main, "聊天"), 10000);
            P08.tap(main, "聊天");
            assertTrue("session not listed: " + AppTestSupport.texts(main.getWindow().getDecorView()),
                    AppTestSupport.waitFor(() -> shows(main, "新貨到了"), 10000));
            assertEquals("1", ((TextView) P08.row(main, "新貨到了").findViewById(R.id.session_unread)).getText().toString());
            P08.tap(main, "新貨到了");
            Intent chat = started(MessageActivity.class);
            assertEquals("1_10001", chat.getStringExtra("chat_session_key"));
            MessageActivity screen = open(chat, MessageActivity.class);
            assertTrue(AppTestSupport.waitFor(() -> shows(screen, "新貨到了"), 5000));
        } finally {
            seller.close();
        }
    }

    /** Job 108: feedback ▸ add picture ▸ the album ▸ one photo ▸ send: the photo joins the feedback's pictures, the pickers close. */
    @Test
    public void pickPhotoFromAlbum() {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedBackActivity feedback = open(new Intent(app(), FeedBackActivity.class), FeedBackActivity.class);
        GridView pictures = (GridView) feedback.findViewById(R.id.gridview);
        AppTestSupport.texts(feedback.getWindow().getDecorView());
        int before = pictures.getAdapter().getCount();
        pictures.getChildAt(before - 1).performClick();
        PickPhotoActivity albums = open(started(PickPhotoActivity.class), PickPhotoActivity.class);
        P08.tap(albums, "Camera");
        ImageGridActivity grid = open(started(ImageGridActivity.class), ImageGridActivity.class);
        GridView photos = (GridView) grid.findViewById(R.id.gridview);
        AppTestSupport.texts(grid.getWindow().getDecorView());
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        grid.findViewById(R.id.finish).performClick();
        assertTrue(grid.isFinishing());
        shadowOf(albums).receiveResult(new Intent(albums, ImageGridActivity.class), Activity.RESULT_OK, null);
        assertTrue(albums.isFinishing());
        assertEquals(before + 1, pictures.getAdapter().getCount());
    }

    /** Job 110: the same account logging in elsewhere kicks this one: the conflict screen, credentials cleared, confirm goes to the login. */
    @Test
    public void loginElsewhereShowsConflict() throws Exception {
        XXService xx = logInWithChat();
        User user = UserStore.getUser(app());
        ConnectionConfiguration config = new ConnectionConfiguration("127.0.0.1", MyApplication.imServerPort, "127.0.0.1");
        config.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        XMPPConnection other = new XMPPConnection(config);
        other.connect();
        try {
            other.login("1-" + user.getCountryCode() + "-" + user.getMobile(), user.getLoginToken(), "Android");
            LoginConflictActivity conflict = open(started(LoginConflictActivity.class), LoginConflictActivity.class);
            assertFalse(xx.isAuthenticated());
            assertEquals("", PreferenceUtils.getPrefString(app(), "password", "x"));
            conflict.findViewById(R.id.button_group_name_confirm).performClick();
            started(GestureLoginAcitivity.class);
        } finally {
            other.disconnect();
        }
    }

    /** Job 111: the chat password changed meanwhile; reconnecting after a network loss is refused: the wrong-password screen, credentials cleared, then the login. */
    @Test
    public void reconnectWithStalePasswordAsksToLogInAgain() throws Exception {
        XXService xx = logInWithChat();
        P08.chatAccount("1-+853-62345678", "newtoken");
        P08.network(false);
        assertTrue(AppTestSupport.waitFor(() -> !xx.isAuthenticated(), 5000));
        P08.network(true);
        PasswordWrongActivity wrong = open(started(PasswordWrongActivity.class), PasswordWrongActivity.class);
        assertEquals("", PreferenceUtils.getPrefString(app(), "password", "x"));
        wrong.findViewById(R.id.button_group_name_confirm).performClick();
        started(GestureLoginAcitivity.class);
    }
}
