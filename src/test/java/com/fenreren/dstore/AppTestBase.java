package com.fenreren.dstore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.bumptech.glide.request.target.ViewTarget;
import com.fenreren.dstore.service.XXService;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: the app is pointed at the local stand-in servers, and binding the chat service
 * (XXService) hands out the service's own binder, as the system would. Robolectric keeps static state
 * between tests of one JVM, while MyApplication.onCreate sets Glide's view tag id, which Glide allows once per
 * process; it is cleared after each test so the next test's application can set it again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void pointAtLocalServers() {
        AppTestSupport.useLocalServers();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, XXService.class);
        XXService service = Robolectric.buildService(XXService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, XXService.class), service.onBind(intent));
    }

    @After
    public void clearGlideTagId() throws Exception {
        for (String name : new String[] {"tagId", "isTagUsedAtLeastOnce"}) {
            Field field = ViewTarget.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("tagId") ? null : Boolean.FALSE);
        }
    }
}
