/*
 * Binds the menu picture screen's skip button, pager and page-number label to the activity, and
 * hooks the button's click to MenuPicSkipClickHandler. unbind nulls the three fields and leaves
 * the button's listener in place.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.PhotoViewpager;

public class Business_MenuPicActivity$$ViewBinder<T extends Business_MenuPicActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.topbar_skip_btn, "field 'topbarSkipBtn' and method 'ontopbar_skip_btn'");
        target.topbarSkipBtn = finder.castView(view, R.id.topbar_skip_btn, "field 'topbarSkipBtn'");
        // The listener is set on the same view just stored in topbarSkipBtn, so the field and the
        // handler refer to one button.
        view.setOnClickListener(new MenuPicSkipClickHandler(this,target));
        view = finder.findRequiredView(source, R.id.menupic_vp, "field 'menupicVp'");
        target.menupicVp = finder.castView(view, R.id.menupic_vp, "field 'menupicVp'");
        view = finder.findRequiredView(source, R.id.pager_number, "field 'pagerNumber'");
        target.pagerNumber = finder.castView(view, R.id.pager_number, "field 'pagerNumber'");
    }

    @Override public void unbind(T target) {
        target.topbarSkipBtn = null;
        target.menupicVp = null;
        target.pagerNumber = null;
    }
}
