/*
 * Copies seven views of a VIPCouponActivity layout into that activity's fields and attaches click
 * listeners to two of them. Each lookup goes through findRequiredView and castView, which fail
 * with the quoted description if the id is missing or the view has another type. unbind sets the
 * same seven fields back to null.
 */
package com.fenreren.dstore.ui.card;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.fenreren.dstore.R;

public class VIPCouponActivity$$ViewBinder<T extends VIPCouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for the two clickable views, so each is looked up once, cast into its
        // field and given a listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = finder.castView(view, R.id.back_layout, "field 'backLayout'");
        // The listener is built with this binder and the target activity and is attached only to
        // back_layout.
        view.setOnClickListener(new CouponBackClickListener(this, target));
        target.topbarTitleTxt = finder.castView((View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.vp_recruit, "field 'viewPager'"), R.id.vp_recruit, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.ll_order, "field 'orderBy' and method 'onViewClickedOrder'");
        target.orderBy = finder.castView(view, R.id.ll_order, "field 'orderBy'");
        // ll_order gets its own listener in the same way, built with the same binder and target.
        view.setOnClickListener(new CouponOrderClickListener(this, target));
        target.tvOrderType = finder.castView((View) finder.findRequiredView(source, R.id.tv_order_type, "field 'tvOrderType'"), R.id.tv_order_type, "field 'tvOrderType'");
        target.ivArrow = finder.castView((View) finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'"), R.id.iv_arrow, "field 'ivArrow'");
    }

    /**
     * Clears the seven fields only; the click listeners set in bind stay on their views.
     */
    @Override public void unbind(T target) {
        target.backLayout = null;
        target.topbarTitleTxt = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.orderBy = null;
        target.tvOrderType = null; 
        target.ivArrow = null;
    }
}
