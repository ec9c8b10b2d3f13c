/*
 * Wires AccountPwdActivity to its layout. bind looks up each required view by id, casts it into
 * the matching activity field, and attaches a click listener to each tappable row, passing both
 * this binder and the activity to that listener. The description string given with each lookup
 * names the field or method, so a missing or mistyped view fails with a readable message. unbind
 * clears only the view fields, and the listeners stay set on their views.
 */
package com.fenreren.dstore.ui.setting.accountpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

/**
 * T is bounded by AccountPwdActivity, so the fields assigned below are reached directly on the
 * activity.
 */
public class AccountPwdActivity$$ViewBinder<T extends AccountPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Holds a looked-up view that is needed twice, once for its field and once for its
        // listener.
        View view;
        target.imageUserCenterPortrait = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_user_center_portrait, "field 'imageUserCenterPortrait'"), R.id.image_user_center_portrait, "field 'imageUserCenterPortrait'");
        target.textUserNickname = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.user_nickname, "field 'textUserNickname'"), R.id.user_nickname, "field 'textUserNickname'");
        // The nickname row is both a field and a click target. Its view is looked up once and kept
        // in view, then cast for editNicknameRl and reused for AccountPwdNicknameClickListener.
        view = (View) finder.findRequiredView(source, R.id.edit_nickname_rl, "field 'editNicknameRl' and method 'onClick'");
        target.editNicknameRl = (RelativeLayout) finder.castView(view, R.id.edit_nickname_rl, "field 'editNicknameRl'");
        view.setOnClickListener(new AccountPwdNicknameClickListener(this, target));
        target.textUserSex = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_user_sex, "field 'textUserSex'"), R.id.text_user_sex, "field 'textUserSex'");
        target.textUserBirthday = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_user_birthday, "field 'textUserBirthday'"), R.id.text_user_birthday, "field 'textUserBirthday'");
        target.textUserCareer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_user_career, "field 'textUserCareer'"), R.id.text_user_career, "field 'textUserCareer'");
        target.textUserArea = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_user_area, "field 'textUserArea'"), R.id.text_user_area, "field 'textUserArea'");
        target.topbarTitleTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        ((View) finder.findRequiredView(source, R.id.change_head_portrait_rl, "method 'onClick'")).setOnClickListener(new AccountPwdPortraitClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.address_rl, "method 'onClick'")).setOnClickListener(new AccountPwdAddressClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.born_rl, "method 'onClick'")).setOnClickListener(new AccountPwdBornClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.sex_rl, "method 'onClick'")).setOnClickListener(new AccountPwdSexClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.occupation_rl, "method 'onClick'")).setOnClickListener(new AccountPwdOccupationClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.save_btn, "method 'onClick'")).setOnClickListener(new AccountPwdSaveClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'")).setOnClickListener(new AccountPwdBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Nulls the eight view fields so the activity no longer holds its views after unbind. The
        // click listeners are not removed here.
        target.imageUserCenterPortrait = null;
        target.textUserNickname = null;
        target.editNicknameRl = null;
        target.textUserSex = null;
        target.textUserBirthday = null;
        target.textUserCareer = null;
        target.textUserArea = null;
        target.topbarTitleTxt = null;
    }
}
