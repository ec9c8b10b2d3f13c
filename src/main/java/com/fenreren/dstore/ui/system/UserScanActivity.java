/*
 * Scan screen. It requests the camera permission and hosts a ScanPayFragment in R.id.content,
 * reusing a fragment the FragmentManager already holds instead of adding another. In the top bar,
 * the back area finishes the screen and the right image opens BusinessPayActivity. A gallery pick
 * is started from the fragment, so the picked image's result is delivered to the fragment and not
 * to the activity.
 */
package com.fenreren.dstore.ui.system;

import android.Manifest;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.ui.system.fragment.ScanPayFragment;
import com.tbruyelle.rxpermissions.RxPermissions;

public class UserScanActivity extends BaseActivity implements View.OnClickListener {
    private FragmentManager fragmentManager;
    private Fragment fragment;
    private ImageView rightImage;
    private TextView titleText;
    Context context = this;

    private void setupFragments() {
        findViewById(R.id.back_layout).setOnClickListener(this);
        setupTopBar();
        fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation, the framework restores the earlier fragment. Looking it up by
        // container id prevents stacking a duplicate ScanPayFragment on top.
        if (fragment == null) {
            fragment = fragmentManager.findFragmentById(R.id.content);
        }
        if (fragment == null) {
            fragment = new ScanPayFragment();
            transaction.add(R.id.content, fragment);
        } else {
            transaction.show(fragment);
        }
        // commit is asynchronous: the fragment is attached on a later main-thread pass, not by the
        // time this method returns.
        transaction.commit();
    }

    private void setupTopBar() {
        rightImage = (ImageView) findViewById(R.id.topbar_right_img);
        rightImage.setImageResource(R.drawable.icon_user_scan);
        rightImage.setVisibility(View.VISIBLE);
        // The money drawable becomes the background behind the scan icon set as the image source.
        rightImage.setBackground(getResources().getDrawable(R.drawable.money_ic));
        rightImage.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.topbar_title_txt);
        titleText.setText(R.string.scan_text);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.topbar_right_img:
                Intent intent = new Intent(context, BusinessPayActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the gallery; the picked picture goes back to ScanPayFragment, which decodes it as a camera scan.
     */
    public void scanPickedImage(View view) {
        // fragment is non-null only after setupFragments has run in onCreate.
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                ScanPayFragment.REQUEST_PICK_IMAGE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_scan);
        // The permission reply is handled by PermissionResultCallback. setupFragments runs
        // straight after without waiting for that reply.
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(new PermissionResultCallback(this));
        setupFragments();
    }
}
