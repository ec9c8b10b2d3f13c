/*
 * Runs the shopping home screen: a banner slideshow, a paged grid of categories, four tabs that
 * swap fragments in one container, badges for the cart and unread chat counts, and an animation
 * that flies an image to the cart button. onCreate binds the views, adds the first fragment and
 * the overlay, then starts the banner and category requests. Replies to these and to cart-count
 * requests come back through onSuccess, keyed by request name. Tab clicks share hideFragments and
 * updateTabColors, store the chosen index in UserStore, and keep one list-layout flag per tab.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.AdvertisingChirdJson;
import com.fenreren.dstore.entity.AdvertisingJson;
import com.fenreren.dstore.entity.CartGetCountJson;
import com.fenreren.dstore.entity.ShoppingItem;
import com.fenreren.dstore.entity.Species;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.service.XXService;
import com.fenreren.dstore.ui.chat.ChatIMServiceBase;
import com.fenreren.dstore.ui.chat.Logger;
import com.fenreren.dstore.ui.system.MainActivity;
import com.fenreren.dstore.ui.chat.UnreadEvent;
import com.fenreren.dstore.ui.shopping.fragment.ShoppingBrandFragment;
import com.fenreren.dstore.ui.shopping.fragment.ShoppingGoodsFragment;
import com.fenreren.dstore.ui.shopping.fragment.ShoppingMainFragment;
import com.fenreren.dstore.ui.shopping.fragment.ShoppingShopsFragment;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.ImageOptions;
import com.fenreren.dstore.util.JsonParser;
import com.fenreren.dstore.util.LogUtil;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.util.UserStore;
import com.fenreren.dstore.util.AnalyticsHelper.Analytics;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.widget.StickyNavLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ShoppingMainActivity extends BaseActivity {

    /**
     * Set in setupFragments and reused by every tab click, so tab handlers must not run before
     * onCreate finishes.
     */
    private FragmentManager fragmentManager;
    Context context = ShoppingMainActivity.this;
    @Bind(R.id.StickyNavLayout)
    StickyNavLayout stickyNavLayout;
    @Bind(R.id.shopping_back_btn)
    ImageButton shopping_back_btn;
    @Bind(R.id.shopping_button_order)
    Button shopping_button_order;
    @Bind(R.id.slideshowView)
    SlideShowView slideshowView;
    @Bind(R.id.shopping_edit_search)
    Button shopping_edit_search;
    @Bind(R.id.shopping_main_all)
    LinearLayout shopping_main_all;
    @Bind(R.id.shopping_main_shops)
    LinearLayout shopping_main_shops;
    @Bind(R.id.shopping_main_goods)
    LinearLayout shopping_main_goods;
    @Bind(R.id.shopping_main_Brand)
    LinearLayout shopping_main_Brand;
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
    @Bind(R.id.shopping_unread_count)
    TextView shopping_unread_count;
    @Bind(R.id.shopping_main_am_text)
    TextView shopping_main_am_text;
    @Bind(R.id.business_viewpager)
    ViewPager business_viewpager;
    @Bind(R.id.business_dot)
    LinearLayout business_dot;
    Intent intent = null;
    int selectedTab = 0;
    int pendingCategory = -1;
    GridView categoryGrid;
    GridView subCategoryGrid;
    /**
     * Read by CategoryClickListener. A null list or a null entry makes its clicks do nothing.
     */
    ArrayList<Species.Child> childCategories;
    com.fenreren.dstore.adapter.CategoryGridAdapter categoryAdapter;
    /**
     * Banner images and their source paths are kept in the same order and passed together to the
     * slideshow. Both lists are cleared before a fresh advert reply refills them.
     */
    private List<ImageView> slideImages = new ArrayList<>();
    private List<String> slideUrls = new ArrayList<>();
    ArrayList<ImageView> dotViews;
    private ImageLoader imageLoader = null;
    private Logger logger = Logger.getLogger(ShoppingMainActivity.class);
    /**
     * Parsed category reply. Only its object list is used, and only when its flag is 1.
     */
    private Species species;
    private List<ShoppingItem> shoppingItems = new ArrayList<>();
    /**
     * One layout toggle per tab, each starting true. True maps to the normal order-button
     * background and false to the checked one. Switching tabs reapplies that tab's flag to the
     * button.
     */
    private boolean shopsSortFlag = true;
    private boolean goodsSortFlag = true;
    private boolean mainSortFlag = true;
    /**
     * Tab fragments are created on first click, except mainFragment, which setupFragments adds at
     * start. Null means the tab has not been opened yet.
     */
    ShoppingMainFragment mainFragment;
    ShoppingGoodsFragment goodsFragment;
    ShoppingShopsFragment shopsFragment;
    private ShoppingBrandFragment brandFragment;
    private ShopPagerAdapter pagerAdapter;
    ArrayList<Object> pageItems;
    /**
     * Category entries shown in the pager: the server list followed by one fixed entry with cat_id
     * -1. The list is created in setupFragments, so it exists before the category reply arrives.
     */
    ArrayList<Species.SpeciesItem> speciesItems;
    private int cartCount = 1;
    /**
     * Shared duration in milliseconds for the rotate, scale and move parts of the buy animation.
     */
    private int animationDuration = 1000;
    int currentPage = 0;
    /**
     * Marks that a buy animation may still be on the overlay. When it is set, playBuyAnimation
     * clears the overlay first.
     */
    boolean animating = false;
    /**
     * Full-window transparent layer on the decor view that holds the flying images.
     */
    FrameLayout overlayLayout;
    ArrayList<AdvertisingChirdJson> adverts;
    XXService xxService;
    Handler handler = new MainHandler(this);

    /**
     * The handler and the IM callback both receive this activity. The IM callback is bound in
     * onCreate and unbound in onDestroy.
     */
    ChatIMServiceBase chatIMService = new MainIMServiceCallback(this);

    /**
     * Builds all category pages up front in its constructor, ten entries per page, and hands out
     * the stored views by position instead of inflating on demand. It reads speciesItems, so it
     * must be created after that list is filled.
     */
    class ShopPagerAdapter extends PagerAdapter {
        final ShoppingMainActivity activity = ShoppingMainActivity.this;

        private ArrayList<ImageView> itemIcons;

        private ArrayList<TextView> itemLabels;

        /**
         * How many getItemPosition calls still answer POSITION_NONE after a data change.
         * notifyDataSetChanged sets it to the page count.
         */
        private int pendingNotifies = 0;

        private int pageCount = 0;

        ArrayList<View> pageViews = new ArrayList<>();

        ShopPagerAdapter() {
            // The page count is (n - 1) / 10 + 1 with integer division, so 10 entries give one
            // page and 23 give three (10, 10, 3). speciesItems always holds at least the fixed
            // entry, so there is at least one page.
            this.pageCount = (speciesItems.size() - 1) / 10;
            pageCount++;
            for (int i = 0; i < pageCount; i++) {
                View v = LayoutInflater.from(context).inflate(R.layout.header_business_item, null);
                // bindItemViews replaces itemIcons and itemLabels with this page's ten slots, so
                // the loop below writes only into the view just inflated.
                bindItemViews(v);
                LinearLayout lay1 = (LinearLayout) v.findViewById(R.id.header_sellerparent2_layout);
                // j walks the global indexes of this page and stops at the list end or after ten
                // entries. j - i * 10 is the slot from 0 to 9; for example, entry 13 lands on page
                // 1, slot 3.
                for (int j = i * 10; j < speciesItems.size() && j != (i * 10) + 10; j++) {
                    // The second row is shown once a sixth entry on the page is reached. Since j
                    // only grows, a page with five or fewer entries ends with that row gone.
                    if (j > (i * 10) + 4) {
                        lay1.setVisibility(View.VISIBLE);
                    } else {
                        lay1.setVisibility(View.GONE);
                    }
                    // cat_id -1 is the fixed entry appended in setupCategoryPager. It has no icon
                    // URL, so a local drawable is used instead.
                    if (speciesItems.get(j).getCat_id() != -1) {
                        ImageLoader.getInstance().displayImage(speciesItems.get(j).getIcon_url(), itemIcons.get(j - (i * 10)));
                    }else{
                        itemIcons.get(j - (i * 10)).setImageDrawable(getResources().getDrawable(R.drawable.shopping_type_all));
                    }
                    itemLabels.get(j - (i * 10)).setText(speciesItems.get(j).getCat_name());
                    // The tag holds the slot index within the page (0 to 9), not the global list
                    // index. Each listener also receives this adapter and the activity.
                    itemIcons.get(j - (i * 10)).setTag(j - (i * 10));
                    itemIcons.get(j - (i * 10)).setOnClickListener(new SpeciesClickListener(this, ShoppingMainActivity.this));
                }
                pageViews.add(v);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are only detached here. The views stay in pageViews and are added again by
            // instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return this.pageCount;
        }

        // Forces every page to be recreated after notifyDataSetChanged()
        @Override
        public int getItemPosition(Object object) {
            // Each call while the counter is positive consumes one count and answers
            // POSITION_NONE. Once the first getCount() calls are used up, the default answer
            // returns.
            if (pendingNotifies > 0) {
                pendingNotifies -= 1;
                return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the stored view itself as the page key, which is what isViewFromObject
            // compares against.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void notifyDataSetChanged() {
            // The counter is set before super so that the getItemPosition calls triggered by the
            // base notify already see it.
            pendingNotifies = getCount();
            super.notifyDataSetChanged();
        }

        /**
         * Lookup order defines slot numbering: slot 0 is the first _IV/_TV pair and slot 9 the
         * tenth. This matches the j - i * 10 index used in the constructor.
         */
        public void bindItemViews(View v) {
            this.itemIcons = new ArrayList<ImageView>();
            this.itemLabels = new ArrayList<TextView>();
            this.itemIcons.add((ImageView) v.findViewById(R.id.header_sellerparent_1_IV));
            this.itemIcons.add((ImageView) v.findViewById(R.id.header_sellerparent_2_IV));
            this.itemIcons.add((ImageView) v.findViewById(R.id.header_sellerparent_3_IV));
            this.itemIcons.add((ImageView) v.findViewById(R.id.header_sellerparent_4_IV));
            this.itemIcons.add((ImageView) v.findViewById(R.id.header_sellerparent_5_IV));
            this.itemIcons.add((ImageView) v.findViewById(R.id.header_sellerparent_6_IV));
            this.itemIcons.add((ImageView) v.findViewById(R.id.header_sellerparent_7_IV));
            this.itemIcons.add((ImageView) v.findViewById(R.id.header_sellerparent_8_IV));
            this.itemIcons.add((ImageView) v.findViewById(R.id.header_sellerparent_9_IV));
            this.itemIcons.add((ImageView) v.findViewById(R.id.header_sellerparent_10_IV));

            this.itemLabels.add((TextView) v.findViewById(R.id.header_sellerparent_1_TV));
            this.itemLabels.add((TextView) v.findViewById(R.id.header_sellerparent_2_TV));
            this.itemLabels.add((TextView) v.findViewById(R.id.header_sellerparent_3_TV));
            this.itemLabels.add((TextView) v.findViewById(R.id.header_sellerparent_4_TV));
            this.itemLabels.add((TextView) v.findViewById(R.id.header_sellerparent_5_TV));
            this.itemLabels.add((TextView) v.findViewById(R.id.header_sellerparent_6_TV));
            this.itemLabels.add((TextView) v.findViewById(R.id.header_sellerparent_7_TV));
            this.itemLabels.add((TextView) v.findViewById(R.id.header_sellerparent_8_TV));
            this.itemLabels.add((TextView) v.findViewById(R.id.header_sellerparent_9_TV));
            this.itemLabels.add((TextView) v.findViewById(R.id.header_sellerparent_10_TV));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Sizes the banner and sets its click listener. It then either requests adverts from the
     * server or, when offline, rebuilds the slideshow from rows saved by an earlier reply.
     * imageLoader must already be set, which onCreate does before calling this.
     */
    private void setupBanner() {
        resizeBanner();
        slideshowView.setOnPictureClickListener(new AdvertClickListener(this));
        if (MyApplication.getInstance().isNetworkConnected()) {
            loadAdvertising();
        } else {
            // Reads rows saved with the same loadingID value that onSuccess writes. With no saved
            // rows, the slideshow is left without data.
            adverts = (ArrayList<AdvertisingChirdJson>) DataSupport.where("loadingID = ?", "5").find(AdvertisingChirdJson.class);
            if (adverts.size() > 0) {
                for (AdvertisingChirdJson advert : adverts) {
                    slideUrls.add(advert.getADFilePath());
                    ImageView iv = new ImageView(ShoppingMainActivity.this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each banner image is 145 pixels tall and cropped to fill. Offline images
                    // show a placeholder drawable while loading.
                    iv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 145));
                    imageLoader.displayImage(advert.getADFilePath(), iv, ImageOptions.createDisplayOptions(R.drawable.default_animation));
                    slideImages.add(iv);
                }
                slideshowView.setData(slideImages, slideUrls);
            }
        }
    }

    /**
     * Called from onSuccess once the category reply has flag 1. It appends the fixed entry after
     * the server list, adds dots only when there is more than one page, then creates the adapter,
     * which inflates every page at once.
     */
    private void setupCategoryPager() {
        this.speciesItems.addAll(this.species.getObject());
        Species.SpeciesItem fixedItem = new Species.SpeciesItem();
        fixedItem.setCat_id(-1);
        fixedItem.setCat_name(getString(R.string.mybill_all));
        this.speciesItems.add(fixedItem);
        // One page indicator dot per page, shown only when there is more than one page
        for (int i = 0; i < ((this.speciesItems.size() - 1) / 10) + 1; i++) {
            // More than ten entries means at least two pages. For example, 11 entries give two
            // dots, while 10 or fewer add none and leave business_dot empty.
            if (this.speciesItems.size() > 10) {
                ImageView dotView = new ImageView(context);

                // Dots are 15 by 15 pixels with 5-pixel margins on every side. The first dot
                // starts focused to match page 0.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                params.leftMargin = 5;
                params.rightMargin = 5;
                params.topMargin = 5;
                params.bottomMargin = 5;

                dotView.setLayoutParams(params);
                if (i == 0) {
                    dotView.setBackgroundResource(R.drawable.dot_focused);
                } else {
                    dotView.setBackgroundResource(R.drawable.dot_gray);
                }
                business_dot.addView(dotView);
                dotViews.add(dotView);
            }
        }
        // The adapter reads speciesItems in its constructor, so it is created only after the fixed
        // entry is appended.
        this.pagerAdapter = new ShopPagerAdapter();
        this.pageItems = new ArrayList<>();
        business_viewpager.setAdapter(this.pagerAdapter);
        business_viewpager.setOnPageChangeListener(new DotPageChangeListener(this));
    }

    /**
     * Adds the main fragment to the list container, creates the overlay, and creates the dotViews
     * and speciesItems lists that the category reply later fills. onCreate calls it before
     * setupBanner and loadCategories, whose results use these lists.
     */
    private void setupFragments() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mainFragment = new ShoppingMainFragment();
        fragmentTransaction.add(R.id.shopping_listview_FrameLayout, mainFragment);
        fragmentTransaction.commit();
        overlayLayout = createOverlayLayout();
        shopping_main_am_text.setText(getString(R.string.message_service));
        dotViews = new ArrayList<ImageView>();
        speciesItems = new ArrayList<Species.SpeciesItem>();
        showWebLink(107, findViewById(R.id.tv_help_link));
    }

    /**
     * Adds a transparent full-size FrameLayout to the window's decor view, so animated images can
     * be placed by window coordinates and drawn over all other content.
     */
    private FrameLayout createOverlayLayout() {
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        FrameLayout animLayout = new FrameLayout(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setBackgroundResource(android.R.color.transparent);
        decorView.addView(animLayout);
        return animLayout;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one start2Cart uses. The cart count is reloaded whatever the
        // result code, so any return from the cart refreshes the badge.
        if (requestCode == 1) {
            // 从购物车返回
            loadCartCount();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. ButterKnife.bind fills the view fields that setupFragments,
        // setupBanner and the replies use, and imageLoader is set before setupBanner's offline
        // branch needs it. The stored tab index is reset to 0 to match the main fragment added
        // first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopping_main);
        UiUtils.addStatusBarPadding(this, R.id.shopping_main_topbar);
        StatusBarHelper.setStatusBar(this);
        ButterKnife.bind(this);
        this.imageLoader = ImageLoader.getInstance();
        chatIMService.bind(this);
        UserStore.putIntRes(context, R.string.shopping_fragment_index,0);
        setupFragments();
        setupBanner();
        loadCategories();
        Analytics.trackPage(context,"Shopping_Main_Pager");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The check keeps unregister from running when this activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        chatIMService.unbind(this);
        super.onDestroy();
        // The tab index is reset again after teardown, so a later read starts from tab 0.
        UserStore.putIntRes(context, R.string.shopping_fragment_index, 0);
    }

    /**
     * EventBus calls this on the main thread because of its method name. The three listed statuses
     * refresh the unread badge, and all other statuses are ignored.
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

    @Override
    public void onLowMemory() {
        // Removes every view from the overlay, discarding any buy animation in flight. Errors from
        // the removal are only printed.
        animating = true;
        try {
            overlayLayout.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        animating = false;
        super.onLowMemory();
    }

    @Override
    protected void onResume() {
        // Both badges are refreshed whenever the screen returns to the foreground. The cart count
        // is a network request whose reply lands in onSuccess.
        this.updateUnreadCount();
        loadCartCount();
        super.onResume();
    }

    /**
     * Toggles the list layout of whichever tab fragment is visible, checking main, then shops,
     * then goods, and flips that tab's own flag. When the brand fragment is showing, no branch
     * matches and the click does nothing. The goods fragment takes the flag through setListShown,
     * while the other two use showListView.
     */
    @OnClick(R.id.shopping_button_order)
    public void onShopping_button_order(android.view.View v) {
        if (mainFragment != null && mainFragment.isVisible()) {
            mainSortFlag = !mainSortFlag;
            mainFragment.showListView(mainSortFlag);
            if (mainSortFlag) {
                shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_normal));
            } else {
                shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_checked));
            }
        } else if (shopsFragment != null && shopsFragment.isVisible()) {
            shopsSortFlag = !shopsSortFlag;
            shopsFragment.showListView(shopsSortFlag);
            if (shopsSortFlag) {
                shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_normal));
            } else {
                shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_checked));
            }
        } else if (goodsFragment != null && goodsFragment.isVisible()) {
            goodsSortFlag = !goodsSortFlag;
            goodsFragment.setListShown(goodsSortFlag);
            if (goodsSortFlag) {
                shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_normal));
            } else {
                shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_checked));
            }
        }
    }

    /**
     * Opens the message screen only when CommonUtils.isLoggedIn returns true.
     */
    @OnClick(R.id.shopping_main_am)
    public void onShopping_main_am(View v) {
        if (CommonUtils.isLoggedIn(context)) {
            intent = new Intent(context, MainActivity.class);
            intent.putExtra("Title", getString(R.string.message_service));
            startActivity(intent);
        }
    }

    /**
     * Dispatches on the request name that loadCategories, loadCartCount and loadAdvertising pass
     * to SoapClient. Any other name only reaches the base class call, which runs first.
     */
    @Override
    public void onSuccess(String reqCode, String result) {
        super.onSuccess(reqCode, result);
        if (reqCode.equals("ShoppingManage_Category_GetList")) {
            species = JsonParser.parseJson(result, Species.class);
            // Category pages are built only on flag 1. Any other flag leaves the pager empty and
            // without dots.
            if (species.getFlag() == 1) {
                setupCategoryPager();
            }

        } else if (reqCode.equals("ShoppingManage_Cart_GetCount")) {
            CartGetCountJson countJson = JsonParser.parseJson(result, CartGetCountJson.class);
            if (countJson.getFlag() == 1) {
                // A count of zero or less hides the badge and keeps the last stored cartCount.
                // Above 99 the displayed value is capped; for example, 150 shows 99+ while
                // cartCount holds 150.
                if (countJson.getObject().getCount() > 0) {
                    cartCount = countJson.getObject().getCount();
                    if (cartCount <= 99) {
                        shopping_cart_count.setText(String.valueOf(cartCount));
                    } else {
                        shopping_cart_count.setText("99+");
                    }
                    shopping_cart_count.setVisibility(View.VISIBLE);
                } else {
                    shopping_cart_count.setVisibility(View.GONE);
                }

            }
        } else if (reqCode.equals("SystemManage_AD_GetInfo")) {
            AdvertisingJson advertisingJson = JsonParser.parseJson(result, AdvertisingJson.class);
            // A failed or empty advert reply keeps whatever banner is already shown.
            if (advertisingJson.getFlag() == 1 && advertisingJson.getObject().size() > 0) {
                slideImages.clear();
                slideUrls.clear();
                // Cached rows with this loadingID are deleted and replaced by the new adverts
                // tagged with the same value. This way the offline branch of setupBanner later
                // finds the latest set.
                String s3[] = new String[]{"loadingID = ?", "5"};
                DataSupport.deleteAll(AdvertisingChirdJson.class, s3);
                adverts = advertisingJson.getObject();
                for (AdvertisingChirdJson advert : advertisingJson.getObject()) {
                    AdvertisingChirdJson aJson = new AdvertisingChirdJson();
                    advert.setLoadingID("5");
                    advert.save();
                    slideUrls.add(advert.getADFilePath());
                    ImageView iv = new ImageView(ShoppingMainActivity.this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 145));
                    // Online images load without the placeholder options used in the offline
                    // branch.
                    imageLoader.displayImage(advert.getADFilePath(), iv);
                    slideImages.add(iv);
                }
                slideshowView.setData(slideImages, slideUrls);
            }
        }
    }

    /**
     * A click, not a focus change, opens the search screen with a search id of 0 in the extras.
     */
    @OnClick(R.id.shopping_edit_search)
    public void searchFocusChange(View v) {
        intent = new Intent(context, ShoppingSerachActivity.class);
        intent.putExtra("SHOPPING_SEARCH_ID", 0);
        startActivity(intent);
    }

    @OnClick(R.id.shopping_back_btn)
    public void shopping_back_btn(android.view.View v) {
        finish();
    }

    /**
     * Brand is the only tab that hides the category pager and dots. It leaves the order button's
     * background unchanged, because no layout flag belongs to this tab.
     */
    @OnClick(R.id.shopping_main_Brand)
    public void shopping_main_Brand(android.view.View v) {
        business_viewpager.setVisibility(View.GONE);
        business_dot.setVisibility(View.GONE);
        updateTabColors(3);
        UserStore.putIntRes(context, R.string.shopping_fragment_index, 3);
        // hideFragments hides every created fragment, so the brand fragment is either added fresh
        // or shown again within the same transaction.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        if (brandFragment == null) {
            brandFragment = new ShoppingBrandFragment();
            fragmentTransaction.add(R.id.shopping_listview_FrameLayout, brandFragment);
        } else {
            fragmentTransaction.show(brandFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Shows the category pager, marks tab 0, stores the index and swaps to the main fragment,
     * recreating it only if it is null. The order button then reflects mainSortFlag.
     */
    @OnClick(R.id.shopping_main_all)
    public void shopping_main_all(android.view.View v) {
        business_viewpager.setVisibility(View.VISIBLE);
        business_dot.setVisibility(View.VISIBLE);
        updateTabColors(0);
        UserStore.putIntRes(context, R.string.shopping_fragment_index, 0);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        if (mainFragment == null) {
            mainFragment = new ShoppingMainFragment();
            fragmentTransaction.add(R.id.shopping_listview_FrameLayout, mainFragment);
        } else {
            fragmentTransaction.show(mainFragment);
        }
        fragmentTransaction.commit();
        if (mainSortFlag) {
            shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_normal));
        } else {
            shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_checked));
        }
    }

    @OnClick(R.id.shopping_main_collection)
    public void shopping_main_collection() {
        if (CommonUtils.isLoggedIn(context)) {
            intent = new Intent(context, ShoppingMyCollectionActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Same swap as the other tabs, using index 2 and goodsSortFlag.
     */
    @OnClick(R.id.shopping_main_goods)
    public void shopping_main_goods(android.view.View v) {
        business_viewpager.setVisibility(View.VISIBLE);
        business_dot.setVisibility(View.VISIBLE);
        updateTabColors(2);
        UserStore.putIntRes(context, R.string.shopping_fragment_index, 2);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        if (goodsFragment == null) {
            goodsFragment = new ShoppingGoodsFragment();
            fragmentTransaction.add(R.id.shopping_listview_FrameLayout, goodsFragment);
        } else {
            fragmentTransaction.show(goodsFragment);
        }
        fragmentTransaction.commit();
        if (goodsSortFlag) {
            shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_normal));
        } else {
            shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_checked));
        }
    }

    /**
     * Same swap, using index 1 and shopsSortFlag.
     */
    @OnClick(R.id.shopping_main_shops)
    public void shopping_main_shops(android.view.View v) {
        business_viewpager.setVisibility(View.VISIBLE);
        business_dot.setVisibility(View.VISIBLE);
        updateTabColors(1);
        UserStore.putIntRes(context, R.string.shopping_fragment_index, 1);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        if (shopsFragment == null) {
            shopsFragment = new ShoppingShopsFragment();
            fragmentTransaction.add(R.id.shopping_listview_FrameLayout, shopsFragment);
        } else {
            fragmentTransaction.show(shopsFragment);
        }
        fragmentTransaction.commit();
        if (shopsSortFlag) {
            shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_normal));
        } else {
            shopping_button_order.setBackgroundDrawable(getResources().getDrawable(R.drawable.shopping_list_checked));
        }
    }

    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // Hides all fragments created so far, including the one about to be shown. Callers show
        // that fragment afterwards in the same transaction, and the later show wins because
        // operations run in order.
        if (mainFragment != null) {
            fragmentTransaction.hide(mainFragment);
        }
        if (goodsFragment != null) {
            fragmentTransaction.hide(goodsFragment);
        }
        if (shopsFragment != null) {
            fragmentTransaction.hide(shopsFragment);
        }
        if (brandFragment != null) {
            fragmentTransaction.hide(brandFragment);
        }
    }

    /**
     * Opens the cart with request code 1, which onActivityResult checks in order to reload the
     * badge. Logged-out users get no screen.
     */
    @OnClick(R.id.shopping_main_buy)
    public void start2Cart(View v) {
        if (CommonUtils.isLoggedIn(context)) {
            intent = new Intent(context, ShoppingCartActivity.class);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * The personal entry opens the order screen, again only when logged in.
     */
    @OnClick(R.id.shopping_main_personal)
    public void start2UserCenter(android.view.View v) {
        if (CommonUtils.isLoggedIn(context)) {
            intent = new Intent(context, ShoppingOrderActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Keeps the banner height at 300/1080 of the first value from getScreenSize, using integer
     * division. For example, 1080 gives 300 pixels and 720 gives 200.
     */
    private void resizeBanner() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideshowView.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtil2.getScreenSize(context)[0] * 300 / 1080;
        LogUtil.debug("ShoppingMainActivity", "bannerHeight:" + layoutParams.height);
        slideshowView.setLayoutParams(layoutParams);
        slideshowView.requestLayout();
    }

    /**
     * Each loader points ApiMethods at the current SOAP URL, then calls one service whose name
     * doubles as the request code matched in onSuccess. The cart call sends the user's
     * getUserNeiMa value under userneima.
     */
    public void loadCartCount() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("userneima", user.getUserNeiMa());
        client.call("ShoppingManage_Cart_GetCount", "ShoppingManage_Cart_GetCount", map);
    }

    private void loadCategories() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        client.call("ShoppingManage_Category_GetList", "ShoppingManage_Category_GetList", map);
    }

    private void loadAdvertising() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        SoapClient client = new SoapClient(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("ModuleID", "4");
        client.call("SystemManage_AD_GetInfo", "SystemManage_AD_GetInfo", map);
    }

    /**
     * Loads the clicked sub-category into whichever tab fragment is not hidden, using page 1, 20
     * items and an empty store name. It passes the same cat_id to the other fragments through
     * setCatId, so they stay on that category when opened. It then hides both category grids.
     */
    public class CategoryClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
            // Nothing happens when childCategories is unset or the entry at the clicked position
            // is null.
            if(childCategories!=null&&childCategories.get(i)!=null) {
                HashMap map = new HashMap<String, String>();
                map.put("store_name", "");
                map.put("cat_id", childCategories.get(i).getCat_id() + "");
                map.put("PageIndex", "1");
                map.put("PageSize", "20");
                // Each tab writes its own store_type value into the shared map before loading:
                // main -1, shops 1, goods 2.
                if (mainFragment != null&&!mainFragment.isHidden()) {
                    map.put("store_type", "-1");
                    mainFragment.loadStores(map);
                    if (shopsFragment != null) {
                        shopsFragment.setCatId(childCategories.get(i).getCat_id());
                    }
                    if(goodsFragment!=null){
                        goodsFragment.setCatId(childCategories.get(i).getCat_id());
                    }
                }
                if (shopsFragment != null&&!shopsFragment.isHidden()) {
                    map.put("store_type", "1");
                    shopsFragment.loadStores(map);
                    if(goodsFragment!=null){
                        goodsFragment.setCatId(childCategories.get(i).getCat_id());
                    }
                    if(mainFragment!=null){
                        mainFragment.setCatId(childCategories.get(i).getCat_id());
                    }
                }
                if (goodsFragment != null&&!goodsFragment.isHidden()) {
                    map.put("store_type", "2");
                    goodsFragment.loadStores(map);
                    if(shopsFragment!=null){
                        shopsFragment.setCatId(childCategories.get(i).getCat_id());
                    }
                    if(mainFragment!=null){
                        mainFragment.setCatId(childCategories.get(i).getCat_id());
                    }
                }
                if(subCategoryGrid!=null){
                    subCategoryGrid.setVisibility(View.GONE);
                }
                if(categoryGrid!=null){
                    categoryGrid.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Does nothing while xxService is null. A total of zero makes the badge INVISIBLE, which keeps
     * its space, whereas the cart badge uses GONE.
     */
    final void updateUnreadCount() {
        if (xxService != null) {
            int total = xxService.getChatRecordManager().getTotalUnreadCount();
            logger.debug("unread#total cnt %d", total);
            if (total != 0) {
                shopping_unread_count.setVisibility(android.view.View.VISIBLE);
                shopping_unread_count.setText(String.valueOf(total));
            } else {
                shopping_unread_count.setVisibility(android.view.View.INVISIBLE);
            }
        }
    }

    final void hideCategoryGrids() {
        if (subCategoryGrid != null) {
            subCategoryGrid.setVisibility(View.GONE);
        }
        if (categoryGrid != null) {
            categoryGrid.setVisibility(View.GONE);
        }
    }

    /**
     * Public entry that only reloads the cart count. The badge changes when the reply arrives.
     */
    public void refreshCartCount() {
        loadCartCount();
    }

    /**
     * Starts a new flying image right away. If the flag says one may still be running, the overlay
     * is cleared first, so the earlier image disappears instead of stacking.
     */
    private void playBuyAnimation(Drawable bmImg, int[] start_location) {
        if (!animating) {
            runBuyAnimation(bmImg, start_location);
        } else {
            try {
                overlayLayout.removeAllViews();
                animating = false;
                runBuyAnimation(bmImg, start_location);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                animating = true;
            }
        }
    }

    /**
     * Places the drawable at start_location on the overlay at 60 percent opacity, then runs one
     * AnimationSet over animationDuration. The set rotates the image half a turn about its centre,
     * shrinks it from 1.5 times to nothing around a point a tenth in from its top-left, and moves
     * it toward the cart button.
     */
    private void runBuyAnimation(Drawable bmp, int[] start_location) {
        Animation scaleAnim = new ScaleAnimation(1.5f, 0, 1.5f, 0, Animation.RELATIVE_TO_SELF, 0.1f,
                Animation.RELATIVE_TO_SELF, 0.1f);
        scaleAnim.setDuration(animationDuration);
        scaleAnim.setFillAfter(true);
        ImageView view = new ImageView(ShoppingMainActivity.this);
        view.setImageDrawable(bmp);
        attachToOverlay(overlayLayout, view, start_location);
        view.setAlpha(0.6F);
        int[] buyButtonLocation = new int[2];
        shopping_main_buy.getLocationInWindow(buyButtonLocation);
        // The move is the window-coordinate offset from the start point to the buy button, plus 60
        // pixels on x. For example, a start of (200, 500) and a button at (900, 1700) give a move
        // of (760, 1200).
        int x = buyButtonLocation[0] - start_location[0] + 60;
        int y = buyButtonLocation[1] - start_location[1];
        Animation moveAnim = new TranslateAnimation(0, x, 0, y);
        Animation rotateAnim = new RotateAnimation(0, 180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(animationDuration);
        moveAnim.setDuration(animationDuration);
        // true makes the three parts share one interpolator. fillAfter keeps the image at its end
        // state until the overlay is cleared.
        AnimationSet animSet = new AnimationSet(true);
        animSet.setFillAfter(true);
        animSet.addAnimation(rotateAnim);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(moveAnim);
        animSet.setAnimationListener(new MainAnimationListener(this));
        view.startAnimation(animSet);
    }

    /**
     * Adds the view to the overlay, then sizes it to 90 dp square with 5-pixel padding and places
     * its top-left at the given point through margins. Because the overlay fills the decor view,
     * window coordinates map straight to margins.
     */
    private View attachToOverlay(ViewGroup overlayViewGroup, View viewToAttach, int[] location) {
        int x = location[0];
        int y = location[1];
        overlayViewGroup.addView(viewToAttach);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                dpToPx(this, 90), dpToPx(this, 90));
        lp.leftMargin = x;
        lp.topMargin = y;
        viewToAttach.setPadding(5, 5, 5, 5);
        viewToAttach.setLayoutParams(lp);
        return viewToAttach;
    }

    private int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 90 dp at density
        // 2.75 gives 247.5 + 0.5 = 248.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * start_location must hold x then y, in the same window coordinates that runBuyAnimation reads
     * for the cart button.
     */
    public void animateBuy(Drawable bmImg, int[] start_location) {
        logger.info("shopping_main_buyAnimation :%s", "start_location");
        playBuyAnimation(bmImg, start_location);
    }

    /**
     * Colors the first child of each tab layout, cast to TextView: blue for the selected index and
     * black for the rest. Indexes are 0 all, 1 shops, 2 goods and 3 brand, and any other value
     * changes nothing.
     */
    private void updateTabColors(int selected) {
        TextView shopTabText = (TextView) (shopping_main_shops.getChildAt(0));
        TextView goodsTabText = (TextView) (shopping_main_goods.getChildAt(0));
        TextView brandTabText = (TextView) (shopping_main_Brand.getChildAt(0));
        TextView allTabText = (TextView) (shopping_main_all.getChildAt(0));
        if (selected == 0) {
            allTabText.setTextColor(getResources().getColor(R.color.font_blue));
            shopTabText.setTextColor(getResources().getColor(R.color.font_black));
            goodsTabText.setTextColor(getResources().getColor(R.color.font_black));
            brandTabText.setTextColor(getResources().getColor(R.color.font_black));
        } else if (selected == 1) {
            shopTabText.setTextColor(getResources().getColor(R.color.font_blue));
            goodsTabText.setTextColor(getResources().getColor(R.color.font_black));
            allTabText.setTextColor(getResources().getColor(R.color.font_black));
            brandTabText.setTextColor(getResources().getColor(R.color.font_black));
        } else if (selected == 2) {
            goodsTabText.setTextColor(getResources().getColor(R.color.font_blue));
            brandTabText.setTextColor(getResources().getColor(R.color.font_black));
            shopTabText.setTextColor(getResources().getColor(R.color.font_black));
            allTabText.setTextColor(getResources().getColor(R.color.font_black));
        } else if (selected == 3) {
            brandTabText.setTextColor(getResources().getColor(R.color.font_blue));
            shopTabText.setTextColor(getResources().getColor(R.color.font_black));
            goodsTabText.setTextColor(getResources().getColor(R.color.font_black));
            allTabText.setTextColor(getResources().getColor(R.color.font_black));
        }
    }
}
