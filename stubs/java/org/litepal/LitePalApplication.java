/*
 * Stand-in for LitePal (not on Maven Central): holds the Context the local database is opened
 * with. The app's own Application passes itself through initialize(Context).
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    /** Sets the Context the database is opened with; a new one reopens the database. */
    public static void initialize(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePalApplication.initialize(context) has not been called");
        }
        return sContext;
    }
}
