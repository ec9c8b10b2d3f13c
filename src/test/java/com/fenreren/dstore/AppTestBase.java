package com.fenreren.dstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.bumptech.glide.request.target.ViewTarget;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.service.XXService;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/**
 * Base of the app's tests: the backend stand-in goes back to its data file, the app is pointed at the local
 * stand-in servers (and the key wrapping of its
 * encrypted calls at the stand-in's key, StandInKey), and binding the chat service (XXService) hands out the
 * service's own binder, as the system would. Robolectric keeps static state between tests of one JVM, where a
 * device starts a new process: Glide's view tag id (set once per process by MyApplication.onCreate),
 * butterknife's click debounce, the app's activity stack and EventBus's subscribers are cleared after each test,
 * and the chat service is destroyed, which logs the chat account out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInKey.class, instrumentedPackages = "com.fenreren.dstore.util.RsaUtil")
public abstract class AppTestBase {

    private ServiceController<XXService> chatService;

    @Before
    public void pointAtLocalServers() throws Exception {
        AppTestSupport.useLocalServers();
        HttpURLConnection reset = (HttpURLConnection) new URL("http://127.0.0.1:" + MyApplication.port + "/debug/reset").openConnection();
        if (reset.getResponseCode() != 200) {
            throw new IllegalStateException("the backend stand-in did not reset its data");
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, XXService.class);
        chatService = Robolectric.buildService(XXService.class, intent).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XXService.class),
                chatService.get().onBind(intent));
    }

    @After
    public void clearProcessState() throws Exception {
        chatService.destroy();  // logs the chat account out, as the process's end would
        setStatic(ViewTarget.class, "tagId", null);
        setStatic(ViewTarget.class, "isTagUsedAtLeastOnce", Boolean.FALSE);
        setStatic(DebouncingOnClickListener.class, "enabled", Boolean.TRUE);
        setStatic(EventBus.class, "defaultInstance", null);
        if (MyApplication.activityStack != null) {
            MyApplication.activityStack.clear();
        }
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
