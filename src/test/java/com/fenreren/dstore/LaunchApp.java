package com.fenreren.dstore;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.fenreren.dstore.ui.system.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts" the app the way a launcher would: the MAIN/LAUNCHER activity from the manifest, pointed at the local
 * stand-in servers (AppTestBase), then each screen it opens in turn up to MainActivity; prints the texts of the last one and saves a PNG of it.
 *
 *   stubs/with-servers.sh mvn -q test -Dtest=LaunchApp [-Dshot=/path/shot.png]
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTestBase {

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", intent);
        // each screen's window gets the focus, as a shown window does (the splash keeps the screen width then)
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().visible().windowFocusChanged(true).get();
        for (int step = 0; step < 4 && !(activity instanceof MainActivity); step++) {
            Activity current = activity;
            Intent[] next = new Intent[1];
            AppTestSupport.waitFor(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null, 8000);
            if (next[0] == null || next[0].getComponent() == null) {
                break;
            }
            System.out.println("== " + current.getClass().getSimpleName() + " -> " + next[0].getComponent().getShortClassName());
            activity = Robolectric.buildActivity(activityClass(next[0]), next[0]).setup().visible().windowFocusChanged(true).get();
        }
        Activity shown = activity;
        AppTestSupport.waitFor(() -> false, 3000);

        View root = shown.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> pagesRest(root), 3000);   // the picture shows the banners' pages at rest, between turns
        System.out.println("== " + shown.getClass().getName() + " (" + root.getWidth() + "x" + root.getHeight() + " px)");
        for (String text : AppTestSupport.texts(root)) {
            System.out.println("  " + text);
        }
        String shot = System.getProperty("shot", "target/screen.png");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));   // a first frame starts the pictures' fade-in, which a device shows on screen
        AppTestSupport.waitFor(() -> false, 500);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(shot))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + new File(shot).getAbsolutePath());
    }

    private static boolean pagesRest(View v) {
        if (v instanceof android.support.v4.view.ViewPager && (int) org.robolectric.util.ReflectionHelpers.getField(v, "mScrollState") != 0) {
            return false;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (!pagesRest(((android.view.ViewGroup) v).getChildAt(i))) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
