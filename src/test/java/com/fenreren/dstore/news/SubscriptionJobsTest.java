package com.fenreren.dstore.news;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.subscription.SubscribedFragment;
import com.fenreren.dstore.ui.subscription.SubscriptionFragment;
import com.fenreren.dstore.ui.subscription.SubscriptionMainActivity;
import com.fenreren.dstore.ui.subscription.SubscriptionSearchActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Subscribing to seller groups and sellers, from the recommendations, the subscribed tab and the search. */
public class SubscriptionJobsTest extends AppTestBase {


    /** Subscribing a recommended group moves it from the recommendations to the subscribed tab. */
    @Test
    public void subscribingRecommendedGroupMovesItToSubscribed() {
        SubscriptionMainActivity subs = openSubscriptions();
        assertTrue(wait(subs, SubscriptionFragment.class, "數碼天地", true));
        tapView(button(subs, SubscriptionFragment.class, "數碼天地", R.id.button_not_subscribe));
        tab(subs, "已訂閱");
        assertTrue(wait(subs, SubscribedFragment.class, "數碼天地", true));
        tab(subs, "推薦");
        assertTrue(wait(subs, SubscriptionFragment.class, "數碼天地", false));
    }

    /** Unsubscribing a group on the subscribed tab asks first, then moves it back to the recommendations. */
    @Test
    public void unsubscribingGroupAsksThenMovesItBack() {
        SubscriptionMainActivity subs = openSubscriptions();
        assertTrue(wait(subs, SubscriptionFragment.class, "家居館", true)); // subscribe it first
        tapView(button(subs, SubscriptionFragment.class, "家居館", R.id.button_not_subscribe));
        tab(subs, "已訂閱");
        assertTrue(wait(subs, SubscribedFragment.class, "家居館", true));
        tapView(button(subs, SubscribedFragment.class, "家居館", R.id.button_subscribe));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> ask.getWindow().getDecorView().isAttachedToWindow(), 5000)); // the dialog shows
        tapView(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(wait(subs, SubscribedFragment.class, "家居館", false));
        tab(subs, "推薦");
        assertTrue(wait(subs, SubscriptionFragment.class, "家居館", true));
    }

    /** Searching by name lists matching sellers; subscribing one shows it on the subscribed tab. */
    @Test
    public void searchedSellerCanBeSubscribed() {
        SubscriptionMainActivity subs = openSubscriptions();
        click(subs, R.id.topbar_skip_btn);
        SubscriptionSearchActivity search = follow(subs, SubscriptionSearchActivity.class);
        type(search, R.id.edit_qurey, "生活館");
        assertTrue(texts(root(search)).toString(), waitText(search, "家居館"));
        assertFalse(texts(root(search)).contains("龍記"));
        tapView(row(find(root(search), "家居館")).findViewById(R.id.button_not_subscribe));
        search.onBackPressed();
        tab(subs, "已訂閱");
        assertTrue(wait(subs, SubscribedFragment.class, "家居館", true));
    }

    /** Opens the subscriptions once both tabs show their lists (龍記 is subscribed from the start). */
    private static SubscriptionMainActivity openSubscriptions() {
        logInAsDemoUser();
        SubscriptionMainActivity subs = openHomeModule(5, SubscriptionMainActivity.class);
        assertTrue(wait(subs, SubscribedFragment.class, "龍記", true));
        return subs;
    }

    /** Taps the tab with this title. */
    private static void tab(SubscriptionMainActivity subs, String title) {
        tap(subs.findViewById(R.id.easy_indicator), title);
    }

    private static View page(SubscriptionMainActivity subs, Class<? extends Fragment> kind) {
        List<Fragment> all = subs.getSupportFragmentManager().getFragments();
        for (Fragment f : all) {
            if (kind.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " page in " + all);
    }

    /** Waits until the page does (or no longer does) show the name. */
    private static boolean wait(SubscriptionMainActivity subs, Class<? extends Fragment> kind, String name, boolean shown) {
        return waitFor(() -> texts(page(subs, kind)).contains(name) == shown, 10000);
    }

    /** The button of the row that shows this name on the page. */
    private static View button(SubscriptionMainActivity subs, Class<? extends Fragment> kind, String name, int id) {
        View button = row(find(page(subs, kind), name)).findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        return button;
    }
}
