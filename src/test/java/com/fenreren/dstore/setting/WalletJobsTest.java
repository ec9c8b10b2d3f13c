/*
 * Robolectric tests that walk the wallet screens as a user would. Each test either logs in as the
 * demo user and starts from the main screen, or builds a screen's intent directly. It then taps
 * entries, follows the screen each tap opens and checks the texts and images shown. The checks on
 * data that must first arrive from the server are polled with waitFor for up to 15000 ms.
 */
package com.fenreren.dstore.setting;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.util.thirdutils.ShareMainActivity;
import com.fenreren.dstore.entity.PayBillSwipeListViewItem;
import com.fenreren.dstore.entity.VipEntityCardJson;
import com.fenreren.dstore.ui.paycode.PayBarCodeActivity;
import com.fenreren.dstore.ui.paycode.PayCodeActivity;
import com.fenreren.dstore.ui.paycode.PayQRCodeActivity;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.system.MyBillSystemActivity;
import com.fenreren.dstore.ui.wallet.PersonalPromoteActivity;
import com.fenreren.dstore.ui.wallet.PersonalPromoteDetailActivity;
import com.fenreren.dstore.ui.wallet.mybill.BillDetailActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Invitations and rewards, one bill's detail, a card's pay code. */
public class WalletJobsTest extends AppTestBase {

    @Test
    public void promoteShowsInvitationsAndShares() {
        logInAsDemoUser();
        MainActivity me = AccountSupport.me();
        click(me, R.id.image_promote_banner);
        PersonalPromoteDetailActivity p = follow(me, PersonalPromoteDetailActivity.class);
        View root = root(p);
        // The expected count line is the app's own format string filled with "1", so the check
        // follows any change to the resource's wording.
        String count = p.getString(R.string.invatited_person_num, "1");
        // The assertion message is the screen's current texts, so a failure shows what was on
        // screen instead.
        assertTrue(texts(root).toString(), waitFor(() -> texts(root).contains(count), 15000));
        // The masked number is read without waiting, because by now the invitation list has
        // loaded.
        assertTrue(texts(root).toString(), texts(root).contains("138****8000"));
        click(p, R.id.topbar_skip_btn);
        PersonalPromoteActivity rules = follow(p, PersonalPromoteActivity.class);
        TextView content = rules.findViewById(R.id.personal_text_content);
        assertTrue(waitFor(() -> content.getText().length() > 0, 15000));
        // The rules screen opened from here must keep its button hidden.
        assertEquals(View.GONE, rules.findViewById(R.id.personal_text_button).getVisibility());
        // Clicks on p, not on rules: the share button lives on the invitation screen, which is
        // still alive behind the rules screen.
        click(p, R.id.immediately_promote);
        started(p, ShareMainActivity.class);
    }

    @Test
    public void billDetailFromMyBill() {
        logInAsDemoUser();
        MainActivity me = AccountSupport.me();
        click(me, R.id.image_my_bill);
        MyBillSystemActivity bills = follow(me, MyBillSystemActivity.class);
        ListView list = bills.findViewById(R.id.swipe_listView);
        // Requires more than one row, not just any row, before the search below runs.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1, 15000));
        int row = -1;
        // Finds the first row whose item has layout type 1; the row < 0 test stops the loop at the
        // first match. If no row matches, row stays -1.
        for (int i = 0; i < list.getAdapter().getCount() && row < 0; i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof PayBillSwipeListViewItem && ((PayBillSwipeListViewItem) item).getLoadlayout_type() == 1) {
                row = i;
            }
        }
        tapRow(list, row);
        BillDetailActivity d = follow(bills, BillDetailActivity.class);
        List<String> shown = texts(root(d));
        assertTrue(shown.toString(), shown.contains("交易成功"));
        assertTrue(shown.toString(), shown.contains("支付金額"));
        // Only the prefix is checked, since the full order number differs from bill to bill.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("EXDEMO")));
    }

    @Test
    public void payCodeShowsBarAndQrCodeOfCard() {
        // The card exists only in the test; the screen receives it through the intent extra.
        VipEntityCardJson card = new VipEntityCardJson();
        card.setRealCardNo("6200123456");
        card.setSellerName("澳門手信店");
        // the intent its caller builds (PayCodeClickListener of VipCardFragment; MainVIPFragment, its host, is hosted nowhere)
        PayCodeActivity c = AccountSupport.open(PayCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayCodeActivity.class).putExtra("VipEntityCardJson", card));
        List<String> shown = texts(root(c));
        assertTrue(shown.toString(), shown.contains("6200123456"));
        assertTrue(shown.toString(), shown.contains("澳門手信店"));
        ImageView bar = root(c).findViewById(R.id.iv_bar_code);
        // A BitmapDrawable shows that a bar code image was drawn from the card number.
        assertTrue(bar.getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) c.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
        // The small bar code opens its enlarged screen, which must repeat the same number.
        tapView(bar);
        PayBarCodeActivity big = follow(c, PayBarCodeActivity.class);
        assertEquals("6200123456", ((TextView) big.findViewById(R.id.tv_bar_code)).getText().toString());
        assertTrue(((ImageView) big.findViewById(R.id.iv_bar_code)).getDrawable() instanceof BitmapDrawable);
        // Goes back to c, the pay code screen, which is still alive behind the enlarged bar code,
        // this time for its QR image.
        click(c, R.id.iv_qr_code);
        PayQRCodeActivity qr = follow(c, PayQRCodeActivity.class);
        assertTrue(((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
    }
}
