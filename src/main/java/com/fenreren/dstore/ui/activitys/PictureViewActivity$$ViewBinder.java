/*
 * Binds PictureViewActivity's title text, share icon and photo pager by id, and attaches separate
 * click listeners to the back image, the share button area and the save text. unbind clears only
 * the three view fields and leaves the listeners attached.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.PhotoViewpager;

public class PictureViewActivity$$ViewBinder<T extends PictureViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T activity, Object source) {
        // Each view is required: a missing id makes findRequiredView fail with the quoted field
        // name, and castView converts the found view to the field's type.
        activity.topbarTitleTxt = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'"));
        activity.topbarRightImg = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.topbar_right_img, "field 'topbarRightImg'"), R.id.topbar_right_img, "field 'topbarRightImg'"));
        activity.pager = ((PhotoViewpager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'pager'"), R.id.viewpager, "field 'pager'"));
        ((View) finder.findRequiredView(source, R.id.topbar_back_img, "method 'onViewClicked'")).setOnClickListener(new PictureViewBackClickListener(this, activity));
        ((View) finder.findRequiredView(source, R.id.right_btn_layout, "method 'onViewClicked'")).setOnClickListener(new PictureViewShareClickListener(this, activity));
        ((View) finder.findRequiredView(source, R.id.save_text, "method 'onViewClicked'")).setOnClickListener(new PictureViewSaveClickListener(this, activity));
    }

    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T activity) {
        activity.topbarTitleTxt = null;
        activity.topbarRightImg = null;
        activity.pager = null;
    }
}
