package com.fenreren.dstore.p02;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.AppTestSupport;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.shopping.ShoppingCommentActivity;
import com.fenreren.dstore.ui.shopping.ShoppingInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Jobs 25-28: a goods' detail page, adding it to the cart, collecting it and reading its comments. */
@Config(qualifiers = "w400dp-h1600dp")
public class ShoppingGoodsTest extends AppTestBase {

    /** A click's re-arming task dies with the test's looper: leave Butterknife's clicks armed for the next test. */
    @After
    public void rearmClicks() {
        Shop.rearmClicks();
    }

    /** Job 25: the detail shows the goods and the newest comments; job 28: the comment list and its filter. */
    @Test
    public void detailShowsGoodsAndComments() {
        ShoppingInfoActivity info = Shop.openGoods();
        assertTrue(AppTestSupport.texts(Shop.root(info)).toString(), Shop.waitText(info, "好食，包裝靚。"));
        Shop.click(info, R.id.check_comment_layout);
        ShoppingCommentActivity comments = Shop.follow(info, ShoppingCommentActivity.class);
        assertTrue(AppTestSupport.texts(Shop.root(comments)).toString(), Shop.waitText(comments, "送禮一流。"));
        Shop.click(comments, R.id.business_radio_pic);
        assertTrue(AppTestSupport.texts(Shop.root(comments)).toString(), Shop.waitText(comments, "好食，包裝靚。"));
        assertFalse(AppTestSupport.texts(Shop.root(comments)).toString(), Shop.shows(comments, "送禮一流。"));
    }

    /** Job 26: add to cart puts the goods in the user's cart on the server. */
    @Test
    public void addToCart() {
        AppTestSupport.logInAsDemoUser();
        ShoppingInfoActivity info = Shop.openGoods();
        AppTestSupport.waitFor(() -> false, 1000);
        int before = Shop.cartCount();
        Shop.click(info, R.id.shopping_add_cart);
        assertTrue(Shop.toast(), Shop.waitToast("已加入購物車"));
        assertTrue(Shop.cartCount() == before + 1);
    }

    /** Job 27: collect; on the next visit of the page a tap uncollects; the server follows both. */
    @Test
    public void collectAndUncollect() {
        AppTestSupport.logInAsDemoUser();
        ShoppingInfoActivity info = Shop.openGoods();
        AppTestSupport.waitFor(() -> false, 1000);
        Shop.click(info, R.id.shopping_collect);
        assertTrue(Shop.toast(), Shop.waitToast("收藏成功"));
        String detail = "ShoppingManage_Goods_GetDetail";
        assertTrue(Shop.server(detail, "goods_id", "1", "userneima", Shop.demoUserNeiMa()).contains("\"is_collect\":1"));
        ShoppingInfoActivity again = Robolectric.buildActivity(ShoppingInfoActivity.class, info.getIntent()).setup().visible().get();
        AppTestSupport.waitFor(() -> false, 1000);
        Shop.click(again, R.id.shopping_collect);
        assertTrue(Shop.toast(), Shop.waitToast("已取消收藏"));
        assertTrue(Shop.server(detail, "goods_id", "1", "userneima", Shop.demoUserNeiMa()).contains("\"is_collect\":0"));
    }

    /** Adding to the cart without logging in sends the user to log in and adds nothing. */
    @Test
    public void addToCartNeedsLogin() {
        ShoppingInfoActivity info = Shop.openGoods();
        Shop.click(info, R.id.shopping_add_cart);
        AppTestSupport.waitFor(() -> false, 1000);
        android.content.Intent next = org.robolectric.Shadows.shadowOf(info).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("GestureLoginAcitivity"));
    }
}
