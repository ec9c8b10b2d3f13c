/*
 * Full-screen image viewer: the caller passes a list of image addresses and a start index, and the
 * pager shows one image per page. The title shows either a caption from a parallel title list or a
 * "current/total" counter. The share button opens a bottom dialog. The save button first asks for
 * storage read permission and continues in a permission callback.
 */
package com.fenreren.dstore.ui.activitys;

import com.tbruyelle.rxpermissions.RxPermissions;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ImagePagerAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.ui.activitys.utils.ShareBottomDialog;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.PhotoViewpager;

import java.util.ArrayList;
import java.util.List;

public class PictureViewActivity extends BaseActivity {
    /**
     * Image addresses read from the intent in initPager; both the pager and the title counter
     * index into this list.
     */
    List<String> imageList;
    /**
     * Index of the page shown first; initPager takes it either from a matching file path or from
     * the position extra.
     */
    private int currentPosition = 0;
    /**
     * One listener instance is created with the activity and reused for every share dialog shown.
     */
    private final ShareBottomDialog.DialogListener shareDialogListener = new PictureShareListener(this);
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    @Bind(R.id.topbar_right_img)
    ImageView topbarRightImg;
    @Bind(R.id.viewpager)
    PhotoViewpager pager;

    /**
     * The bitmap loads asynchronously, and the result goes to BitmapLoadCallback rather than back
     * to the caller.
     */
    final void loadImage(String imageUrl) {
        ImageLoaderHelper.loadUrlAsBitmap(context, imageUrl, new BitmapLoadCallback(this));
    }

    private void initViews() {
        initTopbar();
        initPager();
    }

    private void initTopbar() {
        topbarTitleTxt.setTypeface(Typeface.create(getString(R.string.toolbar_font_type), Typeface.BOLD));
        topbarTitleTxt.setTextColor(getResources().getColor(R.color.text_black));
        topbarRightImg.setImageResource(R.drawable.ic_share_blue);
        topbarRightImg.setVisibility(View.VISIBLE);
    }

    private void initPager() {
        imageList = getIntent().getStringArrayListExtra("IMAGE_LIST");
        String filePath = getIntent().getStringExtra("CUR_IMAG");
        // The match ignores case and the loop does not stop at a hit, so with duplicates the last
        // one wins; with no hit the index stays 0. Neither start method here sets CUR_IMAG.
        if (!TextUtils.isEmpty(filePath)) {
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).equalsIgnoreCase(filePath)) {
                    currentPosition = i;
                }
            }
        } else {
            currentPosition = getIntent().getIntExtra("position", 0);
        }
        if (getIntent().hasExtra("titleList")) {
            List<String> titles = getIntent().getStringArrayListExtra("titleList");
            // A title list no longer than the start index leaves the title unset; for example,
            // with 3 titles and index 3 no title is shown.
            if (titles.size() > currentPosition) {
                topbarTitleTxt.setText(getIntent().getStringArrayListExtra("titleList").get(currentPosition));
            }
        } else {
            // The counter is 1-based: start index 2 in a list of 5 images shows "3/5".
            topbarTitleTxt.setText((currentPosition + 1) + "/" + imageList.size());
        }
        pager.setAdapter(new ImagePagerAdapter(context, imageList));
        pager.setOnPageChangeListener(new PictureViewPageChangeListener(this));
        pager.setCurrentItem(currentPosition);
    }

    private void showShareDialog() {
        // A dialog still registered under the same tag is removed in the same transaction, so only
        // one share dialog is present at a time.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("ShareDialogFragment");
        if (prev != null) {
            ft.remove(prev);
        }
        ShareBottomDialog newFragment = ShareBottomDialog.newInstance(false);
        newFragment.setDialogListener(shareDialogListener);
        newFragment.show(ft, "ShareDialogFragment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_view);
        ButterKnife.bind(this);
        initViews();
    }


    @OnClick({R.id.topbar_back_img, R.id.right_btn_layout, R.id.save_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_back_img:
                finish();
                break;
            case R.id.right_btn_layout:
                showShareDialog();
                break;
            case R.id.save_text:
                // The request's outcome, granted or not, is handled by PermissionResultCallback.
                new RxPermissions(this).request("android.permission.READ_EXTERNAL_STORAGE").subscribe(new PermissionResultCallback(this));
                break;
        }
    }

    public static void start(Context context, ArrayList<String> imageList, int position) {
        Intent i = new Intent(context, PictureViewActivity.class);
        i.putExtra("IMAGE_LIST", imageList);
        i.putExtra("position", position);
        context.startActivity(i);
    }


    /**
     * Works like the other start method but also passes captions; the caption at the start index
     * is shown only when the list is long enough.
     */
    public static void start(Context context, ArrayList<String> imageList, ArrayList<String> titleList, int position) {
        Intent i = new Intent(context, PictureViewActivity.class);
        i.putExtra("IMAGE_LIST", imageList);
        i.putExtra("titleList", titleList);
        i.putExtra("position", position);
        context.startActivity(i);
    }

    /**
     * The share bitmap has arrived: the loading dialog, if one is showing, is closed before the
     * share starts.
     */
    final void onShareBitmapLoaded() {
        dismissLoading();
    }

    /**
     * The bitmap loads asynchronously, and PictureShareCallback receives it together with the
     * chosen share type.
     */
    final void shareImage(String imageUrl, ShareBottomDialog.ShareType shareType) {

        ImageLoaderHelper.loadUrlAsBitmap(context, imageUrl, new PictureShareCallback(this, shareType));
    }
}
