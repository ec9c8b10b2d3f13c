/*
 * Exercises the account and settings screens through Robolectric, mostly reached as a user would
 * (the Me tab, Settings, Account security) through AccountSupport, and a few started directly.
 * Each test types, clicks and checks either a toast the screen shows at once from its own checks
 * or, with waitToast or waitFor, the outcome of a server call. Saved changes are proved by
 * reopening a screen, reading the server with server(...), or reading UserStore. The pay-password
 * tests change their accounts, so they rely on the server's data at the start: 62349996 without a
 * pay password, and GESTURE_MOBILE with 654321.
 */
package com.fenreren.dstore.setting;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.ui.setting.accountpwd.AccountPwdActivity;
import com.fenreren.dstore.ui.setting.accountpwd.AccountSecurityActivity;
import com.fenreren.dstore.ui.setting.accountpwd.ChangePayPwdActivity;
import com.fenreren.dstore.ui.setting.accountpwd.MessageNoticeActivity;
import com.fenreren.dstore.ui.setting.accountpwd.SetPayPwdActivity;
import com.fenreren.dstore.ui.setting.accountpwd.SettingCenterActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.wallet.PersonalInfoActivity;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.widget.supertext.SuperTextView;
import com.fenreren.dstore.widget.clip.ClipImageActivity;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import me.iwf.photopicker.PhotoPickerActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Profile, settings center, notification switches, set / change / recover the pay password. */

public class SettingJobsTest extends AppTestBase {

    /** Nickname and sex saved; then a picked picture is clipped and uploaded as the new portrait. */
    @Test
    public void editProfileNicknameSexAndPortrait() throws Exception {
        logInAsDemoUser();
        MainActivity me = AccountSupport.me();
        // The user icon on the Me tab opens the profile form.
        click(me, R.id.user_icon);
        AccountPwdActivity a = follow(me, AccountPwdActivity.class);
        TextView nick = a.findViewById(R.id.user_nickname);
        // The form fills the nickname from the server after it opens, so the test waits for Demo
        // before typing over it.
        assertTrue(waitFor(() -> "Demo".equals(nick.getText().toString()), 15000));
        type(nick, "小文");
        click(a, R.id.sex_rl);
        // pick drags the sex wheel up one row at a time until its value is 1, then presses OK;
        // index 1 reads back below as female.
        AccountSupport.pick(1, a.getString(R.string.ok));
        click(a, R.id.save_btn);
        // UserStore holds the new nickname only after the server has replied.
        assertTrue(waitFor(() -> "小文".equals(UserStore.getUser(a).getNickName()), 15000));
        assertTrue(a.isFinishing());
        click(me, R.id.user_icon);
        AccountPwdActivity again = follow(me, AccountPwdActivity.class);
        TextView nick2 = again.findViewById(R.id.user_nickname);
        assertTrue(waitFor(() -> "小文".equals(nick2.getText().toString()), 15000));
        assertEquals(again.getString(R.string.recruit_gender_female), ((TextView) again.findViewById(R.id.text_user_sex)).getText().toString());

        // A blank 120×160 PNG in a temp file serves as the chosen photo; the picker itself never
        // runs, and its result is fed back instead.
        File png = File.createTempFile("portrait", ".png");
        ImageIO.write(new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB), "png", png);
        // Storage permissions are granted before the click, so the screen goes on to the picker.
        shadowOf(again.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(again, R.id.change_head_portrait_rl);
        Intent pick = started(again, PhotoPickerActivity.class);
        // The picker's result carries the chosen paths under SELECTED_PHOTOS, and the profile
        // screen passes the path on to the clip screen.
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(png.getPath()))));
        ClipImageActivity clip = follow(again, ClipImageActivity.class);
        tap(clip, clip.getString(R.string.confirm));
        // The clip screen's result code and intent are delivered to the profile screen by hand,
        // completing the round trip.
        shadowOf(again).receiveResult(clip.getIntent(), shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        // The upload finishing closes the profile screen; toast() gives the failure message if it
        // does not.
        assertTrue(toast(), waitFor(again::isFinishing, 15000));
        // A fresh login call returns the user record, whose UserPicture must point under
        // /upload/avatar/.
        Matcher held = Pattern.compile("\"UserPicture\":\"([^\"]*)\"").matcher(server("User_LoginVII", "LoginType", "2",
                "CountryCode", DEMO_COUNTRY, "Mobile", DEMO_MOBILE, "Password", DEMO_PASSWORD, "ThirthLoginType", "-1"));
        assertTrue(held.find() && held.group(1).contains("/upload/avatar/"));
        // The portrait's Glide request is read from the ImageView, and its private model field is
        // read by reflection to show that the image loads the server's URL.
        Request shown = new DrawableImageViewTarget(again.findViewById(R.id.image_user_center_portrait)).getRequest();
        Field model = shown.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(held.group(1), model.get(shown));
        assertEquals(held.group(1), UserStore.getUser(again).getUserPicture());
    }

    /** The other profile form (PersonalInfoActivity: nothing in the tree starts it, so it is started directly). */
    @Test
    public void personalInfoFormSavesProfile() {
        logInAsDemoUser();
        PersonalInfoActivity p = AccountSupport.open(PersonalInfoActivity.class);
        // The form loads the name and address from the server before they can be edited.
        assertTrue(waitFor(() -> "陳大文".equals(((TextView) p.findViewById(R.id.login_name)).getText().toString()), 15000));
        assertTrue(shows(p, "澳門新馬路1號"));
        type(p, R.id.login_name, "陳小文");
        type(p, R.id.input_address, "澳門氹仔");
        click(p, R.id.register_next_btn);
        assertTrue(toast(), waitToast("修改成功"));
        assertTrue(p.isFinishing());
        // Both fields are read back from the server to show they were stored.
        String held = server("UserMores_GetInfo", "UserNeiMa", "10001");
        assertTrue(held, held.contains("\"Name\":\"陳小文\"") && held.contains("\"Address\":\"澳門氹仔\""));
    }

    @Test
    public void settingsCenterServiceChatDialAndLogOut() {
        logInAsDemoUser();
        Context app = RuntimeEnvironment.getApplication();
        SettingCenterActivity s = AccountSupport.settings();
        // The three rows are SuperTextViews, and each must show a non-empty left text.
        for (int row : new int[] {R.id.relative_account_security, R.id.clear_cache_layout, R.id.relative_contact_server}) {
            assertTrue(((SuperTextView) s.findViewById(row)).getLeftTextView().length() > 0);   // each row shows its word
        }
        click(s, R.id.relative_contact_server);
        // Contact service opens a list dialog: row 1 starts chat (MessageActivity), and row 0
        // starts a dial intent.
        tapRow(dialog().findViewById(R.id.dialog_listView), 1);
        started(s, MessageActivity.class);
        click(s, R.id.relative_contact_server);
        tapRow(dialog().findViewById(R.id.dialog_listView), 0);
        Intent dial = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI's part after the scheme must be digits, with an optional leading plus.
        assertTrue(dial.getDataString(), dial.getData().getSchemeSpecificPart().matches("\\+?[0-9]+"));   // a number the dialer takes
        click(s, R.id.setting_button_loginout);
        // Log-out asks for confirmation first.
        AccountSupport.confirm();
        Intent main = started(s, MainActivity.class);
        // Logging out reopens main on page 3, the Me tab.
        assertEquals(3, main.getIntExtra("pageIndex", -1));
        // The stored password is cleared while the mobile number is kept.
        assertEquals("", UserStore.getStringRes(app, R.string.Password));
        assertEquals(DEMO_MOBILE, UserStore.getStringRes(app, R.string.Mobile));
    }

    /** Nothing in the tree starts MessageNoticeActivity (no settings entry), so it is started directly. */
    @Test
    public void messageSwitchHidesSoundAndVibration() {
        // No login is needed; the screen is opened directly.
        MessageNoticeActivity n = AccountSupport.open(MessageNoticeActivity.class);
        View sw = n.findViewById(R.id.switch_recive_message);
        View second = n.findViewById(R.id.notice_relative_second);
        // Each stroke is a single tap at the switch's centre; after the first tap the sound row is
        // shown, the second hides both rows, and the third shows them again.
        AccountSupport.stroke(sw, sw.getWidth() / 2f, sw.getHeight() / 2f);
        assertEquals(View.VISIBLE, second.getVisibility());
        AccountSupport.stroke(sw, sw.getWidth() / 2f, sw.getHeight() / 2f);
        assertEquals(View.GONE, second.getVisibility());
        assertEquals(View.GONE, n.findViewById(R.id.notice_relative_thrid).getVisibility());
        assertFalse(n.findViewById(R.id.switch_recive_voice).isShown());   // the rows' switches go with them
        assertFalse(n.findViewById(R.id.switch_recive_shock).isShown());
        AccountSupport.stroke(sw, sw.getWidth() / 2f, sw.getHeight() / 2f);
        assertEquals(View.VISIBLE, second.getVisibility());
    }

    @Test
    public void setPayPassword() {
        // This account starts with no pay password, so the pay-password row opens
        // SetPayPwdActivity.
        logIn("+853", "62349996", AccountSupport.GESTURE);
        Context app = RuntimeEnvironment.getApplication();
        AccountSecurityActivity sec = AccountSupport.security();
        click(sec, R.id.relative_pay_pwd);
        SetPayPwdActivity p = follow(sec, SetPayPwdActivity.class);
        type(p, R.id.new_pay_pwd_et, "2468");
        type(p, R.id.new_pay_pwd_et1, "2468");
        click(p, R.id.set_pay_pwd_ok);
        // Four digits fail the screen's length rule.
        assertEquals(p.getString(R.string.limit_password_lenght_less_pay), toast());
        type(p, R.id.new_pay_pwd_et, "abc246");
        type(p, R.id.new_pay_pwd_et1, "ABC246");   // differs only in letter case
        click(p, R.id.set_pay_pwd_ok);
        // Letter case counts when the two entries are compared.
        assertEquals(p.getString(R.string.pls_input_pay_pwd_not), toast());
        type(p, R.id.new_pay_pwd_et, "246810");
        type(p, R.id.new_pay_pwd_et1, "246811");
        click(p, R.id.set_pay_pwd_ok);
        assertEquals(p.getString(R.string.pls_input_pay_pwd_not), toast());
        type(p, R.id.new_pay_pwd_et1, "246810");
        // The email field is filled before the attempt meant to succeed.
        type(p, R.id.Set_bindEmail, "ho@example.com");
        click(p, R.id.set_pay_pwd_ok);
        assertTrue(toast(), waitToast("支付密碼已設定"));
        assertTrue(p.isFinishing());
        // HaveSafeOrNot becomes 1 once a pay password is set, and it stays 1 after a fresh login,
        // so the server holds it.
        assertEquals(1, UserStore.getUser(app).getHaveSafeOrNot());
        logIn("+853", "62349996", AccountSupport.GESTURE);
        assertEquals(1, UserStore.getUser(app).getHaveSafeOrNot());
    }

    /** The screen's own rules, then a wrong old password refused and the right one accepted. */
    @Test
    public void changePayPasswordWithOldOne() {
        // This account's pay password is 654321, so the row opens ChangePayPwdActivity.
        logIn("+853", AccountSupport.GESTURE_MOBILE, AccountSupport.GESTURE);
        AccountSecurityActivity sec = AccountSupport.security();
        click(sec, R.id.relative_pay_pwd);
        ChangePayPwdActivity c = follow(sec, ChangePayPwdActivity.class);
        type(c, R.id.et_old_password, "654321");
        type(c, R.id.et_new_password, "123456789012345678901");   // over 20 characters: cut to 20
        assertEquals("12345678901234567890", ((TextView) c.findViewById(R.id.et_new_password)).getText().toString());
        // Five characters fail the minimum of 6 checked on the screen.
        type(c, R.id.et_new_password, "12345");
        click(c, R.id.change_pay_pwd_ok);
        assertEquals(c.getString(R.string.pm_new_lessthan6), toast());
        // A new password equal to the old one is refused on the screen.
        type(c, R.id.et_new_password, "654321");
        click(c, R.id.change_pay_pwd_ok);
        assertEquals(c.getString(R.string.pm_oldnew_same), toast());
        type(c, R.id.et_new_password, "135790");
        type(c, R.id.et_new_password2, "135791");
        click(c, R.id.change_pay_pwd_ok);
        assertEquals(c.getString(R.string.pm_new_discordant), toast());
        // A wrong old password can only be judged by the server, hence waitToast.
        type(c, R.id.et_old_password, "111111");
        type(c, R.id.et_new_password2, "135790");
        click(c, R.id.change_pay_pwd_ok);
        assertTrue(toast(), waitToast("原支付密碼錯誤"));
        type(c, R.id.et_old_password, "654321");
        click(c, R.id.change_pay_pwd_ok);
        assertTrue(toast(), waitToast("支付密碼已修改"));
        assertTrue(c.isFinishing());
        // A second change from 654321 is refused, proving the server now holds 135790.
        click(sec, R.id.relative_pay_pwd);
        ChangePayPwdActivity again = follow(sec, ChangePayPwdActivity.class);
        type(again, R.id.et_old_password, "654321");
        type(again, R.id.et_new_password, "112233");
        type(again, R.id.et_new_password2, "112233");
        click(again, R.id.change_pay_pwd_ok);
        assertTrue(toast(), waitToast("原支付密碼錯誤"));
    }

    @Test
    public void recoverPayPasswordBySms() {
        logIn("+853", AccountSupport.GESTURE_MOBILE, AccountSupport.GESTURE);
        AccountSecurityActivity sec = AccountSupport.security();
        click(sec, R.id.relative_pay_pwd);
        ChangePayPwdActivity c = follow(sec, ChangePayPwdActivity.class);
        // The forget link asks for confirmation, then the server sends a new pay password by SMS;
        // only the toast is checked.
        click(c, R.id.text_forget_password);
        AccountSupport.confirm();
        assertTrue(toast(), waitToast("新支付密碼已通過短信發送"));
    }
}
