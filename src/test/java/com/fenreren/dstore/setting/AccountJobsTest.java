/*
 * Robolectric tests drive the account screens through the app's real activities: binding a phone
 * to a third-party login, binding and unbinding Facebook in account management, and changing the
 * bound phone. Each step taps a view, follows the screen it starts and waits up to 15 seconds for
 * the server's answer. Facebook login is imitated by posting an EventData on the default EventBus,
 * and outcomes are checked on the stored user in UserStore.
 */
package com.fenreren.dstore.setting;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.EventData;
import com.fenreren.dstore.ui.account.AccountManageActivity;
import com.fenreren.dstore.ui.account.BindPhoneActivity;
import com.fenreren.dstore.ui.setting.accountpwd.AccountSecurityActivity;
import com.fenreren.dstore.ui.setting.accountpwd.BoundTelSuccessActivity;
import com.fenreren.dstore.ui.setting.accountpwd.ChangeBoundTellActivity;
import com.fenreren.dstore.ui.setting.accountpwd.CheckUserActivity;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.util.UserStore;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Bind a phone to a third-party login, manage bindings, change the bound phone. */

public class AccountJobsTest extends AppTestBase {

    @Test
    public void bindPhoneToThirdPartyLogin() {
        Context app = RuntimeEnvironment.getApplication();
        // Three login screens get stacked: the gesture screen, a second one from its gesture
        // button, and then the password login from that one.
        Activity first = Robolectric.buildActivity(GestureLoginAcitivity.class,
                new Intent(app, GestureLoginAcitivity.class)).setup().visible().get();
        click(first, R.id.btn_gusture_login);
        Activity gesture = follow(first, GestureLoginAcitivity.class);
        click(gesture, R.id.btn_password_login);
        Activity login = follow(gesture, GestureLoginAcitivity.class); // the password login, in front of the other two
        // what the Facebook login (FacebookProfileCallback) posts; the server knows no user with this id (Flag -1)
        EventData<Integer> fb = new EventData<>(8, 3);
        // The tag carries the third-party id that the login screen sends to the server and later
        // hands to the binding screen.
        fb.setTag("fb-777");
        EventBus.getDefault().post(fb);
        // The binding screen is built from the very intent the login screen started, so any extras
        // the login put on it reach BindPhoneActivity.
        Intent toBind = started(login, BindPhoneActivity.class);
        BindPhoneActivity b = Robolectric.buildActivity(BindPhoneActivity.class, toBind).setup().visible().get();
        type(b, R.id.phone_number_editText, AccountSupport.GESTURE_MOBILE);
        // A wrong code goes first, so the server must reject it with the expired-code toast before
        // the real one is sent.
        type(b, R.id.verifi_code, "000000");
        click(b, R.id.confirm_btn);
        assertTrue(toast(), waitToast("驗證碼錯誤或已過期"));
        // Requesting a code first lets AccountSupport.sms read the code sent to that mobile.
        click(b, R.id.code_button);
        type(b, R.id.verifi_code, AccountSupport.sms(AccountSupport.GESTURE_MOBILE));
        click(b, R.id.confirm_btn);
        assertTrue(waitFor(() -> shadowOf(b).getResultCode() == Activity.RESULT_OK, 15000));
        assertTrue(b.isFinishing());
        Intent result = shadowOf(b).getResultIntent();
        assertEquals("fb-777", result.getStringExtra("ThirthLoginID"));
        shadowOf(login).receiveResult(toBind, Activity.RESULT_OK, result); // the login screen now logs in with the id
        // The login counts as done once the stored user's mobile is the bound number.
        assertTrue(toast(), waitFor(() -> AccountSupport.GESTURE_MOBILE.equals(UserStore.getUser(app).getMobile()), 15000));
        assertEquals(1, UserStore.getUser(app).getIsFaceBook());
        assertNull(shadowOf(first).getNextStartedActivity()); // the login screens behind it sent no login of their own
        assertNull(shadowOf(gesture).getNextStartedActivity());
    }

    @Test
    public void bindAndUnbindFacebookWeChatNotInstalled() {
        // The account screens need a logged-in user.
        logInAsDemoUser();
        Context app = RuntimeEnvironment.getApplication();
        AccountSecurityActivity security = AccountSupport.security();
        click(security, R.id.account_manage_layout);
        AccountManageActivity a = follow(security, AccountManageActivity.class);
        TextView fb = a.findViewById(R.id.facebook_state);
        assertEquals(a.getString(R.string.account_unbind), fb.getText().toString());
        click(a, R.id.wx_layout);
        // WeChat is not installed on the test device, so its row only shows a toast and starts no
        // binding.
        assertEquals(a.getString(R.string.wechat_not_install), toast());
        // what the Facebook login (FacebookProfileCallback) posts once it has the user's id
        EventData<Integer> e = new EventData<>(8, 3);
        e.setTag("fb-42");
        EventBus.getDefault().post(e);
        String bound = a.getString(R.string.account_bind);
        // The Facebook row switches to the bound text only after the server accepts the id.
        assertTrue(toast(), waitFor(() -> bound.equals(fb.getText().toString()), 15000));
        click(a, R.id.facebook_layout);
        // Tapping a bound row asks for confirmation, and confirming starts the unbinding.
        AccountSupport.confirm();
        String unbound = a.getString(R.string.account_unbind);
        assertTrue(toast(), waitFor(() -> unbound.equals(fb.getText().toString()), 15000));
        // Logging in again reloads the stored user, whose Facebook flag must then read 0.
        logInAsDemoUser();
        assertEquals(0, UserStore.getUser(app).getIsFaceBook());
    }

    @Test
    public void changeBoundPhoneWithPayPassword() {
        logIn("+853", "62349997", AccountSupport.GESTURE);
        AccountSecurityActivity sec = AccountSupport.security();
        click(sec, R.id.account_manage_layout);
        AccountManageActivity m = follow(sec, AccountManageActivity.class);
        click(m, R.id.phone_num_layout);
        ChangeBoundTellActivity c = follow(m, ChangeBoundTellActivity.class);
        // The account moves to a number from AccountSupport.newMobile.
        String mobile = AccountSupport.newMobile();
        type(c, R.id.phone_number_editText, mobile);
        click(c, R.id.code_button);
        type(c, R.id.verifi_code, AccountSupport.sms(mobile));
        click(c, R.id.ok_btn);
        // The OK button opens the next screen only after the server has checked the code, so the
        // test waits for that start before following it.
        assertTrue(waitFor(() -> shadowOf(c).peekNextStartedActivity() != null, 15000));
        CheckUserActivity u = follow(c, CheckUserActivity.class);
        click(u, R.id.pay_pwd_rl);
        Dialog pay = dialog();
        // A wrong pay password goes first, and the same dialog stays open for the right one.
        type(pay.findViewById(R.id.pay_pwd_et), "111111");
        tapView(pay.findViewById(R.id.pay_dlg_ok_tv));
        assertTrue(toast(), waitToast("支付密碼錯誤"));
        type(pay.findViewById(R.id.pay_pwd_et), "654321");
        tapView(pay.findViewById(R.id.pay_dlg_ok_tv));
        assertTrue(toast(), waitToast("手機號碼已更換"));
        // The success screen's OK button leads back to the account and password screen.
        BoundTelSuccessActivity done = follow(u, BoundTelSuccessActivity.class);
        tap(done, "Bound tel success ok btn");
        follow(done, com.fenreren.dstore.ui.setting.accountpwd.AccountPwdActivity.class);
        // Logging in with the new number shows that the server made the change.
        logIn("+853", mobile, AccountSupport.GESTURE);
    }
}
