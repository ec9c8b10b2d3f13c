/*
 * Shows a VIP card's picture, usage text and terms. Callers open it through start with a
 * VipCardBean parcel. onCreate binds the views, applies the status bar style and calls initViews.
 * initViews sizes the card image to a 16:9 box from the stored screen width and fills the views
 * from the parcel when one is present. Tapping the back layout closes the screen.
 */
package com.fenreren.dstore.ui.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.VipCardDetail;
import com.fenreren.dstore.util.StorePrefs;
import com.fenreren.dstore.util.statusbar.StatusBarHelper;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

public class VipCardIntroductionctivity extends BaseActivity {
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.card_img)
    RoundedImageView cardImg;
    @Bind(R.id.rightDescTv)
    TextView rightDescTv;
    @Bind(R.id.terms_and_conditions)
    TextView termsAndConditions;

    /**
     * Set only when the intent carries the "VipCardBean" extra; otherwise it stays null.
     */
    private VipCardDetail.VipCardBean vipCard;

    /**
     * The extra key here must match the one initViews checks, or the screen shows no card data.
     */
    public static void start(Context context, VipCardDetail.VipCardBean vipCard) {
        Intent intent = new Intent(context, VipCardIntroductionctivity.class);
        intent.putExtra("VipCardBean", vipCard);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_card_introductionctivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarHelper.applyTo(this);
        initViews();
    }

    private void initViews() {
        topbarTitleTxt.setText(R.string.vip_card_shop_detail);
        // The cast requires the image's parent to be a LinearLayout, since the layout params type
        // follows the parent.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cardImg.getLayoutParams();
        // Height is 9/16 of the stored screen width less 40 px, using integer math; for example,
        // width 1080 gives (1080-40)*9/16 = 585.
        lp.height = (StorePrefs.getIntOrZero(context, "SP_SCREEN_WIDTH") - 40) * 9 / 16;
        cardImg.setLayoutParams(lp);

        // Without the extra only the image height changes, and the text views keep their layout
        // defaults.
        if (getIntent().hasExtra("VipCardBean")) {
            vipCard = getIntent().getParcelableExtra("VipCardBean");
            ImageLoaderHelper.loadUrlNoCache(context, vipCard.getVipCardPicture(), cardImg);
            rightDescTv.setText(vipCard.getVipCardUse());
            termsAndConditions.setText(vipCard.getVipCardUseStatement());

        }

    }


    /**
     * Called through the binder's listener on back_layout, and closes the activity.
     */
    @OnClick(R.id.back_layout)
    public void onViewClicked() {
        finish();
    }
}
