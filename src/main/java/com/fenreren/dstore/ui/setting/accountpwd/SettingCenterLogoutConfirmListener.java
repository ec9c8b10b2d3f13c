/*
 * Runs the logout when the confirm dialog is accepted. It stops the bound XXService if there is
 * one, blanks the stored passwords, and deletes all rows of every entity class CommonUtils lists.
 * It then resets preferences while keeping mobile, country code and country name, refreshes the
 * screen, posts an event and opens MainActivity with page index 3.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.content.Intent;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.ui.activitys.utils.ConfirmDialog;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.PreferenceUtils;
import com.fenreren.dstore.util.UserStore;

import de.greenrobot.event.EventBus;

import org.litepal.crud.DataSupport;

class SettingCenterLogoutConfirmListener implements ConfirmDialog.ConfirmDialogOnclickListner {
    final SettingCenterActivity activity;

    SettingCenterLogoutConfirmListener(SettingCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfrim() {
        // xxService is null until SettingCenterServiceConnection connects and after it
        // disconnects, so each use of it is guarded.
        if (this.activity.xxService != null) {
            this.activity.xxService.doDisconnect();
            this.activity.xxService.stopSelf();
        }
        UserStore.putStringRes(this.activity.context, R.string.Password, "");
        PreferenceUtils.putString(this.activity.context, "password", "");
        Class[] entityClasses = CommonUtils.getEntityClasses();
        for (int i = 0; i < entityClasses.length; i++) {
            DataSupport.deleteAll(entityClasses[i]);
        }
        // The message store is stopped only after the tables have been emptied.
        if (this.activity.xxService != null) {
            this.activity.xxService.getMessageStore().stop();
        }
        // Keep the login phone and country across the preference reset
        String countryName = UserStore.getStringRes(this.activity.context, R.string.CountryName);
        // Mobile and country code are read from the in-memory user, not from preferences, so they
        // survive clearPreferences as the country name does.
        UserStore.clearPreferences(this.activity.context);
        UserStore.putStringRes(this.activity.context, R.string.Mobile, this.activity.user.getMobile());
        UserStore.putStringRes(this.activity.context, R.string.CountryCode, this.activity.user.getCountryCode());
        UserStore.putStringRes(this.activity.context, R.string.CountryName, countryName);
        this.activity.refreshUserInfo();
        EventBus.getDefault().post(new EventData<>(4));
        Intent intent = new Intent(this.activity.context, MainActivity.class);
        intent.putExtra("pageIndex", 3);
        this.activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
    }
}
