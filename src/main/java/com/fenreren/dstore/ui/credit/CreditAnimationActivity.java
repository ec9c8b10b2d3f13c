/*
 * Shows a full-screen, swipeable series of help images chosen by which screen opened it, with one
 * indicator dot per page. setupPager reads the caller name from the intent extra keyed by the
 * credit_help_id string and picks one of the image arrays into helpImages. It then builds the
 * dots, and the adapter decodes each page from helpImages on demand. onexit closes the screen on
 * request. onFinish closes it only for the MainActivity caller, and only when currentPage is the
 * last index.
 */
package com.fenreren.dstore.ui.credit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.widget.PhotoViewpager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import uk.co.senab.photoview.PhotoView;

public class CreditAnimationActivity extends BaseActivity implements PhotoViewpager.OnFinishListener {
    private Context mContext = this;
    ArrayList<ImageView> indicators;
    /**
     * Each array lists the help pages for one caller, and its length sets both the page count and
     * the dot count.
     */
    int[] indexImages = {R.drawable.creditadd_2, R.drawable.creditadd_3};
    int[] buyNumberImages = {R.drawable.creditbuynumber_2, R.drawable.creditbuynumber_3, R.drawable.creditbuynumber_4};
    int[] alipayImages = {R.drawable.creditalipay_2, R.drawable.creditalipay_3, R.drawable.creditalipay_4, R.drawable.creditalipay_5};
    int[] weChatImages = {R.drawable.creditweichat_2, R.drawable.creditweichat_3, R.drawable.creditweichat_4};
    int[] shopsImages = {R.drawable.creditshops_2};
    int[] creditCardImages = {R.drawable.creditcard_2, R.drawable.creditcard_3};
    int[] vipCardImages = {R.drawable.vipcard_2, R.drawable.vipcard_3};
    int[] businessPayImages = {R.drawable.business_pay_help1, R.drawable.business_pay_help2};
    int[] mainHelpImages = {R.drawable.main_help_1, R.drawable.main_help_2, R.drawable.main_help_3};
    private PhotoViewpager viewPager;
    Intent intent;
    private String pagerTag = "";
    /**
     * onFinish reads this page index. It starts at 0, and the pager is opened at that page.
     */
    int currentPage = 0;
    /**
     * Starts empty, so a caller not matched in setupPager gets zero pages and zero indicator dots.
     */
    int[] helpImages = new int[0];

    private LinearLayout indicatorLayout;
    TextView exitText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_animation);
        // Has to run before setAdapter, because it assigns viewPager and helpImages, and the
        // adapter's getCount reads helpImages.
        setupPager();
        viewPager.setAdapter(new PhotoPagerAdapter());
        viewPager.setOnPageChangeListener(new CreditAnimationPageListener(this));
        viewPager.setCurrentItem(currentPage);
        viewPager.setOncFinishListener(this);
    }

    private void setupPager() {
        intent = getIntent();
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");

        // Each branch reads the same extra again. A null or unknown caller matches no branch and
        // leaves helpImages empty, and so does CreditMainActivity.
        if ("CreditMainActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))){
            // no help images for this caller

        } else if ("CreditIndexActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))) {

            helpImages = indexImages;
        } else if ("Credit_BuyNumberActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))) {


            helpImages = buyNumberImages;
        } else if ("Credit_AliPayActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))) {


            helpImages = alipayImages;
        } else if ("Credit_WeiChatActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))) {

            helpImages = weChatImages;
        } else if ("Credit_AddShoppingActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))) {

            helpImages = shopsImages;
        } else if ("CreditCardActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))) {

            helpImages = creditCardImages;
        } else if ("VIPListActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))) {


            helpImages = vipCardImages;
        } else if ("BusinessPayItemActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))) {

            helpImages = businessPayImages;
        } else if ("MainActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))) {

            helpImages = mainHelpImages;
        }

        viewPager = (PhotoViewpager) findViewById(R.id.viewpager);
        exitText = (TextView) findViewById(R.id.pager_exit);
        indicators = new ArrayList<>();
        indicatorLayout=(LinearLayout)findViewById(R.id.pager_number);
        // Adds one dot per help image. For example, the alipay caller has 4 images and gets 4
        // dots, with only the first drawn as selected.
        for (int i = 0; i < helpImages.length; i++) {
            //创建ImageView控件对象
            ImageView imageView = new ImageView(mContext);
            //创建布局对象 （包裹内容）
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置左右边距
            params.leftMargin = DensityUtil2.dip2px(context,2);
            // Margins are converted from dp (2 on the sides, 5 above and below), so the spacing
            // scales with screen density.
            params.rightMargin = DensityUtil2.dip2px(context,2);
            //设置上下边距
            params.topMargin = DensityUtil2.dip2px(context,5);
            params.bottomMargin = DensityUtil2.dip2px(context,5);
            //设置内边距
            imageView.setPadding(6, 0, 6, 0);
            imageView.setLayoutParams(params);
            //第一个指示点显示为选中
            if (i == 0) {
                imageView.setImageResource(R.drawable.shape_banner_indicator_selected);
            } else {
                imageView.setImageResource(R.drawable.shape_banner_indicator_unselected);
            }
            indicatorLayout.addView(imageView);
            indicators.add(imageView);

        }

    }



    /**
     * Builds one page view per position and reads helpImages at the moment each page is created.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflating with a null parent means the item layout's own layout params are not
            // applied. The view is then added to the pager container directly.
            View view = LayoutInflater.from(mContext)
                    .inflate(R.layout.business_viewpager_item, null);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.photoview);
            // Zoom is turned off, so the PhotoView only displays the image.
            photoView.setZoomable(false);
            // Opens the drawable as a raw stream, so the bitmap is decoded here rather than
            // through the drawable cache.
            InputStream is = mContext.getResources().openRawResource(helpImages[position]);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds false, decodeStream returns the full bitmap and not just its
            // size.
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(is, null, options);
            } finally {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            photoView.setImageBitmap(bitmap);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // The page count always matches the chosen image array, so an empty array shows no
            // pages.
            return helpImages.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view as it leaves the pager's kept range, which balances the
            // addView in instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its view, so a plain identity check is enough.
            return view == object;
        }
    }

    /**
     * Closes the help screen. The zoom transition is applied for every caller except MainActivity.
     */
    public void onexit(View view) {
        finish();
        if (!"MainActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))){
            overridePendingTransition(R.anim.zooinput, R.anim.zoomout);

        }
    }

    @Override
    public void onFinish() {
        // Only the MainActivity caller closes itself here, and only on the last page. For example,
        // with the 3 main help images that means currentPage equal to 2.
        if ("MainActivity".equals(intent.getStringExtra(getString(R.string.credit_help_id)))&& currentPage==helpImages.length-1) {
            finish();
            overridePendingTransition(R.anim.zooinput, R.anim.welcomezoomout);
        }
    }


}
