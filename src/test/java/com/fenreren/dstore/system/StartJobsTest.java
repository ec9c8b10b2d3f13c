package com.fenreren.dstore.system;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.view.View;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.system.SplashActivity;
import com.fenreren.dstore.ui.system.fragment.MainPagerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The splash screen's version check; the legacy home page. */
public class StartJobsTest extends AppTestBase {

    /** The update dialog the splash shows for the server's answer. */
    private static Dialog updateDialog() {
        assertTrue("no update dialog", waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.logout_dialog_ok) != null, 15000));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * An installed version under the server's minimum (1.0) gets the update dialog, whose cancel goes on;
     * under the forced minimum (0.5) the dialog has no cancel, back does not close it and the splash waits.
     */
    @Test
    public void splashOffersUpdateAndForcesIt() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.versionName = "0.9";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog offer = updateDialog();
        assertTrue(texts(offer.getWindow().getDecorView()).contains(app.getString(R.string.main_check_updata)));
        tapView(offer.findViewById(R.id.logout_dialog_cancle));
        assertTrue(waitFor(splash::isFinishing, 15000));

        installed.versionName = "0.1";
        SplashActivity forced = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog force = updateDialog();
        assertEquals(View.GONE, force.findViewById(R.id.logout_dialog_cancle).getVisibility());
        force.onBackPressed();
        waitFor(() -> false, 3000);
        assertTrue(force.isShowing());
        assertFalse(forced.isFinishing());
    }

    /** The legacy home page, hosted in the main screen as its life icons imply, shows the server's modules, news, jobs and shop news. */
    @Test
    public void legacyHomeShowsServerSections() {
        MainActivity main = LoginSupport.main(-1);
        MainPagerFragment legacy = new MainPagerFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.mainpager_framelay, legacy).commitNow();
        View page = legacy.getView();
        for (String shown : new String[] {"購物", "旅遊", "新馬路周末行人專區延長", "美食節下月開幕", "Android 工程師", "新品奶茶上市"}) {
            assertTrue(shown + " not shown: " + texts(page), waitFor(() -> texts(page).contains(shown), 15000));
        }
    }
}
