/*
 * Copies seven views of a VIPCardExplainActivity layout into that activity's fields, and clears
 * them again on unbind. bind looks each id up with findRequiredView and then casts it with
 * castView to the field's declared type. If an id is missing or the view has another type, binding
 * fails and the quoted field description appears in the error. unbind sets the same seven fields
 * back to null so the activity no longer holds the views.
 */
package com.fenreren.dstore.ui.card;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.VipExpProgressView;
import com.fenreren.dstore.widget.recycleview.NestRecyclerView;

public class VIPCardExplainActivity$$ViewBinder<T extends VIPCardExplainActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the root the finder searches; the target fields are assigned directly from this
     * class, so they cannot be private.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.expProgress = finder.castView((View) finder.findRequiredView(source, R.id.exp_progress, "field 'expProgress'"), R.id.exp_progress, "field 'expProgress'");
        target.conditionTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.condition_title_tv, "field 'conditionTitleTv'"), R.id.condition_title_tv, "field 'conditionTitleTv'");
        target.conditionTv = finder.castView((View) finder.findRequiredView(source, R.id.condition_tv, "field 'conditionTv'"), R.id.condition_tv, "field 'conditionTv'");
        target.discountNameTv = finder.castView((View) finder.findRequiredView(source, R.id.discount_name_tv, "field 'discountNameTv'"), R.id.discount_name_tv, "field 'discountNameTv'");
        target.recyclerView =  finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.viewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.llDot = finder.castView((View) finder.findRequiredView(source, R.id.ll_dot, "field 'llDot'"), R.id.ll_dot, "field 'llDot'");
    }

    /**
     * Must cover exactly the fields that bind sets; any field added to bind needs a matching null
     * here.
     */
    @Override public void unbind(T target) {
        target.expProgress = null;
        target.conditionTitleTv = null;
        target.conditionTv = null;
        target.discountNameTv = null;
        target.recyclerView = null;
        target.viewpager = null;
        target.llDot = null;
    }
}
