/*
 * Shows one VIP card's points, balance and experience, plus a summary of the sellers that accept
 * it, using a VipCardDetail passed in through the starting Intent. start packs the detail under
 * the "data" key. onCreate binds the views, sizes the card image and sets up the toolbar, then
 * loadCardData reads the same key, fills the card fields from the first card and hands off to
 * showSellerSummary. onViewClicked routes taps to the card introduction, to the seller screens
 * through openShop, to a phone-number menu, or to closing the screen.
 */
package com.fenreren.dstore.ui.card.vip;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.ui.business.BusinessInfoShopNewActivity;
import com.fenreren.dstore.ui.card.VIPUseStoreActivity;
import com.fenreren.dstore.ui.card.VipCardIntroductionctivity;
import com.fenreren.dstore.util.IntentUtil;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.ToastUtil;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.widget.dialog.BottomMenuDialog;

import java.util.ArrayList;
import com.tbruyelle.rxpermissions.RxPermissions;

public class VIPCardShopDetailActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.card_img)
    RoundedImageView cardImg;
    @Bind(R.id.integralTv)
    TextView integralTv;
    @Bind(R.id.balanceTv)
    TextView balanceTv;
    @Bind(R.id.couponTv)
    TextView couponTv;
    @Bind(R.id.reduceMessageTv)
    TextView reduceMessageTv;
    @Bind(R.id.discount)
    TextView discount;
    @Bind(R.id.distanceTv)
    TextView distanceTv;

    /**
     * Set only by loadCardData; null if the Intent had no "data" extra.
     */
    private VipCardDetail cardDetail;
    /**
     * First entry of cardDetail's card list, or null when cardDetail is null or its card list is
     * empty; the card-introduction and phone actions read it.
     */
    private VipCardDetail.VipCardBean vipCard;

    /**
     * Holds the most recently created phone menu; each tap on the service layout replaces it with
     * a new one.
     */
    BottomMenuDialog dialog;

    @OnClick({R.id.cardDetailLayout, R.id.shopDetailLayout, R.id.serverLayout, R.id.rl_back, R.id.shopListLayout, R.id.reduceLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardDetailLayout:
                VipCardIntroductionctivity.start(context, vipCard);
                break;
            case R.id.shopDetailLayout:
                openShop();
                break;
            case R.id.shopListLayout:
                openShop();
                break;
            case R.id.serverLayout:
                //  联系电话
                if(vipCard == null || TextUtils.isEmpty(vipCard.getServiceMobile())){
                    ToastUtil.showLongResToast(context, R.string.shop_info_phone_null);
                    return;
                }
                BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(context);
                // The service mobile field may hold several numbers separated by commas, and each
                // one becomes one menu item, so "a,b" gives two items.
                String[] files = vipCard.getServiceMobile().split(",");
                // A value made only of commas, such as ",", splits to an empty array because
                // trailing empty strings are dropped, so no empty menu is shown.
                if (files.length < 1) {
                    return;
                }
                for (String file : files) {
                    builder.addItem(file, new ShopDialogItemClickListener(VIPCardShopDetailActivity.this));
                }
                dialog = builder.create();
                dialog.show();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    /**
     * The extra key must match the "data" key read in loadCardData; the detail travels as a
     * Parcelable.
     */
    public static void start(Context context, VipCardDetail cardDetail) {
        Intent starter = new Intent(context, VIPCardShopDetailActivity.class);
        starter.putExtra("data", cardDetail);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipcard_shop_detail);
        ButterKnife.bind(this);
        initLayout();
        loadCardData();
    }

    private void initLayout() {
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) cardImg.getLayoutParams();
        // Gives the card image a 16:9 height based on the stored screen width less 40, using
        // integer arithmetic: a width of 1080 gives (1080 - 40) * 9 / 16 = 585.
        p.height = (StorePrefs.getIntOrZero(context, "SP_SCREEN_WIDTH") - 40) * 9 / 16;
        cardImg.setLayoutParams(p);

        initToolbar();
    }

    private void loadCardData() {
        cardDetail = getIntent().getParcelableExtra("data");
        // With no detail or no card, the card fields keep their layout text. The seller summary
        // still runs, because it checks cardDetail on its own.
        if (cardDetail != null && cardDetail.getVipCard().size() > 0) {
            vipCard = cardDetail.getVipCard().get(0);
            ImageLoaderHelper.loadUrlNoCache(context, vipCard.getVipCardPicture(), cardImg);
            integralTv.setText(vipCard.getRemainPoints() + "");
            balanceTv.setText("MOP " + vipCard.getRemainAmount() + "");
            couponTv.setText(vipCard.getExperience() + "");
        }
        showSellerSummary();
    }

    private void showSellerSummary() {
        if (cardDetail == null || cardDetail.getSeller().size() == 0) {
            return;
        }
        // Starts from the first seller and scans every seller for the smallest distance and the
        // smallest discount separately, so the two minima may come from different sellers.
        double neardist = cardDetail.getSeller().get(0).getDistance();
        double lowestDiscount = cardDetail.getSeller().get(0).getDiscount();
        for (VipCardDetail.SellerBean seller : cardDetail.getSeller()) {
            if (seller.getDistance() < neardist) {
                neardist = seller.getDistance();
            }
            if (seller.getDiscount() < lowestDiscount) {
                lowestDiscount = seller.getDiscount();
            }
        }
        String discStr = "", distStr = "";
        // A lowest discount of 100 or more leaves the discount view unchanged. Below that, the
        // value is divided by ten. For example, 85 has a remainder and gives "8.5" through
        // floating-point division. 80 has none and gives "8" through integer division, which
        // avoids a trailing ".0".
        if (lowestDiscount < 100) {
            if (lowestDiscount % 10 > 0) {
                discStr = lowestDiscount / 10.0 + "";
            } else {
                discStr = (int) lowestDiscount / 10 + "";
            }
            discount.setText(getString(R.string.vip_card_detail_discount, discStr));
        }
        // Distances below 1 are multiplied by 1000, rounded and use the nearest2 string, so 0.5
        // shows as "500". Larger values are shown unchanged with nearest1.
        if (neardist < 1) {
            distStr = Math.round(neardist * 1000) + "";
            distanceTv.setText(getString(R.string.vip_card_detail_nearest2, distStr));
        } else {
            distStr = neardist + "";
            distanceTv.setText(getString(R.string.vip_card_detail_nearest1, distStr));
        }
    }

    private void openShop() {
        // With exactly one seller, that seller's page opens directly using its id, name and logo.
        // With zero or several sellers, the seller list screen opens with the whole list, which is
        // cast to ArrayList for that call.
        if (cardDetail.getSeller().size() == 1) {
            BusinessInfoShopNewActivity.startWithId(context,
                    cardDetail.getSeller().get(0).getSellerID(),
                    cardDetail.getSeller().get(0).getSellerName(),
                    cardDetail.getSeller().get(0).getSellerLogo());
        } else {
            VIPUseStoreActivity.start(context, (ArrayList<VipCardDetail.SellerBean>) cardDetail.getSeller());
        }
    }

    /**
     * Shows the title without an up arrow. It applies a bold typeface, built from the font family
     * named in a string resource, to both the expanded and the collapsed title.
     */
    private void initToolbar() {
        // toolbar
        StatusBarHelper.init(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
        Typeface font = Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD);
        collapseToolbar.setExpandedTitleTypeface(font);
        collapseToolbar.setCollapsedTitleTypeface(font);
    }

    void callPhone(String phone) {
        // Before Android 6.0 (API 23), permissions are granted at install, so the call intent
        // starts at once. From 6.0 on, CALL_PHONE is requested at runtime, and the number goes to
        // PermissionResultCallback together with the result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startActivity(IntentUtil.getCallIntent(phone));
        } else {
            RxPermissions rx = new RxPermissions(this);
            rx.request(Manifest.permission.CALL_PHONE).subscribe(new PermissionResultCallback(VIPCardShopDetailActivity.this,phone));
        }
    }

}
