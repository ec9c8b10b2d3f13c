/*
 * Wires a SignListActivity to its layout. bind looks up the title text, the list and the swipe
 * layout by id, casts them into the target's fields, and attaches a SignListClickListener to the
 * back image. findRequiredView fails if any of these ids is absent from the inflated view.
 */
package com.fenreren.dstore.ui.activitys;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class SignListActivity$$ViewBinder<T extends SignListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.topbarTitleTxt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        target.personRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.personRv, "field 'personRv'"), R.id.personRv, "field 'personRv'");
        target.refreshLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'refreshLayout'"), R.id.swipeLayout, "field 'refreshLayout'");
        ((View) finder.findRequiredView(source, R.id.topbar_back_img, "method 'onViewClicked'")).setOnClickListener(new SignListClickListener(this, target));
    }

    /**
     * Clears the three view fields so the activity no longer holds them; the back image's click
     * listener stays in place.
     */
    @Override
    public void unbind(T target) {
        target.topbarTitleTxt = null;
        target.personRv = null;
        target.refreshLayout = null;
    }

}
