/*
 * Tests registration from the login screen's register link. fillForm asks the server for an SMS
 * code, reads that code back through AccountSupport.sms and fills the rest of the form. A
 * successful registration leads to GestureCreatePwdActivity and then RegisterNewSecondActivity for
 * name and address. The tests check toasts, dialogs, the chat login, the server's data and a later
 * login. The refusal cases are a taken number, unequal passwords, a wrong code, and a gesture that
 * is too short or not repeated.
 */
package com.fenreren.dstore.setting;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.ui.gesture.GestureCreatePwdActivity;
import com.fenreren.dstore.ui.register.RegisterNewFirstActivity;
import com.fenreren.dstore.ui.register.RegisterNewSecondActivity;
import com.fenreren.dstore.ui.stub.LockPatternView;
import com.fenreren.dstore.ui.system.GestureLoginAcitivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.UserStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Register with phone, SMS code and password; draw a gesture, then fill in the profile. */

public class RegisterJobsTest extends AppTestBase {

    /** The login screen (as Me ▸ name opens it) ▸ register (its top bar's right text). */
    private static RegisterNewFirstActivity register() {
        // The login screen is opened directly with a plain intent.
        GestureLoginAcitivity login = AccountSupport.open(GestureLoginAcitivity.class);
        click(login, R.id.topbar_right_txt);
        return follow(login, RegisterNewFirstActivity.class);
    }

    private RegisterNewFirstActivity fillForm(String mobile, String password, String confirm) {
        RegisterNewFirstActivity a = register();
        type(a, R.id.register_phone_number, mobile);
        // This click makes the server issue a code, and AccountSupport.sms then polls the server's
        // debug endpoint for it for up to 10 s, so the click must come first.
        click(a, R.id.register_time_button);
        type(a, R.id.register_phone_code, AccountSupport.sms(mobile));
        type(a, R.id.register_passwprd, password);
        type(a, R.id.register_confirm_password, confirm);
        // The sex box is ticked so the form is complete and only the fields under test vary.
        click(a, R.id.register_male_box);
        return a;
    }

    @Test
    public void registerNewUserBySms() {
        // newMobile gives 6 plus a random number in 1000000..9999998, e.g. 6 + 1234567 = 61234567,
        // always eight digits.
        String mobile = AccountSupport.newMobile();
        RegisterNewFirstActivity a = fillForm(mobile, "secret99", "secret99");
        click(a, R.id.register_next_button);
        assertTrue(toast(), waitToast("註冊成功"));
        assertTrue(a.isFinishing());
        // Logging in with the new password proves the account exists on the server.
        logIn("+853", mobile, "secret99");
    }

    @Test
    public void registerRefusesTakenNumberWrongCodeAndUnequalPasswords() {
        RegisterNewFirstActivity taken = register();
        // DEMO_MOBILE is already registered, so the server refuses the code request.
        type(taken, R.id.register_phone_number, DEMO_MOBILE);
        click(taken, R.id.register_time_button);
        assertTrue(toast(), waitToast("該手機號碼已註冊"));

        String mobile = AccountSupport.newMobile();
        RegisterNewFirstActivity a = fillForm(mobile, "secret99", "secret98");
        click(a, R.id.register_next_button);
        // Unequal passwords are caught on the screen itself, so the toast is there at once with no
        // wait.
        assertEquals(a.getString(R.string.pm_new_discordant), toast());
        type(a, R.id.register_confirm_password, "secret99");
        // Picks a code that surely differs from the one sent: if the real code is 000000, 111111
        // is typed instead.
        type(a, R.id.register_phone_code, "000000".equals(AccountSupport.sms(mobile)) ? "111111" : "000000");
        click(a, R.id.register_next_button);
        // The passwords now match, so only the server's code check can refuse.
        assertTrue(toast(), waitToast("驗證碼錯誤或已過期"));
    }

    /** Registered, the gesture drawn twice, profile filled; the server holds both, and confirming logs the new user in to chat. */
    @Test
    public void drawGestureThenCompleteProfile() {
        String mobile = AccountSupport.newMobile();
        RegisterNewFirstActivity a = fillForm(mobile, "secret99", "secret99");
        click(a, R.id.register_next_button);
        assertTrue(toast(), waitToast("註冊成功"));
        // A successful registration starts the gesture step directly.
        GestureCreatePwdActivity g = follow(a, GestureCreatePwdActivity.class);
        LockPatternView lock = g.findViewById(R.id.gesturepwd_create_lockview);
        // 1235789 is the top row, the centre, then the bottom row, seven cells; the second drawing
        // confirms it.
        AccountSupport.draw(lock, "1235789");
        AccountSupport.draw(lock, "1235789");
        // Ok on the dialog after the confirming drawing opens the profile form.
        tapView(dialog().findViewById(R.id.dialog_ok_btn));
        RegisterNewSecondActivity s = follow(g, RegisterNewSecondActivity.class);
        type(s, R.id.login_name, "何小明");
        type(s, R.id.input_address, "澳門氹仔");
        click(s, R.id.register_next_btn);
        // The success dialog shows the country code and the number with a space between them,
        // found by its text anywhere in the dialog's views.
        assertTrue("no success dialog", waitFor(() -> dialog() != null && dialog().isShowing()
                && find(dialog().getWindow().getDecorView(), "+853 " + mobile) != null, 15000));
        tapView(dialog().findViewById(R.id.comfirm_ok));
        // Confirming starts MainActivity, and started fails if it did not.
        started(s, MainActivity.class);
        // The bound chat service is logged in; the XMPP user's name before "@" is 1- followed by
        // +853- and the number, e.g. 1-+853-61234567.
        assertTrue(AccountSupport.chat().isAuthenticated());
        assertEquals("1-+853-" + mobile, AccountSupport.chat().getXMPPConnection().getUser().split("@")[0]);
        // The profile is read back from the server with the UserNeiMa value kept in
        // MyApplication.pendingUrl after registration.
        String held = server("UserMores_GetInfo", "UserNeiMa", MyApplication.pendingUrl);
        assertTrue(held, held.contains("\"Name\":\"何小明\"") && held.contains("\"Address\":\"澳門氹仔\""));
        // Logging in with 1235789 as the password shows the drawn gesture became the login
        // password.
        logIn("+853", mobile, "1235789");
    }

    /** The gesture step, started with the extra the registration form gives it. */
    @Test
    public void gestureTooShortOrNotRepeatedIsRefused() {
        Context app = RuntimeEnvironment.getApplication();
        GestureCreatePwdActivity g = AccountSupport.open(GestureCreatePwdActivity.class,
                new Intent(app, GestureCreatePwdActivity.class).putExtra("GesturesPwd", "RegisterPayPwdActivity"));
        LockPatternView lock = g.findViewById(R.id.gesturepwd_create_lockview);
        TextView message = g.findViewById(R.id.gesturepwd_create_text);
        // Three cells are fewer than the minimum of 4 that the message is formatted with, so this
        // drawing is not kept.
        AccountSupport.draw(lock, "123");
        assertEquals(g.getString(R.string.lockpattern_recording_incorrect_too_short, 4), message.getText().toString());
        AccountSupport.draw(lock, "1235789");
        // 1235 has enough cells but differs from the first drawing, 1235789, so confirmation
        // fails.
        AccountSupport.draw(lock, "1235");
        assertEquals(g.getString(R.string.lockpattern_need_to_unlock_wrong), message.getText().toString());
        // After the failed attempts nothing is stored locally: the gesture setting stays empty.
        assertEquals("", UserStore.getStringRes(app, R.string.Gesture_Password));
    }
}
