package com.fenreren.dstore.shopping;

import static com.fenreren.dstore.AppTestSupport.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenreren.dstore.AppTestBase;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.shopping.ShoppingCommentActivity;
import com.fenreren.dstore.ui.shopping.ShoppingInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A goods' detail page, adding it to the cart, collecting it and reading its comments. */
public class ShoppingGoodsTest extends AppTestBase {


    /** The detail shows the goods, its description page and the newest comments; the comment list and its filter. */
    @Test
    public void detailShowsGoodsAndComments() {
        ShoppingInfoActivity info = Shop.openGoods();
        assertTrue(texts(root(info)).toString(), waitText(info, "好食，包裝靚。") && waitText(info, "MOP 68"));
        android.webkit.WebView page = info.findViewById(R.id.shopping_webview); // the goods' description page, set up to run its scripts
        assertTrue(page.getSettings().getJavaScriptEnabled());
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, "");
        assertFalse("spinner stays over the page", info.loadingDialog.isShowing());
        click(info, R.id.check_comment_layout);
        ShoppingCommentActivity comments = follow(info, ShoppingCommentActivity.class);
        assertTrue(texts(root(comments)).toString(), waitText(comments, "送禮一流。"));
        click(comments, R.id.business_radio_pic);
        assertTrue(texts(root(comments)).toString(), waitText(comments, "好食，包裝靚。"));
        assertFalse(texts(root(comments)).toString(), shows(comments, "送禮一流。"));
    }

    /** Add to cart puts the goods in the user's cart on the server. */
    @Test
    public void addToCart() {
        logInAsDemoUser();
        ShoppingInfoActivity info = Shop.openGoods();
        waitFor(() -> false, 1000);
        int before = Shop.cartCount();
        click(info, R.id.shopping_add_cart);
        assertTrue(toast(), waitToast("已加入購物車"));
        assertTrue(Shop.cartCount() == before + 1);
    }

    /** Collect; on the next visit of the page a tap uncollects; the server follows both. */
    @Test
    public void collectAndUncollect() {
        logInAsDemoUser();
        ShoppingInfoActivity info = Shop.openGoods();
        waitFor(() -> false, 1000);
        click(info, R.id.shopping_collect);
        assertTrue(toast(), waitToast("收藏成功"));
        String detail = "ShoppingManage_Goods_GetDetail";
        assertTrue(server(detail, "goods_id", "1", "userneima", Shop.demoUserNeiMa()).contains("\"is_collect\":1"));
        ShoppingInfoActivity again = Robolectric.buildActivity(ShoppingInfoActivity.class, info.getIntent()).setup().visible().get();
        waitFor(() -> false, 1000);
        click(again, R.id.shopping_collect);
        assertTrue(toast(), waitToast("已取消收藏"));
        assertTrue(server(detail, "goods_id", "1", "userneima", Shop.demoUserNeiMa()).contains("\"is_collect\":0"));
    }

    /** Adding to the cart without logging in sends the user to log in and adds nothing. */
    @Test
    public void addToCartNeedsLogin() {
        ShoppingInfoActivity info = Shop.openGoods();
        click(info, R.id.shopping_add_cart);
        started(info, com.fenreren.dstore.ui.system.GestureLoginAcitivity.class);
    }
}
