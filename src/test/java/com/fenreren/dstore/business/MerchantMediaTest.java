/*
 * Checks the two entries on a merchant's page that lead to its pictures and its recommendations.
 * Both tests open the shop through MerchantDetailTest.openFirstMerchant, click the entry, then use
 * follow to build the activity the shop started. They then wait for the server's data to fill that
 * screen's RecyclerView before checking its item count or tapping a row.
 */
package com.fenreren.dstore.business;

import com.fenreren.dstore.AppTestBase;

import static com.fenreren.dstore.AppTestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.activitys.PictureViewActivity;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.business.BusinessPicturesActivity;
import com.fenreren.dstore.ui.business.BusinessRecommendActivity;

import org.junit.Test;

/** A merchant's pictures and its recommendations, opened from its page. */
public class MerchantMediaTest extends AppTestBase {

    @Test
    public void picturesPageShowsTheMerchantsPicturesAndOpensOne() {
        BusinessInfoShopNewActivity shop = MerchantDetailTest.openFirstMerchant();
        click(shop, R.id.pic_layout);
        BusinessPicturesActivity pictures = follow(shop, BusinessPicturesActivity.class);
        RecyclerView grid = (RecyclerView) pictures.findViewById(R.id.picListView);
        // Both the adapter's count and the laid-out children must reach 3, or getChildAt(1) below
        // could return null before the grid has drawn its rows.
        assertTrue(waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3, 15000));
        tapView(grid.getChildAt(1));
        PictureViewActivity viewer = follow(pictures, PictureViewActivity.class);
        // The extras' text is the failure message, so a failing run shows what the viewer was
        // actually given.
        assertTrue(String.valueOf(viewer.getIntent().getExtras()), viewer.getIntent().getExtras().toString().contains("/img/seller/1/"));
        tapView(viewer.findViewById(R.id.topbar_right_img));   // the share icon offers the share targets
        // The dialog() helper may return null until the share dialog appears, so the null check
        // comes before isShowing and findViewById.
        assertTrue(waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.lay_container) != null, 5000));
    }

    @Test
    public void recommendPageListsTheMerchantsRecommendations() {
        BusinessInfoShopNewActivity shop = MerchantDetailTest.openFirstMerchant();
        click(shop, R.id.recommend_layout);
        BusinessRecommendActivity recommend = follow(shop, BusinessRecommendActivity.class);
        MerchantSupport.await(recommend, () -> MerchantSupport.shows(recommend, "凍檸茶") && MerchantSupport.shows(recommend, "菠蘿油"));
        RecyclerView list = (RecyclerView) recommend.findViewById(R.id.recyclerview);
        // Runs only after both names are shown, so a count other than 2 means extra or missing
        // rows, not a list that is still loading.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
