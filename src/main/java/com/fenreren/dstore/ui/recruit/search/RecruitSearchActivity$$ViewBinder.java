/*
 * Binds the search screen's nine views to the activity's fields and releases them again. bind
 * looks up each view by its resource id in the source, casts it to the field's type and assigns it
 * directly. This works because the activity's @Bind fields are package-private in the same
 * package. unbind sets the same nine fields back to null. It should run only after bind, once the
 * views are no longer needed.
 */
package com.fenreren.dstore.ui.recruit.search;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.fenreren.dstore.R;

public class RecruitSearchActivity$$ViewBinder<T extends RecruitSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout that lacks one of these ids fails here.
   * The quoted field name becomes part of that error message, which makes the missing binding easy
   * to spot.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recruitSearchTxt = finder.castView((View) finder.findRequiredView(source, R.id.recruit_search_txt, "field 'recruitSearchTxt'"), R.id.recruit_search_txt, "field 'recruitSearchTxt'");
    target.recruitCancelTxt = finder.castView((View) finder.findRequiredView(source, R.id.recruit_cancel_txt, "field 'recruitCancelTxt'"), R.id.recruit_cancel_txt, "field 'recruitCancelTxt'");
    target.recruit_searchType_txt = finder.castView((View) finder.findRequiredView(source, R.id.recruit_searchType_txt, "field 'recruit_searchType_txt'"), R.id.recruit_searchType_txt, "field 'recruit_searchType_txt'");
    target.recruitSearchLV = finder.castView((View) finder.findRequiredView(source, R.id.recruit_search_LV, "field 'recruitSearchLV'"), R.id.recruit_search_LV, "field 'recruitSearchLV'");
    target.flexBoxLayout = finder.castView((View) finder.findRequiredView(source, R.id.flexBoxLayout, "field 'flexBoxLayout'"), R.id.flexBoxLayout, "field 'flexBoxLayout'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.collapseToolbar = finder.castView((View) finder.findRequiredView(source, R.id.collapse_toolbar, "field 'collapseToolbar'"), R.id.collapse_toolbar, "field 'collapseToolbar'");
    target.etSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    target.ivDelete = finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
  }

  /**
   * Nulling every bound field stops the activity from holding view references after it is unbound.
   * The field list must match bind one for one.
   */
  @Override public void unbind(T target) {
    target.recruitSearchTxt = null;
    target.recruitCancelTxt = null;
    target.recruit_searchType_txt = null;
    target.recruitSearchLV = null;
    target.flexBoxLayout = null;
    target.toolbar = null;
    target.collapseToolbar = null;
    target.etSearch = null;
    target.ivDelete = null;
  }
}
