/*
 * Connects RecruitProfileActivity to its layout. bind looks up each required view in source by
 * resource id. It stores twelve of those views in the activity's fields and hooks six clickable
 * views to the activity's single onViewClicked handler. unbind clears the same twelve fields so
 * the activity stops holding those views, while the click listeners set in bind stay on the views.
 * Every lookup is required, so bind can only succeed once the activity's layout, with all these
 * ids, is in place.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class RecruitProfileActivity$$ViewBinder<T extends com.fenreren.dstore.ui.recruit.RecruitProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step pairs findRequiredView with castView. findRequiredView fails with an error that
   * names the quoted field or method when the id is absent from source, so binding stops at the
   * first missing id. castView then converts the view to the declared field's type and fails the
   * same way on a type mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recruit_image_avatar, "field 'recruitImageAvatar'");
    target.recruitImageAvatar = finder.castView(view, R.id.recruit_image_avatar, "field 'recruitImageAvatar'");
    view = finder.findRequiredView(source, R.id.recruit_edit_name, "field 'recruitEditName'");
    target.recruitEditName = finder.castView(view, R.id.recruit_edit_name, "field 'recruitEditName'");
    view = finder.findRequiredView(source, R.id.recruit_text_sex, "field 'recruitTextSex'");
    target.recruitTextSex = finder.castView(view, R.id.recruit_text_sex, "field 'recruitTextSex'");
    view = finder.findRequiredView(source, R.id.recruit_text_work_date, "field 'recruitTextWorkDate'");
    target.recruitTextWorkDate = finder.castView(view, R.id.recruit_text_work_date, "field 'recruitTextWorkDate'");
    view = finder.findRequiredView(source, R.id.recruit_text_city, "field 'recruitTextCity'");
    target.recruitTextCity = finder.castView(view, R.id.recruit_text_city, "field 'recruitTextCity'");
    view = finder.findRequiredView(source, R.id.recruit_text_phone, "field 'recruitTextPhone'");
    target.recruitTextPhone = finder.castView(view, R.id.recruit_text_phone, "field 'recruitTextPhone'");
    view = finder.findRequiredView(source, R.id.recruit_edit_email, "field 'recruitEditEmail'");
    target.recruitEditEmail = finder.castView(view, R.id.recruit_edit_email, "field 'recruitEditEmail'");
    view = finder.findRequiredView(source, R.id.register_first_country, "field 'register_first_country'");
    target.register_first_country = finder.castView(view, R.id.register_first_country, "field 'register_first_country'");
    view = finder.findRequiredView(source, R.id.recruit_text_birthday, "field 'recruitTextBirthday'");
    target.recruitTextBirthday = finder.castView(view, R.id.recruit_text_birthday, "field 'recruitTextBirthday'");
    // The birthday row, like the work-date and sex rows after it, is both stored and made
    // clickable. The activity passes the stored row to its picker's show call, and its selection
    // callbacks branch on the id of the view they receive.
    view = finder.findRequiredView(source, R.id.recruit_rl_borthday, "field 'recruitRlBirthday' and method 'onViewClicked'");
    target.recruitRlBirthday = finder.castView(view, R.id.recruit_rl_borthday, "field 'recruitRlBirthday'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap acts once. Each
    // listener forwards the clicked view, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recruit_rl_work_date, "field 'recruitRlWorkDate' and method 'onViewClicked'");
    target.recruitRlWorkDate = finder.castView(view, R.id.recruit_rl_work_date, "field 'recruitRlWorkDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recruit_rl_sex, "field 'recruitRlSex' and method 'onViewClicked'");
    target.recruitRlSex = finder.castView(view, R.id.recruit_rl_sex, "field 'recruitRlSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar, save and country-code views are only clickable, so no field holds them and
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.recruit_rl_avatar, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recruit_btn_save, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recruit_rl_country_code, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the twelve fields are reset. The views keep their listeners, and those listeners still
   * reference target.
   */
  @Override public void unbind(T target) {
    target.recruitImageAvatar = null;
    target.recruitEditName = null;
    target.recruitTextSex = null;
    target.recruitTextWorkDate = null;
    target.recruitTextCity = null;
    target.recruitTextPhone = null;
    target.recruitEditEmail = null;
    target.register_first_country = null;
    target.recruitTextBirthday = null;
    target.recruitRlBirthday = null;
    target.recruitRlWorkDate = null;
    target.recruitRlSex = null;
  }
}
