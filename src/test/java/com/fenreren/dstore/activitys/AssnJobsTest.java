/*
 * Drives the association screens in Robolectric. browseAssociationsByType opens home module 12,
 * picks a type and follows the banner to a web page. searchViewCallAndCollectAssociation searches
 * by name, then opens the found association to dial it and to collect it and take the collect
 * back. The collect is checked against the server through detail(), after the toast shows that the
 * app's request has returned.
 */
package com.fenreren.dstore.activitys;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.assn.AssnDetailActivity;
import com.fenreren.dstore.ui.assn.AssnMainActivity;
import com.fenreren.dstore.ui.assn.AssnSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Associations: the list by type, search, an association's detail, dialling and collecting it. */
public class AssnJobsTest extends AppTestBase {

    /**
     * The condition never holds, so waitFor spends its whole 100 ms, letting late callbacks run
     * before the next test starts.
     */
    @After
    public void settle() {
        waitFor(() -> false, 100);
    }

    /**
     * Asks as user 10001, the demo user, so IsCollect reflects that user's collect on association
     * id.
     */
    static String detail(String id) {
        return server("CorporationManage_Corporation_GetDetail", "CorporationID", id, "UserNeiMa", "10001");
    }

    /** Home module 12 lists the associations with the server's types; a type narrows the list to its associations; the banner opens its link. */
    @Test
    public void browseAssociationsByType() {
        AssnMainActivity main = openHomeModule(12, AssnMainActivity.class);
        assertTrue(String.valueOf(texts(root(main))), waitText(main, "澳門跑步會"));
        tap(main, "文化");
        // Both halves are needed: the photography society appearing alone could still be the
        // unfiltered list, and the running club's absence alone could be a list still loading.
        assertTrue(String.valueOf(texts(root(main))),
                waitFor(() -> texts(root(main)).contains("澳門攝影學會") && !texts(root(main)).contains("澳門跑步會"), 15000));
        android.view.ViewGroup banners = (android.view.ViewGroup) main.findViewById(R.id.slideshowView).findViewById(R.id.viewPager);
        // Exactly one pager child means the single banner has loaded; tapping earlier could hit
        // nothing.
        assertTrue(waitFor(() -> banners.getChildCount() == 1, 15000));
        tapView(banners.getChildAt(0));
        Intent web = started(main, com.fenreren.dstore.app.BaseWebViewAct.class);
        assertTrue(web.getStringExtra(com.fenreren.dstore.app.BaseWebViewAct.EXTRA_WEB_URL).endsWith("/web/promo/assn"));
    }

    /** Search by name (a cleared search stays empty) ▸ the found association's detail; its phone button dials it, the star collects it and takes the collect back. */
    @Test
    public void searchViewCallAndCollectAssociation() {
        logInAsDemoUser();
        AssnMainActivity main = openHomeModule(12, AssnMainActivity.class);
        click(main, R.id.search_txt);
        AssnSearchActivity search = follow(main, AssnSearchActivity.class);
        type(search, R.id.assn_search_txt, "跑步");
        type(search, R.id.assn_search_txt, "");
        // The text is cleared right after 跑步 is typed, so that search's answer may arrive late;
        // for three seconds the cleared list must not show its result.
        assertFalse("a late answer refills the cleared list", waitFor(() -> shows(search, "澳門跑步會"), 3000));
        type(search, R.id.assn_search_txt, "攝影");
        assertTrue(String.valueOf(texts(root(search))), waitText(search, "澳門攝影學會"));
        assertFalse(texts(root(search)).contains("澳門跑步會"));
        tap(search, "澳門攝影學會");
        AssnDetailActivity detail = follow(search, AssnDetailActivity.class);
        assertTrue(String.valueOf(texts(root(detail))), waitText(detail, "攝影交流及展覽。"));
        click(detail, R.id.phone_ib);
        // The dial intent is read from the application's shadow as the next started activity,
        // rather than through follow.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+85328000002", dial.getDataString());
        // The top bar's right button is the collect star; the first tap collects, the second takes
        // it back.
        click(detail, R.id.topbar_skip_btn);
        assertTrue(waitFor(() -> ShadowToast.showedToast("收藏成功"), 15000));
        assertTrue(detail("2").contains("\"IsCollect\":1"));
        click(detail, R.id.topbar_skip_btn);
        assertTrue(waitFor(() -> ShadowToast.showedToast("已取消收藏"), 15000));
        assertTrue(detail("2").contains("\"IsCollect\":0"));
    }
}
