package com.fenreren.dstore.p09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.chat.MessageActivity;
import com.fenreren.dstore.ui.setting.accountpwd.AccountPwdActivity;
import com.fenreren.dstore.ui.setting.accountpwd.AccountSecurityActivity;
import com.fenreren.dstore.ui.setting.accountpwd.ChangePayPwdActivity;
import com.fenreren.dstore.ui.setting.accountpwd.MessageNoticeActivity;
import com.fenreren.dstore.ui.setting.accountpwd.SetPayPwdActivity;
import com.fenreren.dstore.ui.setting.accountpwd.SettingCenterActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.UserStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 117-121: profile, settings center, notification switches, set / change / recover the pay password. */

public class SettingJobsTest extends AppTestBase {

    @Test
    public void editProfileNicknameAndSex() {
        AppTestSupport.logInAsDemoUser();
        AccountPwdActivity a = P09.open(AccountPwdActivity.class);
        TextView nick = a.findViewById(R.id.user_nickname);
        assertTrue(AppTestSupport.waitFor(() -> "Demo".equals(nick.getText().toString()), 15000));
        nick.setText("小文");
        P09.click(a, R.id.sex_rl);
        P09.pick(1, a.getString(R.string.ok));
        P09.click(a, R.id.save_btn);
        assertTrue(AppTestSupport.waitFor(() -> "小文".equals(UserStore.getUser(a).getNickName()), 15000));
        assertTrue(a.isFinishing());
        AccountPwdActivity again = P09.open(AccountPwdActivity.class);
        TextView nick2 = again.findViewById(R.id.user_nickname);
        assertTrue(AppTestSupport.waitFor(() -> "小文".equals(nick2.getText().toString()), 15000));
        assertEquals(again.getString(R.string.recruit_gender_female), ((TextView) again.findViewById(R.id.text_user_sex)).getText().toString());
    }

    @Test
    public void settingsCenterServiceChatDialAndLogOut() {
        AppTestSupport.logInAsDemoUser();
        Context app = RuntimeEnvironment.getApplication();
        SettingCenterActivity s = P09.open(SettingCenterActivity.class);
        P09.click(s, R.id.relative_contact_server);
        ListView menu = P09.dialog().findViewById(R.id.dialog_listView);
        menu.performItemClick(menu.getChildCount() > 0 ? menu.getChildAt(1) : null, 1, 1);
        assertTrue(AppTestSupport.waitFor(() -> shadowOf(s).peekNextStartedActivity() != null, 15000));
        assertEquals(MessageActivity.class.getName(), P09.next(s).getComponent().getClassName());
        P09.click(s, R.id.relative_contact_server);
        ListView menu2 = P09.dialog().findViewById(R.id.dialog_listView);
        menu2.performItemClick(null, 0, 0);
        assertEquals(Intent.ACTION_DIAL, P09.next(s).getAction());
        P09.click(s, R.id.setting_button_loginout);
        P09.confirm();
        Intent main = P09.next(s);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("pageIndex", -1));
        assertEquals("", UserStore.getStringRes(app, R.string.Password));
        assertEquals(AppTestSupport.DEMO_MOBILE, UserStore.getStringRes(app, R.string.Mobile));
    }

    @Test
    public void messageSwitchHidesSoundAndVibration() {
        MessageNoticeActivity n = P09.open(MessageNoticeActivity.class);
        View sw = n.findViewById(R.id.switch_recive_message);
        View second = n.findViewById(R.id.notice_relative_second);
        tap(sw);
        assertEquals(View.VISIBLE, second.getVisibility());
        tap(sw);
        assertEquals(View.GONE, second.getVisibility());
        assertEquals(View.GONE, n.findViewById(R.id.notice_relative_thrid).getVisibility());
        tap(sw);
        assertEquals(View.VISIBLE, second.getVisibility());
    }

    private static void tap(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void setPayPassword() {
        AppTestSupport.logIn("+853", "62349996", P09.GESTURE);
        Context app = RuntimeEnvironment.getApplication();
        AccountSecurityActivity sec = P09.open(AccountSecurityActivity.class);
        P09.click(sec, R.id.relative_pay_pwd);
        SetPayPwdActivity p = AppTestSupport.follow(sec, SetPayPwdActivity.class);
        P09.type(p, R.id.new_pay_pwd_et, "2468");
        P09.type(p, R.id.new_pay_pwd_et1, "2468");
        P09.click(p, R.id.set_pay_pwd_ok);
        assertEquals(p.getString(R.string.limit_password_lenght_less_pay), P09.toast());
        P09.type(p, R.id.new_pay_pwd_et, "246810");
        P09.type(p, R.id.new_pay_pwd_et1, "246811");
        P09.click(p, R.id.set_pay_pwd_ok);
        assertEquals(p.getString(R.string.pls_input_pay_pwd_not), P09.toast());
        P09.type(p, R.id.new_pay_pwd_et1, "246810");
        P09.type(p, R.id.Set_bindEmail, "ho@example.com");
        P09.click(p, R.id.set_pay_pwd_ok);
        assertTrue(P09.toast(), P09.toastShown("支付密碼已設定"));
        assertTrue(p.isFinishing());
        assertEquals(1, UserStore.getUser(app).getHaveSafeOrNot());
        AppTestSupport.logIn("+853", "62349996", P09.GESTURE);
        assertEquals(1, UserStore.getUser(app).getHaveSafeOrNot());
    }

    @Test
    public void changePayPasswordWithOldOne() {
        AppTestSupport.logIn("+853", P09.GESTURE_MOBILE, P09.GESTURE);
        AccountSecurityActivity sec = P09.open(AccountSecurityActivity.class);
        P09.click(sec, R.id.relative_pay_pwd);
        ChangePayPwdActivity c = AppTestSupport.follow(sec, ChangePayPwdActivity.class);
        P09.type(c, R.id.et_old_password, "111111");
        P09.type(c, R.id.et_new_password, "135790");
        P09.type(c, R.id.et_new_password2, "135790");
        P09.click(c, R.id.change_pay_pwd_ok);
        assertTrue(P09.toast(), P09.toastShown("原支付密碼錯誤"));
        P09.type(c, R.id.et_old_password, "654321");
        P09.click(c, R.id.change_pay_pwd_ok);
        assertTrue(P09.toast(), P09.toastShown("支付密碼已修改"));
        assertTrue(c.isFinishing());
        ChangePayPwdActivity again = P09.open(ChangePayPwdActivity.class);
        P09.type(again, R.id.et_old_password, "654321");
        P09.type(again, R.id.et_new_password, "112233");
        P09.type(again, R.id.et_new_password2, "112233");
        P09.click(again, R.id.change_pay_pwd_ok);
        assertTrue(P09.toast(), P09.toastShown("原支付密碼錯誤"));
    }

    @Test
    public void changePayPasswordLocalRules() {
        AppTestSupport.logInAsDemoUser();
        ChangePayPwdActivity c = P09.open(ChangePayPwdActivity.class);
        P09.type(c, R.id.et_old_password, "123456");
        P09.type(c, R.id.et_new_password, "12345");
        P09.click(c, R.id.change_pay_pwd_ok);
        assertEquals(c.getString(R.string.pm_new_lessthan6), P09.toast());
        P09.type(c, R.id.et_new_password, "123456");
        P09.click(c, R.id.change_pay_pwd_ok);
        assertEquals(c.getString(R.string.pm_oldnew_same), P09.toast());
        P09.type(c, R.id.et_new_password, "654321");
        P09.type(c, R.id.et_new_password2, "654320");
        P09.click(c, R.id.change_pay_pwd_ok);
        assertEquals(c.getString(R.string.pm_new_discordant), P09.toast());
    }

    @Test
    public void recoverPayPasswordBySms() {
        AppTestSupport.logIn("+853", P09.GESTURE_MOBILE, P09.GESTURE);
        ChangePayPwdActivity c = P09.open(ChangePayPwdActivity.class);
        P09.click(c, R.id.text_forget_password);
        P09.confirm();
        assertTrue(P09.toast(), P09.toastShown("新支付密碼已通過短信發送"));
    }
}
