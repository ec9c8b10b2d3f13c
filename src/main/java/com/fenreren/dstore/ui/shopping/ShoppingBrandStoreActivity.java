/*
 * Shows the goods of one brand, taken from the launching intent, in either a grid or a list that
 * the checkbox switches between. onCreate requests page 1 from ShoppingManage_Goods_GetListByPage.
 * Each tap on the list footer advances pageIndex and requests the next page through a separate
 * callback. gridGoods and listGoods back the two adapters, and item clicks index into them. The
 * cart count is fetched at start and again when the cart screen, started with request code 1,
 * returns. flyToCart animates a product image to the cart button on a transparent layer over the
 * window, and lowMemoryFlag coordinates clearing that layer with onLowMemory.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.BrandStoreGoodsAdapter;
import com.fenreren.dstore.adapter.GoodsGridAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.entity.ShoppingItem;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingBrandStoreActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Page size sent with every goods request, for the first page and for later ones.
     */
    private static final int PAGE_SIZE = 20;

    @Bind(R.id.shopping_checkbox_display)
    CheckBox shopping_checkbox_display;
    @Bind(R.id.shopping_detail_listview)
    ListView shopping_detail_listview;
    @Bind(R.id.shopping_detail_species)
    GridView shopping_detail_species;
    @Bind(R.id.shopping_main_collection)
    LinearLayout shopping_main_collection;
    @Bind(R.id.shopping_main_am)
    LinearLayout shopping_main_am;
    @Bind(R.id.shopping_main_buy)
    LinearLayout shopping_main_buy;
    @Bind(R.id.shopping_main_personal)
    LinearLayout shopping_main_personal;
    @Bind(R.id.shopping_cart_count)
    TextView shopping_cart_count;

    Context mContext = this;

    private View footerView;

    /**
     * Rows of the list view; positions passed to onGridItemClick index into this list.
     */
    List<GoodsChirdItem> listGoods = new ArrayList<>();

    /**
     * Cells of the grid view; positions passed to GridViewItemClick index into this list.
     */
    List<GoodsChirdItem> gridGoods = new ArrayList<>();
    private ShoppingItem brandItem;

    /**
     * Sort order sent with load-more requests. The first request hardcodes "0" instead, which
     * matches this starting value.
     */
    private int orderType = 0;
    /**
     * Last page requested. It starts at 1 for onCreate and is incremented before each load-more
     * request, so it advances even if that request fails.
     */
    int pageIndex = 1;
    int initialPage = 1;
    private RelativeLayout loadMoreLayout;
    TextView loadMoreText;
    ProgressBar loadMoreBar;
    GoodsGridAdapter gridAdapter;
    BrandStoreGoodsAdapter listAdapter;

    private class EmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    // Transparent layer on top of the window that hosts the fly-to-cart animation
    private FrameLayout createOverlayLayout() {
        Window w = ShoppingBrandStoreActivity.this.getWindow();
        ViewGroup decor = (ViewGroup) w.getDecorView();
        FrameLayout decorChild = new FrameLayout(ShoppingBrandStoreActivity.this);
        decorChild.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        decorChild.setBackgroundResource(android.R.color.transparent);
        // Added as the last child of the decor view so it draws above the activity content;
        // children placed by margins therefore sit in window coordinates.
        decor.addView(decorChild);
        return decorChild;
    }

    FrameLayout overlayLayout;
    /**
     * Duration in milliseconds shared by the rotate, scale and translate parts of flyToCart.
     */
    private int animDuration = 1000;
    int scrollOffset = 0;
    /**
     * Raised by onLowMemory while the overlay is cleared; flyToCartSafely clears the overlay
     * itself whenever it finds the flag set.
     */
    boolean lowMemoryFlag = false;
    /**
     * Number of fly-to-cart animations still running.
     */
    int animationCount = 0;
    /**
     * Sent as store_type with both kinds of goods request.
     */
    private int storeType = -1;
    Handler handler = new BrandStoreHandler(this);

    private void initViews() {
        // The intent must carry the brand under itemDatas, because getName and getBrand_id are
        // called on it with no null check.
        brandItem = (ShoppingItem)getIntent().getSerializableExtra("itemDatas");
        overlayLayout = createOverlayLayout();
        setTopBarTitle(brandItem.getName());
        footerView = LayoutInflater.from(mContext).inflate(R.layout.pulladdmore, null);
        loadMoreLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
        loadMoreText = (TextView) footerView.findViewById(R.id.addmore_text);
        loadMoreBar = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        loadMoreLayout.setOnClickListener(this);
        // The footer is added before setAdapter, which older ListView versions require, and is
        // marked not selectable. As a result, item clicks do not fire for the footer position and
        // listGoods is not indexed past its end.
        shopping_detail_listview.addFooterView(footerView, null, false);
        gridAdapter = new GoodsGridAdapter(mContext, gridGoods, this);
        listAdapter = new BrandStoreGoodsAdapter(mContext, listGoods);
        shopping_detail_species.setAdapter(gridAdapter);
        shopping_detail_listview.setAdapter(listAdapter);
        // The grid is visible first and the list hidden, the same state checkChanged sets for an
        // unchecked box.
        shopping_detail_listview.setVisibility(View.GONE);
        gridAdapter.setListener(new BrandStoreImageCallback(this));
        listAdapter.setListener(new BrandStoreListImageCallback(this));
    }

    private void trackPageView() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Umeng analytics event, recorded once per onCreate with type "1".
        map.put("type", "1");
        MobclickAgent.onEvent(mContext, "Shipping_Brand_Store", map);
    }

    @OnItemClick(R.id.shopping_detail_species)
    public void GridViewItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, ShoppingInfoActivity.class);
        // position indexes gridGoods, so that list must stay in step with what gridAdapter shows.
        intent.putExtra("ShoppingInfo", gridGoods.get(position));
        startActivity(intent);
    }

    @OnCheckedChanged(R.id.shopping_checkbox_display)
    public void checkChanged(CompoundButton buttonView, boolean check) {
        if (check) {
            shopping_detail_species.setVisibility(View.GONE);
            shopping_detail_listview.setVisibility(View.VISIBLE);
        } else {
            shopping_detail_species.setVisibility(View.VISIBLE);
            shopping_detail_listview.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the cart screen launched by start2Cart; the count is reloaded whatever
        // result code comes back.
        if (requestCode == 1) {
            loadCartCount();
        }
    }

    /**
     * Registered only on the footer's load-more layout. It swaps the footer text for the progress
     * bar and requests the next page; for example, pageIndex 1 becomes 2 on the first tap. Unlike
     * the first request, it sends no store_id and takes OrderType from orderType.
     */
    @Override
    public void onClick(View v) {
        loadMoreText.setVisibility(View.GONE);
        loadMoreBar.setVisibility(View.VISIBLE);
        pageIndex += 1;
        HashMap<String, String> params = new HashMap<>();
        params.put("cat_id", "-1");
        params.put("brand_id", String.valueOf(brandItem.getBrand_id()));
        params.put("goods_name", "");
        params.put("OrderType", String.valueOf(orderType));
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", String.valueOf(PAGE_SIZE));
        params.put("store_type", String.valueOf(storeType));
        loadMoreGoods(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_brandstore);
        ButterKnife.bind(this);
        initViews();
        // First-page request: PageIndex is pageIndex (1), cat_id and store_id are -1, and
        // goods_name is empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("cat_id", "-1");
        params.put("brand_id", String.valueOf(brandItem.getBrand_id()));
        params.put("goods_name", "");
        params.put("store_id", "-1");
        params.put("OrderType", "0");
        params.put("PageIndex", String.valueOf(pageIndex));
        params.put("PageSize", String.valueOf(PAGE_SIZE));
        params.put("store_type", String.valueOf(storeType));
        loadGoodsPage(params);
        loadCartCount();
        trackPageView();
    }

    @OnItemClick(R.id.shopping_detail_listview)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, ShoppingInfoActivity.class);
        intent.putExtra("ShoppingInfo", listGoods.get(position));
        startActivity(intent);
    }

    @Override
    public void onLowMemory() {
        // The flag is raised around removeAllViews so it is set while the overlay is being
        // cleared, then lowered again before the base class runs.
        lowMemoryFlag = true;
        try {
            overlayLayout.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        lowMemoryFlag = false;
        super.onLowMemory();
    }

    @OnClick(R.id.shopping_main_am)
    public void onShopping_main_am(View view) {
        // Opens the message screen only when isLoggedIn returns true; otherwise the tap does
        // nothing here.
        if (CommonUtils.isLoggedIn(mContext)) {
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("Title", getString(R.string.message_service));
            startActivity(intent);
        }
    }

    public void loadCartCount() {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new BrandStoreCartCountCallback(this));
        HashMap<String, String> params = new HashMap<>();
        // Needs the user inherited from BaseActivity to be non-null, since its getUserNeiMa value
        // is sent as userneima.
        params.put("userneima", user.getUserNeiMa());
        client.call("ShoppingManage_Cart_GetCount", "ShoppingManage_Cart_GetCount", params);
    }

    @OnClick(R.id.shopping_main_collection)
    public void shopping_main_collection() {
        if (CommonUtils.isLoggedIn(mContext))
            startActivity(new Intent(mContext, ShoppingMyCollectionActivity.class));
    }

    @OnClick(R.id.shopping_main_buy)
    public void start2Cart(View view) {
        // Request code 1 ties this launch to the count reload in onActivityResult.
        if (CommonUtils.isLoggedIn(mContext))
            startActivityForResult(new Intent(mContext, ShoppingCartActivity.class), 1);
    }

    @OnClick(R.id.shopping_main_personal)
    public void start2UserCenter(View view) {
        if (CommonUtils.isLoggedIn(mContext))
            startActivity(new Intent(mContext, ShoppingOrderActivity.class));
    }

    /**
     * Same service and parameter shape as loadMoreGoods, but the reply goes to
     * BrandStoreGoodsCallback rather than BrandStoreMoreGoodsCallback, so the first page and later
     * pages reach different callback objects.
     */
    private void loadGoodsPage(HashMap<String, String> param) {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new BrandStoreGoodsCallback(this));
        client.call("ShoppingManage_Goods_GetListByPage", "ShoppingManage_Goods_GetListByPage", param);
    }

    private void loadMoreGoods(HashMap<String, String> param) {
        ApiMethods.setApiBaseUrl(mContext, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(new BrandStoreMoreGoodsCallback(this));
        client.call("ShoppingManage_Goods_GetListByPage", "ShoppingManage_Goods_GetListByPage", param);
    }

    private void flyToCart(Drawable drawable, int[] location) {
        // Shrinks from 1.5 times the image size to nothing, pivoting at 10% of the image's own
        // width and height.
        final Animation scale = new ScaleAnimation(1.5f, 0.0f, 1.5f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF,
                0.1f);
        scale.setDuration(animDuration);
        scale.setFillAfter(true);
        ImageView iView = new ImageView(this);
        iView.setImageDrawable(drawable);
        View view = attachToOverlay(overlayLayout, iView, location);
        view.setAlpha(0.6f);
        int[] addCart = new int[2];
        shopping_main_buy.getLocationInWindow(addCart);
        // Moves by the gap between the image and the cart button, plus 80 px on x. For example, an
        // image at (100, 300) and a cart at (500, 1200) gives a move of (480, 900). location must
        // be in window coordinates, as addCart is.
        TranslateAnimation moveAnimation = new TranslateAnimation(0, addCart[0]
                - location[0] + 80, 0, addCart[1] - location[1]);
        RotateAnimation rotaAnimation = new RotateAnimation(0, 180F,
                RotateAnimation.RELATIVE_TO_SELF, 0.5F,
                RotateAnimation.RELATIVE_TO_SELF, 0.5F);
        rotaAnimation.setDuration(animDuration);
        moveAnimation.setDuration(animDuration);
        // The true argument makes the three animations share one interpolator. With fillAfter, the
        // view keeps its final shrunken, rotated state, and BrandStoreAnimationListener receives
        // the start and end events.
        AnimationSet set = new AnimationSet(true);
        set.setFillAfter(true);
        set.addAnimation(rotaAnimation);
        set.addAnimation(scale);
        set.addAnimation(moveAnimation);
        set.setAnimationListener(new BrandStoreAnimationListener(this));
        view.startAnimation(set);
    }

    /**
     * When lowMemoryFlag is set, the overlay is emptied first and the flag lowered just for the
     * animation call. The finally block then sets it back to true whether or not the call threw,
     * so later calls also clear the overlay first.
     */
    void flyToCartSafely(Drawable drawable, int[] location) {
        if (!lowMemoryFlag) {
            flyToCart(drawable, location);
        } else {
            try {
                overlayLayout.removeAllViews();
                lowMemoryFlag = false;
                flyToCart(drawable, location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                lowMemoryFlag = true;
            }
        }
    }

    private View attachToOverlay(ViewGroup parent, View v, int[] position) {
        final int x = position[0];
        final int y = position[1];
        // The view is added first and then given a 90 dp square with margins equal to position, so
        // it appears at that window point; padding is 5 px on each side.
        parent.addView(v);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                dpToPx(this, 90), dpToPx(this, 90));
        lp.leftMargin = x;
        lp.topMargin = y;
        v.setPadding(5, 5, 5, 5);
        v.setLayoutParams(lp);
        return v;
    }

    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. At density 1.5, 90 dp gives 135 + 0.5 = 135.5, which
        // truncates to 135; at density 2.0 it gives 180.5, which truncates to 180.
        return (int) (dp * scale + 0.5f);
    }
}
