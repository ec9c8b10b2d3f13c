package com.fenreren.dstore.p03;

import com.fenreren.dstore.AppTestBase;

import static com.fenreren.dstore.AppTestSupport.follow;
import static com.fenreren.dstore.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.business.BusinessAddCommentActivity;
import com.fenreren.dstore.ui.business.BusinessCommentActivity;
import com.fenreren.dstore.ui.business.BusinessCommentSucessActivity;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Jobs 45-46: read a merchant's comments (all / good / bad), write one and see recommended merchants. */
@Config(qualifiers = "h1600dp")
public class MerchantCommentsTest extends AppTestBase {

    @Test
    public void commentsPageFiltersGoodAndBad() {
        BusinessInfoShopNewActivity shop = MerchantDetailTest.openFirstMerchant();
        shop.findViewById(R.id.rl_coment).performClick();
        BusinessCommentActivity comments = follow(shop, BusinessCommentActivity.class);
        P03Support.await(comments, () -> P03Support.shows(comments, "奶茶好好飲") && P03Support.shows(comments, "人多要排隊"));

        comments.findViewById(R.id.btn_good).performClick();
        P03Support.await(comments, () -> !P03Support.shows(comments, "人多要排隊") && P03Support.shows(comments, "奶茶好好飲"));

        comments.findViewById(R.id.btn_bad).performClick();
        P03Support.await(comments, () -> P03Support.shows(comments, "人多要排隊") && !P03Support.shows(comments, "奶茶好好飲"));
    }

    @Test
    public void writtenCommentIsSavedAndOtherMerchantsRecommended() {
        AppTestSupport.logInAsDemoUser();
        BusinessInfoShopNewActivity shop = MerchantDetailTest.openFirstMerchant();
        shop.findViewById(R.id.rl_coment).performClick();
        BusinessCommentActivity comments = follow(shop, BusinessCommentActivity.class);
        comments.findViewById(R.id.add_comment_btn).performClick();
        BusinessAddCommentActivity add = follow(comments, BusinessAddCommentActivity.class);

        EditText text = (EditText) add.findViewById(R.id.comment_txt);
        // fewer than 15 characters are refused
        text.setText("很好");
        add.findViewById(R.id.commetn_btn).performClick();
        assertFalse(add.isFinishing());
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        text.setText("菠蘿油新鮮出爐，奶茶茶味濃郁，下次再來");
        add.findViewById(R.id.commetn_btn).performClick();
        assertTrue(waitFor(add::isFinishing, 15000));
        BusinessCommentSucessActivity done = follow(add, BusinessCommentSucessActivity.class);
        P03Support.await(done, () -> P03Support.shows(done, "數碼天地") && P03Support.shows(done, "家居館"));

        // the new comment is on the merchant's page now
        BusinessInfoShopNewActivity again = MerchantDetailTest.openFirstMerchant();
        P03Support.await(again, () -> P03Support.shows(again, "菠蘿油新鮮出爐"));
    }
}
