package com.fenreren.dstore.p09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.gesture.GestureCreatePwdActivity;
import com.fenreren.dstore.ui.gesture.GestureManagePwdActivity;
import com.fenreren.dstore.ui.gesture.ValidateGestureActivity;
import com.fenreren.dstore.ui.stub.LockPatternView;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job 116: change the gesture (login) password with the old one; validate the gesture. */

public class GestureJobsTest extends AppTestBase {

    @Test
    public void changeGestureWithOldOne() {
        String mobile = "62349998";
        AppTestSupport.logIn("+853", mobile, P09.GESTURE);
        GestureManagePwdActivity m = P09.open(GestureManagePwdActivity.class);
        P09.draw(m.getWindow().getDecorView(), m.findViewById(R.id.gesturepwd_unlock_lockview), P09.GESTURE);
        GestureCreatePwdActivity c = AppTestSupport.follow(m, GestureCreatePwdActivity.class);
        LockPatternView lock = c.findViewById(R.id.gesturepwd_create_lockview);
        P09.draw(c.getWindow().getDecorView(), lock, "3698741");
        P09.draw(c.getWindow().getDecorView(), lock, "3698741");
        assertTrue("no success dialog", AppTestSupport.waitFor(() -> P09.dialog() != null && P09.dialog().isShowing()
                && P09.dialog().findViewById(R.id.dialog_ok_btn) != null, 15000));
        P09.dialog().findViewById(R.id.dialog_ok_btn).performClick();
        assertTrue(c.isFinishing());
        AppTestSupport.logIn("+853", mobile, "3698741");
    }

    @Test
    public void wrongOldGestureIsRefused() {
        AppTestSupport.logIn("+853", P09.GESTURE_MOBILE, P09.GESTURE);
        GestureManagePwdActivity m = P09.open(GestureManagePwdActivity.class);
        P09.draw(m.getWindow().getDecorView(), m.findViewById(R.id.gesturepwd_unlock_lockview), "1236");
        GestureCreatePwdActivity c = AppTestSupport.follow(m, GestureCreatePwdActivity.class);
        LockPatternView lock = c.findViewById(R.id.gesturepwd_create_lockview);
        P09.draw(c.getWindow().getDecorView(), lock, "3698741");
        P09.draw(c.getWindow().getDecorView(), lock, "3698741");
        assertTrue(P09.toast(), P09.toastShown("舊密碼錯誤"));
        AppTestSupport.follow(c, GestureManagePwdActivity.class);
        AppTestSupport.logIn("+853", P09.GESTURE_MOBILE, P09.GESTURE);
    }

    @Test
    public void validateGesture() {
        AppTestSupport.logIn("+853", P09.GESTURE_MOBILE, P09.GESTURE);
        ValidateGestureActivity v = P09.open(ValidateGestureActivity.class);
        TextView phone = v.findViewById(R.id.phone_number_tv);
        assertEquals("+853" + P09.GESTURE_MOBILE, phone.getText().toString());
        LockPatternView lock = v.findViewById(R.id.gesturepwd_unlock_lockview);
        P09.draw(v.getWindow().getDecorView(), lock, "12369");
        assertTrue(AppTestSupport.waitFor(() -> "密碼錯誤".equals(phone.getText().toString()), 15000));
        P09.draw(v.getWindow().getDecorView(), lock, P09.GESTURE);
        assertTrue(AppTestSupport.waitFor(() -> shadowOf(v).getResultCode() == Activity.RESULT_OK, 15000));
        assertTrue(v.isFinishing());
    }
}
