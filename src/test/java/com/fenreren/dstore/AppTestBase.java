package com.fenreren.dstore;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: the app is pointed at the local stand-in servers. Robolectric keeps static state
 * between tests of one JVM, while MyApplication.onCreate sets Glide's view tag id, which Glide allows once per
 * process; it is cleared after each test so the next test's application can set it again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void pointAtLocalServers() {
        AppTestSupport.useLocalServers();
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
