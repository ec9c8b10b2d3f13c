/*
 * Connects the resume edit screen's view fields to the views of its layout. bind looks up each of
 * the eleven views by id under source and stores it in the matching target field, and unbind sets
 * the same eleven fields back to null so the screen stops holding them. With ButterKnife,
 * findRequiredView fails with an error naming the field when an id is absent, so every id here
 * must exist in the bound layout.
 */
package com.fenreren.dstore.ui.recruit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class RecruitCreateOrEditResumeActivity$$ViewBinder<T extends RecruitCreateOrEditResumeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is used only as the field description in that error. castView converts
    // the found view to the field's declared type, for example Button for commitBtn.
    view = finder.findRequiredView(source, R.id.commit_btn, "field 'commitBtn'");
    target.commitBtn = finder.castView(view, R.id.commit_btn, "field 'commitBtn'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.my_image, "field 'myImage'");
    target.myImage = finder.castView(view, R.id.my_image, "field 'myImage'");
    view = finder.findRequiredView(source, R.id.name_txt, "field 'nameTxt'");
    target.nameTxt = finder.castView(view, R.id.name_txt, "field 'nameTxt'");
    view = finder.findRequiredView(source, R.id.male_rl, "field 'maleRl'");
    target.maleRl = finder.castView(view, R.id.male_rl, "field 'maleRl'");
    // The female_rl id is stored in the field spelled femalRl. Renaming either side means changing
    // the field, this lookup and unbind together.
    view = finder.findRequiredView(source, R.id.female_rl, "field 'femalRl'");
    target.femalRl = finder.castView(view, R.id.female_rl, "field 'femalRl'");
    view = finder.findRequiredView(source, R.id.year_of_birth_txt, "field 'yearOfBirthTxt'");
    target.yearOfBirthTxt = finder.castView(view, R.id.year_of_birth_txt, "field 'yearOfBirthTxt'");
    view = finder.findRequiredView(source, R.id.highest_degree_txt, "field 'highestDegreeTxt'");
    target.highestDegreeTxt = finder.castView(view, R.id.highest_degree_txt, "field 'highestDegreeTxt'");
    view = finder.findRequiredView(source, R.id.content_phone_txt, "field 'contentPhoneTxt'");
    target.contentPhoneTxt = finder.castView(view, R.id.content_phone_txt, "field 'contentPhoneTxt'");
    view = finder.findRequiredView(source, R.id.person_introduce, "field 'personIntroduce'");
    target.personIntroduce = finder.castView(view, R.id.person_introduce, "field 'personIntroduce'");
    view = finder.findRequiredView(source, R.id.resume_name_txt, "field 'resumeNameTxt'");
    target.resumeNameTxt = finder.castView(view, R.id.resume_name_txt, "field 'resumeNameTxt'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same set that bind filled, so any field added to bind needs a line
    // here too.
    target.commitBtn = null;
    target.gridView = null;
    target.myImage = null;
    target.nameTxt = null;
    target.maleRl = null;
    target.femalRl = null;
    target.yearOfBirthTxt = null;
    target.highestDegreeTxt = null;
    target.contentPhoneTxt = null;
    target.personIntroduce = null;
    target.resumeNameTxt = null;
  }
}
