package com.fenreren.dstore.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.chat.ImageGridActivity;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.ui.chat.PickPhotoActivity;
import com.fenreren.dstore.ui.shopping.ShoppingShopsStoreActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Helpers of the chat tests: the chat service, screens the app starts, taps, the network, chat accounts. */
final class ChatSupport {
    private ChatSupport() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The running chat service; the screens' startService(XXService) calls reach it, as on a device. */
    static XXService service() {
        XXService[] out = new XXService[1];
        app().bindService(new Intent(app(), XXService.class), new ServiceConnection() {
            public void onServiceConnected(ComponentName n, IBinder b) {
                out[0] = ((XXService.LocalBinder) b).getService();
            }

            public void onServiceDisconnected(ComponentName n) {
            }
        }, 0);
        AppTestSupport.waitFor(() -> out[0] != null, 2000);
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent() != null && XXService.class.getName().equals(started.getComponent().getClassName())) {
                out[0].onStartCommand(started, 0, 1);
            }
        }
        return out[0];
    }

    /** Logs in as the demo user and waits until the chat service is logged into the chat server. */
    static XXService logInWithChat() {
        AppTestSupport.logInAsDemoUser();
        XXService xx = service();
        assertTrue("chat not authenticated", AppTestSupport.waitFor(xx::isAuthenticated, 15000));
        return xx;
    }

    /** Store 龍記食品店 (store 1, seller 1) ▸ chat button ▸ the chat screen. */
    static MessageActivity openSellerChat() {
        ShoppingStore.ObjectEntity store = new ShoppingStore.ObjectEntity();
        store.setStore_id(1);
        store.setStore_name("龍記食品店");
        ShoppingShopsStoreActivity shop = open(new Intent(app(), ShoppingShopsStoreActivity.class).putExtra("ShoppingInfo", store),
                ShoppingShopsStoreActivity.class);
        AppTestSupport.click(shop, R.id.shopping_main_am);
        return open(AppTestSupport.started(shop, MessageActivity.class), MessageActivity.class);
    }

    /** The phone's gallery (one photo in "Camera"), readable by the app. */
    static void gallery() {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The album picker that the screen started ▸ album "Camera" ▸ its one photo ▸ send. Returns the album list,
     * which closes when it gets the grid's result.
     */
    static PickPhotoActivity pickFirstPhoto(Activity from) {
        PickPhotoActivity albums = open(AppTestSupport.started(from, PickPhotoActivity.class), PickPhotoActivity.class);
        AppTestSupport.tap(albums, "Camera");
        ImageGridActivity grid = open(AppTestSupport.started(albums, ImageGridActivity.class), ImageGridActivity.class);
        GridView photos = (GridView) grid.findViewById(R.id.gridview);
        AppTestSupport.texts(AppTestSupport.root(grid));
        AppTestSupport.tapRow(photos, 0);
        AppTestSupport.click(grid, R.id.finish);
        assertTrue(grid.isFinishing());
        return albums;
    }

    /** The next screen of this class that the chat service (no screen) starts; others started meanwhile are skipped. */
    static Intent started(Class<?> cls) {
        Intent[] found = new Intent[1];
        assertTrue(cls.getSimpleName() + " not started", AppTestSupport.waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, 10000));
        return found[0];
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    static <T extends Activity> T open(Intent intent, Class<T> cls) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup().visible();
        OPENED.add(screen);
        return screen.get();
    }

    /** Closes the screens a test opened (paused, stopped, destroyed), as leaving them would. */
    static void closeAll() {
        for (ActivityController<?> screen : OPENED) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already closed by the app
            }
        }
        OPENED.clear();
    }

    /** The list row showing this text. */
    static View row(Activity a, String text) {
        View root = AppTestSupport.root(a);
        AppTestSupport.texts(root);
        View cur = AppTestSupport.find(root, text);
        while (cur != null && !(cur.getParent() instanceof AdapterView)) {
            cur = cur.getParent() instanceof View ? (View) cur.getParent() : null;
        }
        if (cur == null) {
            throw new AssertionError("\"" + text + "\" not in a list row");
        }
        return cur;
    }

    /** Sets the phone's Wi-Fi and mobile networks up or down and sends the connectivity broadcast. */
    static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, up,
                    up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTestSupport.waitFor(() -> false, 300);
    }

    /** Makes or replaces a chat account on the chat server, as the backend stand-in does (stubs/xmpp). */
    static void chatAccount(String user, String password) throws Exception {
        new ProcessBuilder("prosodyctl", "--config", new File("stubs/xmpp/prosody.cfg.lua").getAbsolutePath(),
                "register", user, "127.0.0.1", password).redirectErrorStream(true).start().waitFor();
    }
}
