/*
 * Wires a SignSuccessActivity to its layout. bind casts the title text into the target's field,
 * then gives each of six tappable views (back, look and four share targets) its own click listener
 * class. findRequiredView fails if any of these ids is missing.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class SignSuccessActivity$$ViewBinder<T extends SignSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.topbarTitleTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        ((View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'")).setOnClickListener(new SignSuccessBackClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.look_btn, "method 'onViewClicked'")).setOnClickListener(new SignSuccessLookClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.wx, "method 'onViewClicked'")).setOnClickListener(new SignSuccessWxClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.pyq, "method 'onViewClicked'")).setOnClickListener(new SignSuccessPyqClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.qq, "method 'onViewClicked'")).setOnClickListener(new SignSuccessQqClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.facebook_ll, "method 'onViewClicked'")).setOnClickListener(new SignSuccessFacebookClickListener(this, target));
    }

    /**
     * Only the title field is cleared; the six click listeners stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.topbarTitleTxt = null;
    }
}
