/*
 * Shows one store: a banner slideshow, pages of category icons and the store's goods as a grid or
 * a list, with buttons for favourites, seller chat, the cart and store details. onCreate binds
 * views, reads the store from the launching intent, then starts SOAP requests for top goods,
 * categories, the first goods page and the cart count. Each reply comes back to a separate
 * callback object built with this activity. Those callbacks, item taps and the footer's load-more
 * tap all read and write shared paging state (pageIndex, catId, brandId, storeType). Goods images
 * handed back by the adapters are animated on a transparent overlay added to the window.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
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
import com.fenreren.dstore.adapter.CategoryGridAdapter;
import com.fenreren.dstore.adapter.GoodsGridAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.GoodsChirdItem;
import com.fenreren.dstore.entity.ShoppingStore;
import com.fenreren.dstore.entity.Species;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.chat.ChatIMServiceBase;
import com.fenreren.dstore.ui.chat.ChatSessionKeys;
import com.fenreren.dstore.ui.chat.UnreadEntity;
import com.fenreren.dstore.ui.chat.UnreadEvent;
import com.fenreren.dstore.ui.chat.a.ChatRecordManager;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.UiUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the click listener of the list footer, which is what onClick below serves.
 */
public class ShoppingShopsStoreActivity extends BaseActivity implements View.OnClickListener {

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

    @Bind(R.id.slideshowView)
    SlideShowView slideshowView;

    @Bind(R.id.shopping_edit_search)
    Button shopping_edit_search;

    @Bind(R.id.shopping_back_btn)
    ImageButton shopping_back_btn;

    @Bind(R.id.shopping_shops_title)
    TextView shopping_shops_title;

    @Bind(R.id.shopping_am)
    ImageView shopping_am;

    @Bind(R.id.shopping_personal)
    ImageView shopping_personal;

    @Bind(R.id.shopping_personal_text)
    TextView shopping_personal_text;

    @OnCheckedChanged(R.id.shopping_checkbox_display)
    public void checkChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            shopping_detail_species.setVisibility(View.GONE);
            shopping_detail_listview.setVisibility(View.VISIBLE);
        } else {
            shopping_detail_species.setVisibility(View.VISIBLE);
            shopping_detail_listview.setVisibility(View.GONE);
        }
    }

    @OnItemClick(R.id.shopping_detail_listview)
    public void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has only a footer, added as not selectable, so every clickable position maps
        // directly into goodsList.
        Intent intent = new Intent(context, ShoppingInfoActivity.class);
        intent.putExtra("ShoppingInfo", goodsList.get(position));
        startActivity(intent);
    }

    @OnItemClick(R.id.shopping_detail_species)
    public void GridViewItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid keeps its own goods list, so its positions index gridGoodsList, not goodsList.
        Intent intent = new Intent(context, ShoppingInfoActivity.class);
        intent.putExtra("ShoppingInfo", gridGoodsList.get(position));
        startActivity(intent);
    }

    @OnClick(R.id.shopping_main_collection)
    public void shopping_main_collection() {
        // Nothing happens unless CommonUtils reports the user as logged in.
        if (CommonUtils.isLoggedIn(context)) {
            Intent intent = new Intent(context, ShoppingMyCollectionActivity.class);
            startActivity(intent);
        }
    }


    @OnClick(R.id.shopping_main_am)
    public void onShopping_main_am(View view) {
        if (CommonUtils.isLoggedIn(context)) {
            // A missing store or a store id of 0 only logs a debug line; otherwise the seller chat
            // lookup request is sent.
            if (storeInfo != null && storeInfo.getStore_id() != 0) {
                openSellerChat(storeInfo.getStore_id());
            } else {
                Logger.debug("无法取到StoreId.....");
            }
        }
    }

    @OnClick(R.id.shopping_main_buy)
    public void shopping_main_buy() {
        if(CommonUtils.isLoggedIn(context)) {
            Intent intent = new Intent(context, ShoppingCartActivity.class);
            // Request code 1 is what onActivityResult checks in order to refresh the cart badge
            // when the cart screen closes.
            startActivityForResult(intent, 1);
        }
    }

    @OnClick(R.id.shopping_main_personal)
    public void shopping_main_personal() {
        Intent intent = new Intent(context, ShoppingStoreDetailActivity.class);
        // The title shown on screen is copied into storeInfo first, so the details screen gets
        // that name even though the store object from the intent may only carry an id.
        this.storeInfo.setStore_name(shopping_shops_title.getText().toString());
        intent.putExtra("ShoppingInfo", storeInfo);
        startActivity(intent);
    }


    @OnClick(R.id.shopping_back_btn)
    public void shopping_back_btn(View view) {
        finish();
    }

    /**
     * Holds the activity itself as a Context for intents, inflation and requests.
     */
    Context context = this;

    /**
     * Read from the "ShoppingInfo" extra in initViews; its store id goes into every store-scoped
     * request.
     */
    ShoppingStore.ObjectEntity storeInfo;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code counts, so the badge is reloaded even when the cart screen is closed
        // with back.
        if (requestCode == 1) {
            refreshCartCount();
        }
    }

    Species species;

    List<GoodsChirdItem> goodsList = new ArrayList<>();
    List<GoodsChirdItem> gridGoodsList = new ArrayList<>();
    List<ImageView> imageViews = new ArrayList<>();
    List<String> titles = new ArrayList<>();

    /**
     * 店内推荐分类
     */
    List<GoodsChirdItem> recommendedGoods = new ArrayList<>();

    ImageLoader imageLoader = null;


    /**
     * Sent as OrderType on load-more requests; nothing here changes it from 0, and the first page
     * and category requests send "0" directly.
     */
    private int orderType = 0;
    /**
     * 1-based page number of the last goods page requested; load-more increments it and a category
     * pick resets it to 1.
     */
    int pageIndex = 1;
    int pageNumber = 1;
    /**
     * Duration in milliseconds shared by the rotate, scale and move parts of the fly-to-cart
     * animation.
     */
    private int animDuration = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_shopsstore);

        // Binding must come before initViews, which reads the bound views and hands them adapters.
        ButterKnife.bind(this);
        UiUtils.addStatusBarPadding(this, R.id.shopsstore_topbar);
        // initViews also reads storeInfo and storeType from the intent, so it has to run before
        // the goods page request and the tracking call that use them.
        initViews();
        adjustSlideshowHeight();
        loadFirstGoodsPage();
        refreshCartCount();

        // Paired with the disconnect in onDestroy.
        chatIMService.connect(this);
        trackPageView();
    }

    private void loadFirstGoodsPage() {
        // The first page keeps the catId and brandId values of -1, an empty goods name and
        // OrderType "0"; PageIndex is still 1 here.
        HashMap<String, String> nameValuePairs = new HashMap<String, String>();
        nameValuePairs.put("cat_id", String.valueOf(catId));
        nameValuePairs.put("brand_id", String.valueOf(brandId));
        nameValuePairs.put("goods_name", "");
        nameValuePairs.put("store_id", String.valueOf(storeInfo.getStore_id()));
        nameValuePairs.put("OrderType", "0");
        nameValuePairs.put("PageIndex", String.valueOf(pageIndex));
        nameValuePairs.put("PageSize", String.valueOf(PAGE_SIZE));
        nameValuePairs.put("store_type", String.valueOf(storeType));
        loadGoodsPage(nameValuePairs);
    }

    /**
     * EventBus delivers methods with this name on the main thread, so the badge view can be
     * updated directly; status values other than these three are ignored.
     */
    public void onEventMainThread(UnreadEvent event) {
        switch (event.status) {
            case UNREAD_MSG_RECEIVED:
            case UNREAD_MSG_LIST_OK:
            case SESSION_READED_UNREAD_MSG:
                updateUnreadCount();
                break;
            default:
                break;
        }
    }

    private void adjustSlideshowHeight(){
        // Casting to LinearLayout parameters assumes the slideshow sits directly in a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) slideshowView.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;

        int windowWidth = DensityUtil2.getScreenSize(context)[0];
        // Height keeps a 300:1080 ratio to the screen width, and multiplying first keeps integer
        // precision: a 720 px wide screen gives 300 * 720 / 1080 = 200 px.
        params.height = 300 * windowWidth / 1080;
        Logger.debug("bannerHeight:" + params.height);
        slideshowView.setLayoutParams(params);
        slideshowView.requestLayout();
    }

    @Override
    protected void onDestroy() {
        // Unregisters only when the activity is currently registered with the bus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        chatIMService.disconnect(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Refreshing on every resume lets the badge catch messages read on other screens.
        updateUnreadCount();
        super.onResume();
    }

    final void updateUnreadCount() {
        // Does nothing until chatService is set and sessionType is nonzero; when no unread entry
        // exists for the session the badge keeps its current state.
        if (chatService != null) {
            ChatRecordManager recordService = chatService.getChatRecordManager();
            if (sessionType != 0 && recordService != null) {
                // The user's inner code becomes the session id, and Integer.parseInt throws
                // NumberFormatException if it is not a decimal integer.
                int sessionId = Integer.parseInt(user.getUserNeiMa());
                UnreadEntity session = recordService.getUnreadEntity(ChatSessionKeys.getSessionKey(sessionType, sessionId));
                if (session != null) {
                    int cnt = session.getUnReadCnt();
                    if (cnt != 0) {
                        shopping_unread_count.setVisibility(View.VISIBLE);
                        shopping_unread_count.setText(String.valueOf(cnt));
                    } else {
                        // INVISIBLE rather than GONE keeps the badge's space in the layout.
                        shopping_unread_count.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Set while the overlay is being cleared; flyToCart checks it to decide whether to empty the
     * overlay before playing.
     */
    boolean decorCleaning = false;

    /**
     * 正在播放的加入购物车动画个数
     */
    int itemCount = 0;

    // 在decorView上添加一个透明层，用于放动画View
    private FrameLayout createOverlayLayout(){
        // The overlay goes straight onto the window's decor view, so animated images can move
        // across the whole screen, over the toolbar and bottom bar.
        ViewGroup window = (ViewGroup)getWindow().getDecorView();
        FrameLayout overlayLayout = new FrameLayout(this);
        overlayLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A transparent background keeps the screen below visible while the overlay covers it.
        overlayLayout.setBackgroundResource(android.R.color.transparent);
        window.addView(overlayLayout);
        return overlayLayout;
    }

    XXService chatService;

    int sessionType = 0;

    /**
     * Connected in onCreate and disconnected in onDestroy with this activity.
     */
    ChatIMServiceBase chatIMService = new ShopsStoreImCallback(this);

    /**
     * Replaced in initViews by the intent's "store_type" extra (default -1); trackPageView only
     * reports the values 1 and 2.
     */
    int storeType = 1;

    FrameLayout overlayLayout;

    @Override
    public void onLowMemory() {
        // The flag is raised only for the duration of the clear, and any exception from it is
        // printed and ignored so the low-memory callback always reaches super.
        decorCleaning = true;
        try {
            overlayLayout.removeAllViews();
        }  catch(Exception e) {
            e.printStackTrace();
        }
        decorCleaning = false;
        super.onLowMemory();
    }

    private void animateToCart(Drawable drawable, int[] start_location) {
        // Shrinks from 1.5 times to nothing around a pivot at 10% of the image's own width and
        // height, so it collapses toward its top-left area.
        Animation mScaleAnimation = new ScaleAnimation(1.5f, 0.0f, 1.5f,
                0.0f, Animation.RELATIVE_TO_SELF, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.1f);
        // FillAfter keeps the final, fully shrunk state instead of snapping back before the view
        // is removed.
        mScaleAnimation.setDuration(animDuration);
        mScaleAnimation.setFillAfter(true);

        final ImageView goods = new ImageView(this);
        goods.setImageDrawable(drawable);

        // The image is placed at start_location using margins within the full-window overlay, so
        // the translation below is measured from that point.
        addOverlayView(overlayLayout, goods, start_location);
        goods.setAlpha(0.6f);

        int[] end_location = new int[2];
        shopping_main_buy.getLocationInWindow(end_location);
        // The move runs from the start point to the cart button's window position, with an extra
        // 80 px to the right; for a start x of 100 and a button x of 600 the image moves 600 - 100
        // + 80 = 580 px.
        int endX = end_location[0] - start_location[0] + 80;
        int endY = end_location[1] - start_location[1];

        TranslateAnimation mTranslateAnimation = new TranslateAnimation(0,
                endX, 0, endY);

        Animation mRotateAnimation = new RotateAnimation(0, 180,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(animDuration);

        mTranslateAnimation.setDuration(animDuration);

        // Passing true makes the three parts share one interpolator, so rotation, shrinking and
        // movement stay in step over the same duration.
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.setFillAfter(true);
        mAnimationSet.addAnimation(mRotateAnimation);
        mAnimationSet.addAnimation(mScaleAnimation);
        mAnimationSet.addAnimation(mTranslateAnimation);

        mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                assert(Looper.getMainLooper().getThread() == Thread.currentThread());
                // Removing the image at the end keeps finished animations from piling up on the
                // overlay.
                overlayLayout.removeView(goods);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        goods.startAnimation(mAnimationSet);
    }

    /**
     * 播放商品飞入购物车的动画；正在清理动画层时先清空再播放
     */
    void flyToCart(Drawable drawable, int[] start_location) {
        // Normally animates right away; if a clear is in progress it empties the overlay itself,
        // lowers the flag for the call and raises it again in finally, even when the clear or
        // animation throws.
        if (!decorCleaning) {
            animateToCart(drawable, start_location);
        } else {
            try {
                overlayLayout.removeAllViews();
                decorCleaning = false;
                animateToCart(drawable, start_location);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                decorCleaning = true;
            }
        }
    }

    // 在指定的位置添加一个view
    private View addOverlayView(ViewGroup root, View view, int[] location){
        // The location is used as raw pixel offsets inside the overlay, so it must come from
        // window coordinates like the cart button's getLocationInWindow.
        int x = location[0];
        int y = location[1];
        root.addView(view);
        // Each flying image is a 90 dp square with 5 px padding.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dpToPx(this, 90), dpToPx(this, 90));
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setPadding(5, 5, 5, 5);
        view.setLayoutParams(lp);
        return view;
    }

    private int dpToPx(Context context, float dpVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 90 dp at density 1.5 gives
        // 135.5, which becomes 135, and at density 2.0 gives 180.5, which becomes 180.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    /**
     * Builds a store object that carries only an id, with store type -1 in both the object and the
     * extra, so trackPageView reports no store-type event for screens opened this way.
     */
    public static void start(Context c, int storeId) {
        Intent intent = new Intent(c, ShoppingShopsStoreActivity.class);
        ShoppingStore.ObjectEntity store = new ShoppingStore.ObjectEntity();
        store.setStore_id(storeId);
        store.setStore_type(-1);
        intent.putExtra("ShoppingInfo", store);
        intent.putExtra("store_type", -1);
        c.startActivity(intent);
    }

    /**
     * Page size sent with every goods page request.
     */
    private static final int PAGE_SIZE = 20;
    private RelativeLayout footerLayout;
    private View footerView;
    TextView footerText;
    ProgressBar footerProgress;
    @Override
    public void onClick(View view) {
        // Swaps the footer text for a progress bar while the next page loads.
        footerText.setVisibility(View.GONE);
        footerProgress.setVisibility(View.VISIBLE);
        // pageIndex goes up before the request is built, so the first tap after page 1 asks for
        // PageIndex 2, with the current category, brand and orderType.
        pageIndex = pageIndex + 1;
        HashMap<String, String> nameValuePairs = new HashMap<String, String>();
        nameValuePairs.put("cat_id", String.valueOf(catId));
        nameValuePairs.put("brand_id", String.valueOf(brandId));
        nameValuePairs.put("goods_name", "");
        nameValuePairs.put("store_id", String.valueOf(storeInfo.getStore_id()));
        nameValuePairs.put("OrderType", String.valueOf(orderType));
        nameValuePairs.put("PageIndex", pageIndex + "");
        nameValuePairs.put("PageSize", String.valueOf(PAGE_SIZE));
        nameValuePairs.put("store_type", String.valueOf(storeType));
        loadGoodsNextPage(nameValuePairs);

    }

    private void initViews() {
        imageLoader = ImageLoader.getInstance();
        overlayLayout = createOverlayLayout();
        // storeInfo must be set before loadTopGoods and every later request, all of which read its
        // store id; a missing extra leaves it null and those calls throw.
        storeInfo = (ShoppingStore.ObjectEntity) getIntent().getSerializableExtra("ShoppingInfo");
        loadTopGoods();

        storeType = getIntent().getIntExtra("store_type", -1);
        footerView = LayoutInflater.from(context).inflate(R.layout.pulladdmore, null);
        footerLayout = (RelativeLayout) footerView.findViewById(R.id.addmore_RelativeLayout);
        footerText = (TextView) footerView.findViewById(R.id.addmore_text);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.addmore_bar);
        footerLayout.setOnClickListener(this);
        // Adding the footer with isSelectable false keeps it out of item clicks, so only its own
        // click listener runs.
        shopping_detail_listview.addFooterView(footerView,null,false);

        goodsGridAdapter = new GoodsGridAdapter(context, gridGoodsList, this);
        goodsListAdapter = new BrandStoreGoodsAdapter(context, goodsList);
        shopping_detail_species.setAdapter(goodsGridAdapter);
        shopping_detail_listview.setAdapter(goodsListAdapter);
        // The grid is the default layout, matching an unchecked display checkbox.
        shopping_detail_listview.setVisibility(View.GONE);

        shopping_am.setImageDrawable(getResources().getDrawable(R.drawable.customer_service_gray));
        shopping_personal.setImageDrawable(getResources().getDrawable(R.drawable.shopping_pager));
        shopping_personal_text.setText(getString(R.string.shopping_main_personal_store));

        businessViewPager = (ViewPager) findViewById(R.id.business_viewpager);
        dotLayout = (LinearLayout) findViewById(R.id.business_dot);
        // Created empty here and filled elsewhere; setupPager's adapter reads speciesItems, so the
        // categories must be in place before that call.
        dotImages = new ArrayList<>();
        speciesItems = new ArrayList<>();
        goodsGridAdapter.setListener(new com.fenreren.dstore.callback.ImageLoadCallback() {
            @Override
            public void onDrawableReady(Drawable drawable, int[] location) {
                // Both adapters trigger the fly-to-cart animation only on Lollipop (API 21) and
                // newer; older devices skip it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    flyToCart(drawable, location);
                }
            }
        });

        // The list adapter takes a callback type from a different package than the grid adapter,
        // so the two listeners cannot be shared.
        goodsListAdapter.setListener(new com.fenreren.dstore.listener.ImageLoadCallback() {
            @Override
            public void onDrawableReady(Drawable drawable, int[] location) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    flyToCart(drawable, location);
                }
            }
        });
        // 加载商品分类
        loadCategories();
    }

    ArrayList<ImageView> dotImages;
    ArrayList<Species.SpeciesItem> speciesItems;
    private ViewPager businessViewPager;
    LinearLayout dotLayout;

    /**
     * 加载店铺商品分类
     */
    private void loadCategories() {
        // Each request first points ApiMethods at the application's SOAP URL, then sends through a
        // new SoapClient whose callback receives the response.
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new SpeciesLoadCallback(this));
        HashMap<String, String> nameValuePairs = new HashMap<String, String>();
        nameValuePairs.put("store_id", String.valueOf(storeInfo.getStore_id()));
        soapClient.call("ShoppingManage_Category_GetListByStoreID", "ShoppingManage_Category_GetListByStoreID", nameValuePairs);
    }

    final void hideCategoryGrids() {
        // The two grids may never have been assigned, so each is checked for null before hiding.
        if (categoryGridB != null)
            categoryGridB.setVisibility(View.GONE);
        if (categoryGridA != null)
            categoryGridA.setVisibility(View.GONE);
    }

    private CategoryPagerAdapter categoryPagerAdapter;
    ArrayList<Object> pagerItems ;

    /**
     * 分类图标分页，每页10个
     */
    class CategoryPagerAdapter extends PagerAdapter {
        /**
         * Holds the outer activity for code running inside the pager.
         */
        final ShoppingShopsStoreActivity activity = ShoppingShopsStoreActivity.this;
        /**
         * Overwritten for each page by bindHeaderViews, so they always hold the ten slots of the
         * page being built.
         */
        private ArrayList<ImageView> sellerImages;
        private ArrayList<TextView> sellerTexts;

        /**
         * The number of pages.
         */
        private int pageCount = 0;
        ArrayList<View> pages = new ArrayList<View>();

        CategoryPagerAdapter() {
            // Integer division rounds pages up with a minimum of one: 23 items give (23 - 1) / 10
            // + 1 = 3 pages, and an empty list gives (0 - 1) / 10 + 1 = 1 empty page, since -1 /
            // 10 is 0 in Java.
            pageCount = (speciesItems.size() - 1) / 10;
            pageCount += 1;
            for (int i = 0; i < pageCount; i++) {
                View header = LayoutInflater.from(context).inflate(R.layout.header_business_item, null);
                bindHeaderViews(header);
                LinearLayout header_sellerparent2_layout = (LinearLayout) header.findViewById(R.id.header_sellerparent2_layout);
                // Page i covers indices i*10 up to i*10 + 9, stopping at the list's end; index -
                // i*10 is the slot from 0 to 9 on that page.
                for (int index = 0 + i * 10; index < speciesItems.size() && index != 10 + i * 10; index++) {
                    // The last item on a page decides the second row: it shows only when that page
                    // has more than five items, so a page holding items 20 to 22 hides it.
                    if (index > 4 + i * 10) {
                        header_sellerparent2_layout.setVisibility(View.VISIBLE);
                    } else {
                        header_sellerparent2_layout.setVisibility(View.GONE);
                    }
                    // A cat_id of -1 marks the "all" entry, which gets a built-in icon in place of
                    // a downloaded one.
                    if (speciesItems.get(index).getCat_id() != -1){
                        UiUtils.loadImage(sellerImages.get(index-i*10), speciesItems.get(index).getIcon_url());
                    } else {
                        sellerImages.get(index - i * 10).setImageDrawable(getResources().getDrawable(R.drawable.shopping_type_all));
                    }
                    sellerTexts.get(index - i * 10).setText(speciesItems.get(index).getCat_name());
                    // The tag stores the global list index, so the click handler looks up
                    // speciesItems when tapped rather than keeping the item.
                    sellerImages.get(index - i * 10).setTag(index);
                    sellerImages.get(index - i * 10).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Integer id = (Integer) view.getTag();
                            if (speciesItems.get(id).getCat_id() != -1) {
                                Intent intent = new Intent(context, ShoppingTypeDetailActivity.class);
                                intent.putExtra("cat_id", speciesItems.get(id).getCat_id());
                                intent.putExtra("cat_name", speciesItems.get(id).getCat_name());
                                intent.putExtra("Recommend", speciesItems.get(id).getCat_id() == -1 ? true : false);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, ShoppingKindsActivity.class);
                                startActivity(intent);
                            }
                        }
                    });

                }
                // Every page view is built up front and kept, so instantiateItem only attaches a
                // prebuilt view.
                pages.add(header);

            }
        }

        public void bindHeaderViews(View view) {
            // Fresh lists each call; slot k of both lists is the k-th of the page's ten icon and
            // label positions.
            sellerImages = new ArrayList<ImageView>();
            sellerTexts = new ArrayList<TextView>();
            sellerImages.add((ImageView) view.findViewById(R.id.header_sellerparent_1_IV));
            sellerImages.add((ImageView) view.findViewById(R.id.header_sellerparent_2_IV));
            sellerImages.add((ImageView) view.findViewById(R.id.header_sellerparent_3_IV));
            sellerImages.add((ImageView) view.findViewById(R.id.header_sellerparent_4_IV));
            sellerImages.add((ImageView) view.findViewById(R.id.header_sellerparent_5_IV));
            sellerImages.add((ImageView) view.findViewById(R.id.header_sellerparent_6_IV));
            sellerImages.add((ImageView) view.findViewById(R.id.header_sellerparent_7_IV));
            sellerImages.add((ImageView) view.findViewById(R.id.header_sellerparent_8_IV));
            sellerImages.add((ImageView) view.findViewById(R.id.header_sellerparent_9_IV));
            sellerImages.add((ImageView) view.findViewById(R.id.header_sellerparent_10_IV));
            sellerTexts.add((TextView) view.findViewById(R.id.header_sellerparent_1_TV));
            sellerTexts.add((TextView) view.findViewById(R.id.header_sellerparent_2_TV));
            sellerTexts.add((TextView) view.findViewById(R.id.header_sellerparent_3_TV));
            sellerTexts.add((TextView) view.findViewById(R.id.header_sellerparent_4_TV));
            sellerTexts.add((TextView) view.findViewById(R.id.header_sellerparent_5_TV));
            sellerTexts.add((TextView) view.findViewById(R.id.header_sellerparent_6_TV));
            sellerTexts.add((TextView) view.findViewById(R.id.header_sellerparent_7_TV));
            sellerTexts.add((TextView) view.findViewById(R.id.header_sellerparent_8_TV));
            sellerTexts.add((TextView) view.findViewById(R.id.header_sellerparent_9_TV));
            sellerTexts.add((TextView) view.findViewById(R.id.header_sellerparent_10_TV));
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are their own keys, so identity comparison finds them.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Attaches the stored view for this position; destroyItem detaches it, and the same
            // view is added again later.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // After notifyDataSetChanged, the next getCount() calls return POSITION_NONE, which
            // makes the ViewPager drop and re-create its current pages instead of keeping stale
            // ones.
            if (pendingRefresh > 0) {
                pendingRefresh--;
                return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }

        private int pendingRefresh = 0;

        @Override
        public void notifyDataSetChanged() {
            // Arming one refresh per page means every attached page is answered with POSITION_NONE
            // once.
            pendingRefresh = getCount();
            super.notifyDataSetChanged();
        }

    }

    final void setupPager() {
        // The adapter builds all pages in its constructor, so speciesItems must already be filled
        // when this runs.
        categoryPagerAdapter = new CategoryPagerAdapter();
        pagerItems = new ArrayList<Object>();
        businessViewPager.setAdapter(categoryPagerAdapter);
        businessViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Resets every dot to empty, then fills the selected page's dot; this expects
                // dotImages to hold one dot per page.
                for (int p = 0; p < dotImages.size(); p++) {
                    dotImages.get(p).setImageResource(R.drawable.banner_empty_dot_viewpager);
                }
                dotImages.get(i).setImageResource(R.drawable.banner_dot_viewpager);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 获取店铺客服
     */
    private void openSellerChat(int storeId) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        // The seller chat reply goes to ShopSellerChatCallback, which receives this activity.
        SoapClient soapClient = new SoapClient(new ShopSellerChatCallback(this));
        HashMap<String, String> nameValuePairs = new HashMap<String, String>();
        nameValuePairs.put("StoreID", String.valueOf(storeId));
        soapClient.call("ChatManage_SellerStore_Get", "ChatManage_SellerStore_Get", nameValuePairs);
    }

    /**
     * 加载店内推荐
     */
    private void loadTopGoods() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new ShoppingShopsStoreSlideCallback(this));
        HashMap<String, String> nameValuePairs = new HashMap<String, String>();
        nameValuePairs.put("store_id", String.valueOf(storeInfo.getStore_id()));
        soapClient.call("ShoppingManage_store_GetTopGoods", "ShoppingManage_store_GetTopGoods", nameValuePairs);
    }



    /**
     * Category and brand filters for goods requests; -1 is sent until a category item is picked,
     * and load-more keeps the last picked values.
     */
    int catId = -1;
    int brandId = -1;
    int sortIndex = 0;

    @OnClick(R.id.shopping_edit_search)
    public void searchFocusChange(View view) {
        Intent shoppingSearchIntent = new Intent(context, ShoppingSerachActivity.class);
        // Passes only the store id, so the search screen can limit results to this store.
        shoppingSearchIntent.putExtra("store_id", storeInfo.getStore_id());
        startActivity(shoppingSearchIntent);
    }

    /**
     * 分类二级数据
     */
    ArrayList<Species.Child> speciesChildren;

    /**
     * Not read or written in this class.
     */
    int selectedIndex = -1;

    public class CategoryItemClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // Taps before speciesChildren is set are ignored.
            if(speciesChildren != null) {
                // Choosing a category restarts paging at 1 and stores the new catId and brandId,
                // so later load-more taps keep to this category.
                pageIndex = 1;

                catId = speciesChildren.get(position).getCat_id();
                brandId = speciesChildren.get(position).getBrand_id();


                HashMap<String, String> nameValuePairs = new HashMap<String, String>();
                nameValuePairs.put("cat_id", String.valueOf(catId));
                nameValuePairs.put("brand_id", String.valueOf(brandId));
                nameValuePairs.put("goods_name", "");
                nameValuePairs.put("store_id", String.valueOf(storeInfo.getStore_id()));
                nameValuePairs.put("OrderType", String.valueOf("0"));
                nameValuePairs.put("PageIndex", pageIndex + "");
                nameValuePairs.put("PageSize", String.valueOf(PAGE_SIZE));
                nameValuePairs.put("store_type", String.valueOf(storeType));
                loadGoodsPage(nameValuePairs);
                // The grids are hidden once the request is sent, without waiting for its reply.
                hideCategoryGrids();
            }
        }
    }

    GoodsGridAdapter goodsGridAdapter;

    BrandStoreGoodsAdapter goodsListAdapter;

    CategoryGridAdapter speciesAdapter;

    GridView categoryGridA, categoryGridB;


    /**
     * Not touched in this class.
     */
    int storeCartCount = 0;

    /**
     * 刷新购物车数量
     */
    public void refreshCartCount() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient cartCountSoapClient = new SoapClient(new CartCountCallback(this));
        HashMap<String, String> nameValuePairs = new HashMap<String, String>();
        // Requests the count for the current user's inner code; the reply goes to
        // CartCountCallback.
        nameValuePairs.put("userneima", user.getUserNeiMa());
        cartCountSoapClient.call("ShoppingManage_Cart_GetCount", "ShoppingManage_Cart_GetCount", nameValuePairs);
    }

    private void trackPageView(){
        HashMap<String, String> props = new HashMap<>();
        props.put("type", "1");
        // Only store types 1 and 2 send an analytics event; -1 and any other value send nothing.
        if (storeType == 1) {
            MobclickAgent.onEvent(context, "Shopping_Actual_Store", props);
        } else if (storeType == 2) {
            MobclickAgent.onEvent(context, "Shopping_Yun_Store", props);
        }
    }

    @Bind(R.id.shopping_unread_count)
    TextView shopping_unread_count;

    public void loadGoodsPage(HashMap<String, String> nameValuePairs) {

        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new ShoppingShopsStoreGoodsCallback(this));
        // Uses the same SOAP method as loadGoodsNextPage; the two differ only in the callback that
        // receives the page.
        soapClient.call("ShoppingManage_Goods_GetListByPage", "ShoppingManage_Goods_GetListByPage", nameValuePairs);
    }

    public void loadGoodsNextPage(HashMap<String, String> nameValuePairs) {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient soapClient = new SoapClient(new ShoppingShopsStoreLoadMoreCallback(this));
        soapClient.call("ShoppingManage_Goods_GetListByPage", "ShoppingManage_Goods_GetListByPage", nameValuePairs);
    }

    /**
     * Built with this activity, so it can reach the activity's fields from its message handling.
     */
    Handler handler = new ShopsStoreHandler(this);
}
