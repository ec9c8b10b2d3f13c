/*
 * Process-wide holder of the chat SharedPreferences file, storing each value under its enum
 * constant's name. init must run before setInt; until it does, getInt just returns the default.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 聊天界面的小设置（如软键盘高度），存在 SharedPreferences "chat_prefs" 里。
 */
public class ChatPreferenceManager {

    public enum PrefKey {
        KEYBOARDHEIGHT
    }

    private static ChatPreferenceManager instance = new ChatPreferenceManager();
    private SharedPreferences preferences;

    public static ChatPreferenceManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Only the first init opens the file, and it uses the application context so that no
        // Activity is held.
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences("chat_prefs", Context.MODE_PRIVATE);
        }
    }

    public void setInt(PrefKey key, int value) {
        // apply writes to disk in the background, but the new value can be read from this instance
        // at once.
        preferences.edit().putInt(key.name(), value).apply();
    }

    public int getInt(PrefKey key, int defaultValue) {
        return preferences == null ? defaultValue : preferences.getInt(key.name(), defaultValue);
    }
}
