/*
 * Drives the gesture screens through Robolectric by drawing patterns on their lock views with
 * AccountSupport.draw and following the activities each screen starts. The two change tests log in
 * with GESTURE, draw it as the old gesture on GestureManagePwdActivity, then draw the same new
 * pattern twice on GestureCreatePwdActivity. Each proves the change by logging in again with the
 * new pattern. The validation test checks that a wrong pattern is reported and a right one ends
 * the screen with RESULT_OK.
 */
package com.fenreren.dstore.setting;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.gesture.GestureCreatePwdActivity;
import com.fenreren.dstore.ui.gesture.GestureManagePwdActivity;
import com.fenreren.dstore.ui.gesture.ValidateGestureActivity;
import com.fenreren.dstore.ui.stub.LockPatternView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Change the gesture (login) password with the old one; validate the gesture. */

public class GestureJobsTest extends AppTestBase {

    /** A wrong old gesture is refused after the new one is drawn; with the right one the new gesture is the login. */
    @Test
    public void changeGestureWithOldOne() {
        // Both change tests use this number and log in with 1478963 (left column down, bottom row,
        // right column up), so the account must hold that gesture when each test starts.
        String mobile = "62349998";
        logIn("+853", mobile, AccountSupport.GESTURE);
        // only GestureCreatePwdActivity (itself started only from here) starts it, with this plain intent
        GestureManagePwdActivity wrong = AccountSupport.open(GestureManagePwdActivity.class);
        // 1236 (top row, then the middle of the right column) is not the account's gesture, yet
        // the create screen still opens, so the old gesture is only judged once the new one is
        // sent.
        AccountSupport.draw(wrong.findViewById(R.id.gesturepwd_unlock_lockview), "1236");
        GestureCreatePwdActivity c = follow(wrong, GestureCreatePwdActivity.class);
        LockPatternView lock = c.findViewById(R.id.gesturepwd_create_lockview);
        // 3698741 traces the right column down, the bottom row leftwards and the left column up;
        // the second drawing confirms the first.
        AccountSupport.draw(lock, "3698741");
        AccountSupport.draw(lock, "3698741");
        // waitToast polls for the text "old password wrong", and toast() gives the failure message
        // with whatever toast is shown.
        assertTrue(toast(), waitToast("舊密碼錯誤"));
        // After the refusal the create screen starts the manage screen again, so the old gesture
        // is asked for anew.
        GestureManagePwdActivity m = follow(c, GestureManagePwdActivity.class);
        AccountSupport.draw(m.findViewById(R.id.gesturepwd_unlock_lockview), AccountSupport.GESTURE);
        GestureCreatePwdActivity c2 = follow(m, GestureCreatePwdActivity.class);
        LockPatternView lock2 = c2.findViewById(R.id.gesturepwd_create_lockview);
        AccountSupport.draw(lock2, "3698741");
        AccountSupport.draw(lock2, "3698741");
        // The change goes to the server asynchronously, hence the long wait; the ok button tells
        // the success dialog apart from other dialogs.
        assertTrue("no success dialog", waitFor(() -> dialog() != null && dialog().isShowing()
                && dialog().findViewById(R.id.dialog_ok_btn) != null, 15000));
        tapView(dialog().findViewById(R.id.dialog_ok_btn));
        // Pressing ok ends the create screen.
        assertTrue(c2.isFinishing());
        // A login with 3698741 proves the server now holds the new gesture.
        logIn("+853", mobile, "3698741");
    }

    /** The phone turned while the change's success dialog is up: the change is not sent again (with the now wrong old gesture), the dialog is back. */
    @Test
    public void changedGestureSurvivesTurning() {
        String mobile = "62349998";
        logIn("+853", mobile, AccountSupport.GESTURE);
        GestureManagePwdActivity m = AccountSupport.open(GestureManagePwdActivity.class);
        AccountSupport.draw(m.findViewById(R.id.gesturepwd_unlock_lockview), AccountSupport.GESTURE);
        // The create screen is built from the intent the manage screen started, and its
        // ActivityController is kept so the activity can be rebuilt later.
        ActivityController<GestureCreatePwdActivity> screen = Robolectric.buildActivity(GestureCreatePwdActivity.class,
                started(m, GestureCreatePwdActivity.class)).setup().visible();
        LockPatternView lock = screen.get().findViewById(R.id.gesturepwd_create_lockview);
        AccountSupport.draw(lock, "3698741");
        AccountSupport.draw(lock, "3698741");
        assertTrue("no success dialog", waitFor(() -> dialog() != null && dialog().findViewById(R.id.dialog_ok_btn) != null, 15000));
        // Kept so the check after rebuilding can tell a new dialog from this one.
        android.app.Dialog before = dialog();
        // recreate destroys and rebuilds the activity as a configuration change does, so whatever
        // shows the dialog again must come from saved state.
        GestureCreatePwdActivity turned = screen.recreate().get();
        assertTrue(toast(), waitFor(() -> dialog() != before && dialog().isShowing()
                && dialog().findViewById(R.id.dialog_ok_btn) != null, 15000));
        tapView(dialog().findViewById(R.id.dialog_ok_btn));
        assertTrue(turned.isFinishing());
        logIn("+853", mobile, "3698741");
    }

    @Test
    public void validateGesture() {
        // GESTURE is this account's login gesture.
        logIn("+853", AccountSupport.GESTURE_MOBILE, AccountSupport.GESTURE);
        ValidateGestureActivity v = AccountSupport.open(ValidateGestureActivity.class); // nothing in the tree starts it
        TextView phone = v.findViewById(R.id.phone_number_tv);
        // The screen shows the country code and the number run together with no space.
        assertEquals("+853" + AccountSupport.GESTURE_MOBILE, phone.getText().toString());
        LockPatternView lock = v.findViewById(R.id.gesturepwd_unlock_lockview);
        // 12369 (top row, then down the right column) is wrong, and the screen writes the error
        // into the same TextView that showed the number.
        AccountSupport.draw(lock, "12369");
        assertTrue(waitFor(() -> "密碼錯誤".equals(phone.getText().toString()), 15000));
        AccountSupport.draw(lock, AccountSupport.GESTURE);
        // The result code is polled because the check goes to the server first.
        assertTrue(waitFor(() -> shadowOf(v).getResultCode() == Activity.RESULT_OK, 15000));
        assertTrue(v.isFinishing());
    }
}
