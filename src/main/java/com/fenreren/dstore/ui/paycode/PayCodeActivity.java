/*
 * Shows a store card's payment codes. It reads the card from the "VipEntityCardJson" extra and
 * derives the code number from its real card number. It then builds a three-page pager: the first
 * page holds a barcode and a QR code, and the other two show the card's front and back pictures.
 * Tapping either code opens an enlarged full-screen version with the same number.
 */
package com.fenreren.dstore.ui.paycode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.PagerViewAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.entity.VipEntityCardJson;
import com.fenreren.dstore.ui.stub.BarcodeBitmaps;
import com.fenreren.dstore.ui.stub.QrCodeBitmaps;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.UiUtils;

import java.util.ArrayList;

public class PayCodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Fallback for orderNo when the card number is missing or not numeric; both codes are then
     * built from it.
     */
    public static final String EMPTY = "";
    private ImageView barCodeImage;
    private ImageView qrCodeImage;
    private Bitmap qrBitmap;
    private Bitmap barCodeBitmap;
    private TextView barCodeText;
    private int barCodeWidth;
    private int barCodeHeight;
    private int qrWidth;
    private int qrHeight;
    private TextView accountText;
    private TextView descriptionText;
    private Button skipButton;
    /**
     * This is the card being shown, and the page adapter and the detail-button listener also read
     * it; it is null when the intent carried none.
     */
    VipEntityCardJson cardJson;
    private ViewPager viewPager;
    private String orderNo = EMPTY;
    private ArrayList<View> pageViews = new ArrayList<View>();

    private PagerViewAdapter pagerAdapter;

    /* 分页切换时的点 */
    ArrayList<ImageView> dotViews = new ArrayList<ImageView>();
    private LinearLayout dotLayout;
    ImageView cardFrontImage;

    /**
     * Kept as a field so the helper listeners in this package can build intents and views from it.
     */
    Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_paycode);
        setTopBarTitleRes(R.string.pay_code);

        initCardViews();
    }

    private void setupViewPager() {
        View view1 = LayoutInflater.from(context).inflate(R.layout.vip_card_pager1, null);

        barCodeImage = (ImageView) view1.findViewById(R.id.iv_bar_code);
        qrCodeImage = (ImageView) view1.findViewById(R.id.iv_qr_code);
        barCodeText = (TextView) view1.findViewById(R.id.tv_bar_code);
        barCodeText.setText(orderNo);

        // Sizes are dp converted to pixels: the barcode is 298x64 dp and the QR code is 200x200
        // dp, and both encode orderNo.
        barCodeWidth = UiUtils.dipToPx(this, 298f);
        barCodeHeight = UiUtils.dipToPx(this, 64f);

        barCodeBitmap = BarcodeBitmaps.createBarcodeBitmap(this, orderNo, barCodeWidth, barCodeHeight,false);
        if (barCodeBitmap != null) {
            barCodeImage.setImageBitmap(barCodeBitmap);
        }

        qrWidth = UiUtils.dipToPx(this, 200f);
        qrHeight = UiUtils.dipToPx(this, 200f);
        qrBitmap = QrCodeBitmaps.createQrCode(getResources(), orderNo, qrWidth, qrHeight);
        if (qrBitmap != null) {
            qrCodeImage.setImageBitmap(qrBitmap);
        }

        barCodeImage.setOnClickListener(this);
        qrCodeImage.setOnClickListener(this);

        // Page order matters. Index 0 is this code page, and indices 1 and 2 are the two inflated
        // copies of vip_card_pager2 that CardFrontBackPagerAdapter fills with the front and back
        // pictures.
        pageViews.add(view1);

        View view2 = LayoutInflater.from(context).inflate(R.layout.vip_card_pager2, null);
        pageViews.add(view2);

        View view3 = LayoutInflater.from(context).inflate(R.layout.vip_card_pager2, null);
        pageViews.add(view3);

        pagerAdapter = new CardFrontBackPagerAdapter(this, pageViews);

        viewPager.setAdapter(pagerAdapter);
        // The dot listener indexes dotViews by page position, so it relies on addDots having
        // created one dot per page.
        viewPager.setOnPageChangeListener(new DotPageChangeListener(this));
    }

    /**
     * 添加底部圆点
     */
    private void addDots() {
        // There is one dot per pager page. The 15 px size and 5 px margins are raw pixels, not dp,
        // and the first dot starts focused to match page 0.
        for (int i = 0; i < 3; i++) {
            ImageView dotView = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            params.leftMargin = 5;
            params.rightMargin = 5;
            params.topMargin = 5;
            params.bottomMargin = 5;
            dotView.setLayoutParams(params);
            dotView.setBackgroundResource(R.drawable.dot_gray);
            dotLayout.addView(dotView);
            dotViews.add(dotView);
        }
        if (dotViews.size() > 0) {
            dotViews.get(0).setBackgroundResource(R.drawable.dot_focused);
        }
    }

    private void initCardViews() {
        cardJson = (VipEntityCardJson) getIntent().getSerializableExtra("VipEntityCardJson");
        skipButton = (Button) findViewById(R.id.topbar_skip_btn);
        accountText = (TextView) findViewById(R.id.vip_card_code_account);
        descriptionText = (TextView) findViewById(R.id.vip_card_code_description);
        viewPager = (ViewPager) findViewById(R.id.vip_card_vp);
        dotLayout = (LinearLayout) findViewById(R.id.business_dot);
        addDots();
        // Without a card only the dots appear; no codes, adapter or detail button are set up.
        if (cardJson != null) {
            // orderNo keeps the real card number only when it is non-empty and
            // CommonUtils.isNumeric accepts it; in every other case it becomes EMPTY.
            if (TextUtils.isEmpty(cardJson.getRealCardNo())) {
                orderNo = EMPTY;
            } else {
                if (CommonUtils.isNumeric(cardJson.getRealCardNo())) {
                    orderNo = cardJson.getRealCardNo();
                } else {
                    orderNo = EMPTY;
                }
            }
            accountText.setText(cardJson.getSellerName());
            descriptionText.setText(cardJson.getRealCardDesc());

            // This must run after orderNo is settled, since the code text and bitmaps are built
            // from it.
            setupViewPager();

            skipButton.setVisibility(View.VISIBLE);
            skipButton.setBackground(getResources().getDrawable(R.drawable.shopping_edit));
            skipButton.setOnClickListener(new OpenCardDetailListener(this));
        }

    }

    @Override
    public void onClick(View v) {
        // Only the two code images register this activity as their click listener. Each one passes
        // orderNo under the "orderNo" key that the full-screen activities read.
        int id = v.getId();
        switch (id) {
            case R.id.iv_bar_code: {
                Intent intent = new Intent(this, PayBarCodeActivity.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);

            }
            break;
            case R.id.iv_qr_code: {
                Intent intent = new Intent(this, PayQRCodeActivity.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);

            }
            break;
            default:
                break;
        }
    }
}
