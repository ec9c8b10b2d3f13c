/*
 * Keeps the user's chosen language as an integer in UserStore and applies the matching Locale to
 * the resources of the context given to init. init must run before getInstance, which throws
 * otherwise. setLanguageType stores a new value, reapplies the locale and posts an EventData on
 * the default EventBus.
 */
package com.fenreren.dstore.j.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.util.UserStore;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class LanguageUtil {

    private Context context;
    private static final String TAG = "LanguageTag";
    private static LanguageUtil instance;

    private LanguageUtil(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (instance == null) {
            synchronized (LanguageUtil.class) {
                if (instance == null) {
                    instance = new LanguageUtil(context);
                }
            }
        }
        // Runs on every init call, so a later init replaces the context used for reading settings
        // and updating resources.
        instance.context = context;
    }

    private Locale resolveLocale() {
        int langType = UserStore.getIntRes(context, R.string.Sp_Key_Language_Type, 0);
        // Stored value 1 gives English; 0, an unset value (read as 0) or any other number gives
        // Traditional Chinese.
        if (langType == 0) {
            return Locale.TRADITIONAL_CHINESE;
        } else if (langType == 1) {
            return Locale.ENGLISH;
        }
        return Locale.TRADITIONAL_CHINESE;
    }

    public int getLanguageType(){
        int langType = UserStore.getIntRes(context, R.string.Sp_Key_Language_Type, 0);
        return langType;
    }

    public void applyLocale() {
        Locale userSelectLocale = resolveLocale();
        Log.e(TAG,"国家地区="+userSelectLocale.getCountry()+",语种="+userSelectLocale.getLanguage());
        // Changes the Configuration held by the context's Resources, then pushes it back with
        // updateConfiguration.
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(userSelectLocale);// apply locale
        } else {
            configuration.locale = userSelectLocale;
        }
        Resources resources = context.getResources();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static LanguageUtil getInstance() {
        if (instance == null) {
            throw new IllegalStateException("You must be init MultiLanguageUtil first");
        }
        return instance;
    }

    public void setLanguageType(int langType) {
        UserStore.putIntRes(context, R.string.Sp_Key_Language_Type, langType);
        getInstance().applyLocale();
        // Posted after the locale is applied, so event handlers already see resources in the new
        // language.
        EventBus.getDefault().post(new EventData<>(6, langType));
    }
}
