/*
 * Shows a VIP card's picture in a collapsing toolbar above two tabs, shop and news. Both tabs are
 * built from either a VIPSearchCardItem or a VIPCardBean, which one of the two static starters
 * puts into the intent. onCreate binds the views first. setupCardContent then sizes and loads the
 * image and fills the fragment list. setupTabs runs last and hands that list to the tab layout, so
 * the steps must keep this order.
 */
package com.fenreren.dstore.ui.card.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.VIPCardBean;
import com.fenreren.dstore.entity.VIPSearchCardItem;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.ui.card.vip.fragment.VIPCardShopFragment;
import com.fenreren.dstore.ui.card.vip.fragment.VIPShopNewsFragment;

import java.util.ArrayList;

/*
会员卡详情界面(此界面只有店铺和动态)
 */
public class VIPCardSearchDetailActivity extends BaseActivity {
    @Bind({R.id.toolbar})
    Toolbar toolbar;
    @Bind({R.id.collapse_toolbar})
    CollapsingToolbarLayout collapseToolbar;
    @Bind({R.id.card_img})
    RoundedImageView cardImg;
    @Bind({R.id.tabLayout})
    SlidingTabLayout tabLayout;
    @Bind({R.id.viewPager})
    ViewPager viewPager;
    /**
     * Filled by setupCardContent and handed to the tab layout; it stays empty if the intent
     * carries neither extra.
     */
    private ArrayList<Fragment> fragments = new ArrayList();
    private VIPCardBean cardBean;
    private VIPSearchCardItem searchCardItem;

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vipcard_search_detail);
        // Must run before the setup methods, because they use the bound toolbar, image and tab
        // views.
        ButterKnife.bind(this);
        setupCardContent();
        // Runs after setupCardContent because the tab layout takes the fragments already in the
        // list.
        setupTabs();
    }

    private void setupCardContent() {
        setupToolbar();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.cardImg.getLayoutParams();
        // The height is 9/16 of the stored screen width minus 40, using integer division. For
        // example, a width of 1080 gives (1040 * 9) / 16 = 585.
        layoutParams.height = ((StorePrefs.getIntOrZero(this.context, "SP_SCREEN_WIDTH") - 40) * 9) / 16;
        this.cardImg.setLayoutParams(layoutParams);
        // The search item is checked first, so if both extras were present the card bean would be
        // ignored.
        if (getIntent().hasExtra("VIPSearchCardItem")) {
            this.searchCardItem = (VIPSearchCardItem) getIntent().getParcelableExtra("VIPSearchCardItem");
            ImageLoaderHelper.loadUrlPlaceholderNoCache(this.context, this.searchCardItem.getVipCardPicture(), R.drawable.base_holder_169, this.cardImg);
            // Fragments are added shop first and news second, matching the title order in
            // setupTabs.
            this.fragments.add(VIPCardShopFragment.newInstanceForSearchItem(this.searchCardItem));
            this.fragments.add(VIPShopNewsFragment.newInstanceForGroup(this.searchCardItem.getGroupID()));
        } else if (getIntent().hasExtra("VIPCardBean")) {
            this.cardBean = (VIPCardBean) getIntent().getParcelableExtra("VIPCardBean");
            ImageLoaderHelper.loadUrlPlaceholderNoCache(this.context, this.cardBean.getVipCardPicture(), R.drawable.base_holder_169, this.cardImg);
            this.fragments.add(VIPCardShopFragment.newInstanceForCardBean(this.cardBean));
            this.fragments.add(VIPShopNewsFragment.newInstanceForGroup(this.cardBean.getGroupID()));
        }
    }

    private void setupToolbar() {
        StatusBarHelper.setupStatusBar(this);
        setSupportActionBar(this.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // No up arrow is shown; leaving the screen is handled by the rl_back click instead.
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(true);
        }
        // Style 1 is Typeface.BOLD, applied to the family named by toolbar_font_type and used for
        // both the expanded and the collapsed title.
        Typeface create = Typeface.create(getString(R.string.toolbar_font_type), 1);
        this.collapseToolbar.setExpandedTitleTypeface(create);
        this.collapseToolbar.setCollapsedTitleTypeface(create);
    }

    private void setupTabs() {
        this.tabLayout.setViewPager(this.viewPager, new String[]{getResources().getString(R.string.vip_card_shop_list_tab_shop), getResources().getString(R.string.vip_card_shop_list_tab_news)}, this, this.fragments);
    }

    //检索下的详情只有店家和动态
    public static void startFromSearchItem(Context context, VIPSearchCardItem vIPSearchCardItem) {
        // Each starter puts exactly one of the two extras that setupCardContent checks, so the
        // screen gets one source for its content.
        Intent intent = new Intent(context, VIPCardSearchDetailActivity.class);
        intent.putExtra("VIPSearchCardItem", vIPSearchCardItem);
        context.startActivity(intent);
    }

    //同上
    public static void startFromCardBean(Context context, VIPCardBean vIPCardBean) {
        Intent intent = new Intent(context, VIPCardSearchDetailActivity.class);
        intent.putExtra("VIPCardBean", vIPCardBean);
        context.startActivity(intent);
    }
}
