/*
 * Shows a shareable punch card made of a QR code image, a blurred header backdrop and the user's
 * avatar, and a tap on the QR code asks for storage-read permission. onCreate binds the views
 * through ButterKnife before setupViews fills them, because the view fields are null until that
 * bind runs.
 */
package com.fenreren.dstore.ui.activitys;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import jp.wasabeef.glide.transformations.BlurTransformation;

import com.tbruyelle.rxpermissions.RxPermissions;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.ui.stub.QrCodeBitmaps;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

public class ActPunchShareActivity extends BaseActivity {

    @Bind(R.id.round_image)
    RoundedImageView roundImage;
    @Bind(R.id.iv_qr_code)
    ImageView ivQrCode;
    @Bind(R.id.frame_punch)
    FrameLayout framePunch;
    @Bind(R.id.punch_time)
    TextView punchTime;
    @Bind(R.id.punch_cost)
    TextView punchCost;
    @Bind(R.id.punch_member)
    TextView punchMember;

    private void setupViews() {

        // Both sides are 240 dp converted to pixels; if dipToPx returns 480, the code bitmap
        // starts at 480 by 480 and, after the 2x scale below, is set as a 960 by 960 bitmap.
        int w = UiUtils.dipToPx(this, 240);
        int h = UiUtils.dipToPx(this, 240);
        Bitmap bitmap = QrCodeBitmaps.createQrCode(getResources(), "https://github.com/", w, h);

        ivQrCode.setOnClickListener(this);
        // When createQrCode returns null the image view is left unset and only the click listener
        // is in place.
        if (bitmap != null) {
            //设置bitmap放大2倍
            Matrix matrix = new Matrix();
            matrix.postScale(2, 2); //长和宽放大缩小的比例
            Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            ivQrCode.setImageBitmap(resizeBmp);
        }
        // The drawable is blurred with radius 23 after downsampling by 4 and handed to
        // ActPunchShareTarget, which is given framePunch as its view.
        Glide.with(this).load(R.drawable.punch_share_head)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(23, 4)))
                .into(new ActPunchShareTarget(this, framePunch));
        String url = user.getUserPicture();
        ImageLoaderHelper.loadUrlNoCache(context, url, roundImage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_activity_punch_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The permission result goes to ActPunchSharePermissionCallback; other view ids fall
            // through without action.
            case R.id.iv_qr_code:
                new RxPermissions(this)
                        .request(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new ActPunchSharePermissionCallback(this));
                break;
        }
    }


}
