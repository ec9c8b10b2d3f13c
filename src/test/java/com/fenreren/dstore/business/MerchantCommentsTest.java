/*
 * Tests a merchant's comments through Robolectric, starting each time from
 * MerchantDetailTest.openFirstMerchant. The first test filters the comments page to good and bad.
 * The second writes a comment with two pictures and then follows the app to its success page,
 * which lists other merchants. It then checks the server's copy of the comment and the reopened
 * merchant page, where both pictures must load.
 */
package com.fenreren.dstore.business;

import com.fenreren.dstore.AppTestBase;

import static com.fenreren.dstore.AppTestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.business.BusinessAddCommentActivity;
import com.fenreren.dstore.ui.business.BusinessCommentActivity;
import com.fenreren.dstore.ui.business.BusinessCommentSucessActivity;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;

import org.junit.Test;

/** Read a merchant's comments (all / good / bad), write one and see recommended merchants. */
public class MerchantCommentsTest extends AppTestBase {

    @Test
    public void commentsPageFiltersGoodAndBad() {
        BusinessInfoShopNewActivity shop = MerchantDetailTest.openFirstMerchant();
        click(shop, R.id.rl_coment);
        BusinessCommentActivity comments = follow(shop, BusinessCommentActivity.class);
        // Both seeded comments, one good and one bad, must show before filtering, or the filter
        // checks below would prove nothing.
        MerchantSupport.await(comments, () -> MerchantSupport.shows(comments, "奶茶好好飲") && MerchantSupport.shows(comments, "人多要排隊"));

        // findViewsWithText also finds views that are not on screen, so only shown ones are
        // counted.
        java.util.ArrayList<android.view.View> filters = new java.util.ArrayList<>();   // the second tab's page has none
        comments.getWindow().getDecorView().findViewsWithText(filters, "Good", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, filters.stream().filter(android.view.View::isShown).count());
        click(comments, R.id.btn_good);
        // Each filter is checked both ways: the kept comment shows and the other is gone.
        MerchantSupport.await(comments, () -> !MerchantSupport.shows(comments, "人多要排隊") && MerchantSupport.shows(comments, "奶茶好好飲"));

        click(comments, R.id.btn_bad);
        MerchantSupport.await(comments, () -> MerchantSupport.shows(comments, "人多要排隊") && !MerchantSupport.shows(comments, "奶茶好好飲"));
    }

    @Test
    public void writtenCommentIsSavedAndOtherMerchantsRecommended() throws Exception {
        logInAsDemoUser();
        BusinessInfoShopNewActivity shop = MerchantDetailTest.openFirstMerchant();
        click(shop, R.id.rl_coment);
        BusinessCommentActivity comments = follow(shop, BusinessCommentActivity.class);
        click(comments, R.id.add_comment_btn);
        BusinessAddCommentActivity add = follow(comments, BusinessAddCommentActivity.class);

        // fewer than 15 characters are refused
        type(add, R.id.comment_txt, "很好");
        click(add, R.id.commetn_btn);
        // A refused comment leaves the page open.
        assertFalse(add.isFinishing());

        type(add, R.id.comment_txt, "菠蘿油新鮮出爐，奶茶茶味濃郁，下次再來");
        pickTwoPictures();
        click(add, R.id.commetn_btn);
        // The success page is followed only once the page has finished, since the post and its two
        // uploads must return first.
        assertTrue(waitFor(add::isFinishing, 15000));
        BusinessCommentSucessActivity done = follow(add, BusinessCommentSucessActivity.class);
        MerchantSupport.await(done, () -> MerchantSupport.shows(done, "數碼天地") && MerchantSupport.shows(done, "家居館"));

        // the new comment is on the merchant's page now, with its two pictures loaded
        String saved = server("CommentManage_SellerComment_GetListByPage", "SellerID", "1");
        // Splitting on the picture-path pattern yields one more piece than there are matches, so
        // two uploaded pictures give 3 pieces.
        assertEquals(saved, 3, saved.split("\"SellerPicturePath\":\"[^\"]*CommentPictureUpload/").length);
        BusinessInfoShopNewActivity again = MerchantDetailTest.openFirstMerchant();
        MerchantSupport.await(again, () -> MerchantSupport.shows(again, "菠蘿油新鮮出爐"));
        // row() climbs from the comment's text to its list row, so the picture layout is the one
        // in this comment's row.
        View pictures = row(find(root(again), "菠蘿油新鮮出爐，奶茶茶味濃郁，下次再來")).findViewById(R.id.pic_layout);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        MerchantSupport.await(again, () -> loadedPictures(pictures) == 2);
    }
}
