package com.fenreren.dstore.system;

import static com.fenreren.dstore.AppTestSupport.*;
import static com.fenreren.dstore.system.LoginSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.account.ResetPasswordActivity;
import com.fenreren.dstore.ui.system.ForgetPWNewActivity;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.UserStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Main tabs for a logged-out user, login by password / SMS / third party, forgotten password. */
public class LoginJobsTest extends AppTestBase {

    /** Home and Me switch for anyone; Cards and Messages ask a logged-out user to log in (SMS page) and stay put. */
    @Test
    public void cardsAndMessagesTabsAskLoggedOutUserToLogIn() {
        MainActivity main = main(-1);
        assertTrue(main.findViewById(R.id.main_pager_layout).isSelected());
        assertNotEquals("the selected tab looks as the others", tabColour(main, R.id.main_page_iv), tabColour(main, R.id.main_collect_iv));
        for (int tab : new int[] {R.id.main_collect_layout, R.id.main_message_layout}) {
            click(main, tab);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(GestureLoginAcitivity.class.getName(), next.getComponent().getClassName());
            assertEquals(GestureLoginAcitivity.LOGIN_TYPE_MESSAGE, next.getIntExtra("type", GestureLoginAcitivity.LOGIN_TYPE_MESSAGE));
            assertFalse(main.findViewById(tab).isSelected());
            assertTrue(main.findViewById(R.id.main_pager_layout).isSelected());
        }
        click(main, R.id.main_personal_layout);
        assertTrue(main.findViewById(R.id.main_personal_layout).isSelected());
        assertTrue(waitText(main, main.getString(R.string.click_login)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The colour a tab's icon is drawn in now. */
    private static int tabColour(MainActivity main, int icon) {
        return ((android.graphics.drawable.GradientDrawable) ((android.widget.ImageView) main.findViewById(icon)).getDrawable().getCurrent())
                .getColor().getDefaultColor();
    }

    /** An empty or wrong password is refused with the reason; the right one logs in, and Cards and Messages then open. */
    @Test
    public void passwordLoginRefusesWrongPasswordAndAcceptsRightOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GestureLoginAcitivity.class)
                .putExtra("type", GestureLoginAcitivity.LOGIN_TYPE_PASSWORD);
        GestureLoginAcitivity login = Robolectric.buildActivity(GestureLoginAcitivity.class, intent).setup().visible().get();
        assertEquals("+853", ((android.widget.TextView) login.findViewById(R.id.area_code)).getText().toString());
        type(login, R.id.phone_number_editText, DEMO_MOBILE);
        click(login, R.id.login);
        assertTrue(waitToast(login.getString(R.string.account_reset_pw_hint1)));
        type(login, R.id.login_edit_password, "wrong-password");
        click(login, R.id.login);
        assertTrue(waitToast("帳號或密碼錯誤"));
        assertFalse(DEMO_MOBILE.equals(UserStore.getUser(login).getMobile()));

        logInAsDemoUser();
        MainActivity main = main(-1);
        for (int tab : new int[] {R.id.main_collect_layout, R.id.main_message_layout}) {
            click(main, tab);
            assertTrue(main.findViewById(tab).isSelected());
            assertFalse(main.findViewById(R.id.main_pager_layout).isSelected());
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** SMS login of a number the server does not know yet signs the new user up and logs in; a wrong code is refused. */
    @Test
    public void smsLoginWithTheSentCode() {
        GestureLoginAcitivity login = Robolectric.buildActivity(GestureLoginAcitivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GestureLoginAcitivity.class)).setup().visible().get();
        String mobile = freshMobile();
        type(login, R.id.phone_number_editText, mobile);
        String code = requestSmsCode(login.findViewById(R.id.code_button), mobile);
        type(login, R.id.verifi_code, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login);
        assertTrue(waitToast("驗證碼錯誤或已過期"));
        type(login, R.id.verifi_code, code); // the code sent (the button counts down before it sends another)
        click(login, R.id.login);
        assertTrue("SMS login of " + mobile + " did not complete: " + toast(), waitFor(() -> mobile.equals(UserStore.getUser(login).getMobile()), 15000));
        assertEquals("+853", UserStore.getUser(login).getCountryCode());
    }

    /** The login screen's gesture entry opens the gesture login; the number and the user's gesture log in and open the main screen. */
    @Test
    public void gestureLoginFromLoginScreen() {
        GestureLoginAcitivity login = Robolectric.buildActivity(GestureLoginAcitivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GestureLoginAcitivity.class)).setup().visible().get();
        click(login, R.id.btn_gusture_login);
        Intent toGesture = started(login, GestureLoginAcitivity.class);
        assertEquals(GestureLoginAcitivity.LOGIN_TYPE_GESTURE, toGesture.getIntExtra("type", 0));
        GestureLoginAcitivity gesture = Robolectric.buildActivity(GestureLoginAcitivity.class, toGesture).setup().visible().get();
        type(gesture, R.id.phone_number_editText, "62340040");
        drawGesture(gesture.findViewById(R.id.gesturepwd_unlock_lockview), "1478963");
        assertTrue(waitFor(() -> "62340040".equals(UserStore.getUser(gesture).getMobile()), 15000));
        assertEquals("10040", UserStore.getUser(gesture).getUserNeiMa());
        started(gesture, MainActivity.class);
    }

    /** WeChat and QQ login end at the SDKs' "not installed" answers, which the screen reports. */
    @Test
    public void thirdPartyLoginReportsAppsNotInstalled() {
        GestureLoginAcitivity login = Robolectric.buildActivity(GestureLoginAcitivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GestureLoginAcitivity.class)).setup().visible().get();
        click(login, R.id.btn_wechat_login);
        assertTrue(waitToast(login.getString(R.string.wechat_not_install)));
        click(login, R.id.btn_qq_login);
        assertTrue(waitFor(() -> String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).contains("QQ is not installed"), 5000));
    }

    /** A number that is not registered is refused; a registered one gets a code, sets a new password and logs in with it. */
    @Test
    public void forgottenPasswordIsResetBySms() {
        GestureLoginAcitivity login = Robolectric.buildActivity(GestureLoginAcitivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GestureLoginAcitivity.class)).setup().visible().get();
        String mobile = freshMobile();
        click(login, R.id.forget_password);
        ForgetPWNewActivity forget = follow(login, ForgetPWNewActivity.class);
        type(forget, R.id.register_phone_number, mobile);
        click(forget, R.id.register_time_button);
        assertTrue(waitToast("該手機號碼未註冊"));

        smsLogIn(login, mobile); // signs the number up (no password yet)
        click(login, R.id.forget_password);
        forget = follow(login, ForgetPWNewActivity.class);
        type(forget, R.id.register_phone_number, mobile);
        type(forget, R.id.register_phone_code, requestSmsCode(forget.findViewById(R.id.register_time_button), mobile));
        type(forget, R.id.register_passwprd, "newpass123");
        type(forget, R.id.register_confirm_password, "newpass123");
        assertTrue(forget.findViewById(R.id.register_next_button).isEnabled());
        click(forget, R.id.register_next_button);
        ForgetPWNewActivity from = forget;
        assertTrue(waitFor(from::isFinishing, 10000));
        ResetPasswordActivity reset = follow(forget, ResetPasswordActivity.class);
        assertTrue(texts(root(reset)).toString().contains(mobile));
        assertEquals("+853", reset.getIntent().getStringExtra("CountryCode"));
        type(reset, R.id.first_pw, "newpass123");
        type(reset, R.id.second_pw, "newpass123");
        click(reset, R.id.reset_btn);
        assertTrue(waitToast("密碼已重設"));

        logIn("+853", mobile, "newpass123");
    }
}
