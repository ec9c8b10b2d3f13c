package com.fenreren.dstore.business;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.fenreren.dstore.AppTestSupport;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the merchant tests: the device's location and permissions, the screen's texts. */
final class MerchantSupport {

    private MerchantSupport() {
    }

    /** Grants the permissions the merchant screens ask for and puts the device near Senado Square, Macau. */
    static void atSenadoSquare() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BDLocation here = new BDLocation();
        here.setLocType(BDLocation.TypeNetWorkLocation);
        here.setLongitude(113.5410);
        here.setLatitude(22.1930);
        LocationClient.setReportedLocation(here);
    }

    static String screen(Activity a) {
        return String.join("|", AppTestSupport.texts(AppTestSupport.root(a)));
    }

    /** Whether any shown text holds this text (AppTestSupport.shows wants a whole text). */
    static boolean shows(Activity a, String text) {
        return screen(a).contains(text);
    }

    /** Waits up to 15 s for the condition, failing with the screen's texts. */
    static void await(Activity a, java.util.function.BooleanSupplier condition) {
        if (!AppTestSupport.waitFor(condition, 15000)) {
            throw new AssertionError("not shown: " + screen(a));
        }
    }
}
