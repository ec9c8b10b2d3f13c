/*
 * Persists the logged-in User in a private SharedPreferences file named by the my_app_name string
 * resource. saveUser writes selected fields under keys taken from string resources, plus the whole
 * user as Gson JSON under USER_INFO_KEY, all in one commit. getUser rebuilds the user from that
 * JSON, then takes the mobile and country code from their own keys. The remaining methods read,
 * write or clear single values in the same file, each keyed by a string resource id that
 * context.getString turns into the preference name.
 */
package com.fenreren.dstore.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.User;

// 用户信息SharedPreferences
public class UserStore {
    /**
     * Holds the full Gson form of the user; getUser treats an absent or empty value under this key
     * as meaning no saved user.
     */
    public static final String USER_INFO_KEY = "user_info";
    public static void saveUser(Context context, User user) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = sp.edit();
        // These per-field entries can be read singly through getStringRes or getIntRes, without
        // parsing the JSON.
        editor.putString(context.getString(R.string.UserNeiMa), user.getUserNeiMa());
        editor.putString(context.getString(R.string.UserName), user.getUserName());
        editor.putString(context.getString(R.string.UserPicture), user.getUserPicture());
        editor.putString(context.getString(R.string.NickName), user.getNickName());
        editor.putInt(context.getString(R.string.Sex), user.getSex());
        editor.putString(context.getString(R.string.Address), user.getAddress());
        editor.putString(context.getString(R.string.Memo), user.getMemo());
        editor.putString(context.getString(R.string.Mobile), user.getMobile());
        editor.putString(context.getString(R.string.CountryCode), user.getCountryCode());
        editor.putInt(context.getString(R.string.ApproveStatus), user.getApproveStatus());
        editor.putInt(context.getString(R.string.WarnState), user.getWarnState());
        editor.putString(context.getString(R.string.VersionUpdate), user.getVersionUpdate());
        editor.putString(context.getString(R.string.VersionUpdateContent), user.getVersionUpdateContent());
        editor.putInt(context.getString(R.string.HaveSafeOrNot), user.getHaveSafeOrNot());
        editor.putInt(context.getString(R.string.IsFirstLogin), user.getIsFirstLogin());
        editor.putString(context.getString(R.string.LotteryPicture), user.getLotteryPicture());
        // This key is a literal, not a resource string, and a null picture is stored as an empty
        // string.
        editor.putString("CouponActivityPicture", user.getCouponActivityPicture() == null ? "" : user.getCouponActivityPicture());
        editor.putString(context.getString(R.string.birthday), user.getBirthday());

        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The JSON copy is what getUser reads back; of the separate keys above, only mobile and
        // country code are read again.
        editor.putString(USER_INFO_KEY, gson.toJson(user));
        // commit writes synchronously, so a getUser that follows sees the new values.
        editor.commit();
    }

    /**
     * Goes through getUser and saveUser, so with nothing saved it stores a new empty User that has
     * only its activity info set to null.
     */
    public static void clearActivityInfo(Context context) {
        User user = getUser(context);
        user.setActivityInfo(null);
        saveUser(context, user);
    }

    public static User getUser(Context context) {
        User user;
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
        String json = sp.getString(USER_INFO_KEY,"");
        // With nothing stored, an empty User is returned instead of null.
        if (TextUtils.isEmpty(json)) {
             user =  new User();
        } else {

            com.google.gson.Gson gson = new com.google.gson.Gson();
            user = gson.fromJson(json, User.class);
            // A mobile or country code written with putStringRes after the last saveUser overrides
            // the JSON copy; if the key is missing, the JSON value serves as the default.
            user.setMobile(sp.getString(context.getString(R.string.Mobile), user.getMobile()));
            user.setCountryCode(sp.getString(context.getString(R.string.CountryCode), user.getCountryCode()));

        }
        return user;

    }

    /**
     * key is a string resource id whose text names the preference; a missing entry yields an empty
     * string.
     */
    public static String getStringRes(Context context, int key) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
        String value = sp.getString(context.getString(key), "");
        return value;

    }

    /**
     * Returns the same file the other helpers use, for reads or edits they do not cover.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
    }

    public static int getIntRes(Context context, int key) {
        return getIntRes(context, key, 0);
    }

    //获取版本号
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String name="";
        try {
            // Flags of 0 request the basic package info, which already includes versionName.
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
           name = packInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the empty string set above is returned.
            e.printStackTrace();
        }
        return name;
    }

    public static boolean putIntRes(Context context, int key, int value) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
        return sp.edit().putInt(context.getString(key), value).commit();
    }

    public static int getIntRes(Context context, int key, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
        int value = sp.getInt(context.getString(key), defaultValue);
        return value;
    }

    public static boolean putStringRes(Context context, int key, String value) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = sp.edit();
        return editor.putString(context.getString(key), value).commit();

    }

    public static boolean putBooleanRes(Context context, int key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = sp.edit();
        return editor.putBoolean(context.getString(key), value).commit();
    }


    /**
     * A missing key reads as false, so the boxed result is never null.
     */
    public static Boolean getBooleanRes(Context context, int key) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
        return sp.getBoolean(context.getString(key), false);
    }

    public static boolean putLongRes(Context context, int key, long value) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = sp.edit();
        return editor.putLong(context.getString(key), value).commit();

    }

    /**
     * A missing key reads as 0.
     */
    public static long getLongRes(Context context, int key) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
        long value = sp.getLong(context.getString(key), 0);
        return value;

    }

    public static void clearPreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences(context.getString(R.string.my_app_name), Context.MODE_PRIVATE);
        // Removes every key in the file, both the JSON user and the per-field values, so getUser
        // then returns an empty User.
        sp.edit().clear().commit();
    }
}
