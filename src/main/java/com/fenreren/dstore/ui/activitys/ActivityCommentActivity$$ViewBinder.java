/*
 * Binds the comment composer's avatar, name, text field, picture grid and submit button into
 * ActivityCommentActivity, and puts click listeners on the submit button and the top-bar back
 * image. unbind nulls the five fields but leaves both listeners attached.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ActivityCommentActivity$$ViewBinder<T extends ActivityCommentActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup fails with the quoted description if the id is missing from the bound
        // layout.
        target.avatarImg = finder.castView(finder.findRequiredView(source, R.id.avatar_img, "field 'avatarImg'"), R.id.avatar_img, "field 'avatarImg'");
        target.nameTxt = finder.castView(finder.findRequiredView(source, R.id.name_txt, "field 'nameTxt'"), R.id.name_txt, "field 'nameTxt'");
        target.commentTxt = finder.castView(finder.findRequiredView(source, R.id.comment_txt, "field 'commentTxt'"), R.id.comment_txt, "field 'commentTxt'");
        target.commentGridview = finder.castView(finder.findRequiredView(source, R.id.comment_gridview, "field 'commentGridview'"), R.id.comment_gridview, "field 'commentGridview'");
        // The submit button is looked up once and used both for the field and for its
        // ActivityCommentSubmitClickListener, while the back image gets only an
        // ActivityCommentBackClickListener and no field.
        view = finder.findRequiredView(source, R.id.act_commetn_btn, "field 'actCommetnBtn' and method 'onViewClicked'");
        target.actCommetnBtn = finder.castView(view, R.id.act_commetn_btn, "field 'actCommetnBtn'");
        view.setOnClickListener(new ActivityCommentSubmitClickListener(this, target));
        view = finder.findRequiredView(source, R.id.topbar_back_img, "method 'onViewClicked'");
        view.setOnClickListener(new ActivityCommentBackClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.avatarImg = null;
        target.nameTxt = null;
        target.commentTxt = null;
        target.commentGridview = null;
        target.actCommetnBtn = null;
    }
}
