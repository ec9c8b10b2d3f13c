/*
 * Wires a ToSignActivity to its layout. bind casts six views into the target's fields and attaches
 * click listeners that each forward to the activity. The sex text and the area text are both
 * fields and click targets, so each is looked up once and the same view gets the cast and the
 * listener. The back, agreement and next views only get listeners. A missing id makes
 * findRequiredView fail.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class ToSignActivity$$ViewBinder<T extends ToSignActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.topbarTitleTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        target.nameEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.name_edit, "field 'nameEdit'"), R.id.name_edit, "field 'nameEdit'");
        target.phoneEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.phone_edit, "field 'phoneEdit'"), R.id.phone_edit, "field 'phoneEdit'");
        View view = (View) finder.findRequiredView(source, R.id.sex_text, "field 'sexText' and method 'onViewClicked'");
        target.sexText = (TextView) finder.castView(view, R.id.sex_text, "field 'sexText'");
        view.setOnClickListener(new ToSignSexClickListener(this, target));
        target.checkbox = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'");
        // The local view is reassigned here; the sex listener was already attached, so reusing the
        // variable does not affect it.
        view = (View) finder.findRequiredView(source, R.id.text_area, "field 'textArea' and method 'onViewClicked'");
        target.textArea = (TextView) finder.castView(view, R.id.text_area, "field 'textArea'");
        view.setOnClickListener(new ToSignAreaClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'")).setOnClickListener(new ToSignBackClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.agreement_text, "method 'onViewClicked'")).setOnClickListener(new ToSignAgreementClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'")).setOnClickListener(new ToSignNextClickListener(this, target));

    }

    /**
     * Clears all six view fields; the five click listeners remain on their views.
     */
    @Override
    public void unbind(T target) {
        target.topbarTitleTxt = null;
        target.nameEdit = null;
        target.phoneEdit = null;
        target.sexText = null;
        target.checkbox = null;
        target.textArea = null;

    }
}
