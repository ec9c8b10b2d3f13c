/*
 * Butter Knife binder for RecruitSearchItemActivity: bind looks up the back button, the search
 * text field and the result list by id and assigns them to the activity's fields, and unbind
 * clears them again.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitSearchItemActivity$$ViewBinder<T extends RecruitSearchItemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted field name is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.recruit_search_txt, "field 'recruitSearchTxt'");
    target.recruitSearchTxt = finder.castView(view, R.id.recruit_search_txt, "field 'recruitSearchTxt'");
    view = finder.findRequiredView(source, R.id.recruit_search_listview, "field 'recruitSearchListview'");
    target.recruitSearchListview = finder.castView(view, R.id.recruit_search_listview, "field 'recruitSearchListview'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views after unbinding.
    target.backBtn = null;
    target.recruitSearchTxt = null;
    target.recruitSearchListview = null;
  }
}
