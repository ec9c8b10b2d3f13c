/*
 * Binds the personal-center fragment's view fields to views in its inflated layout, and sends taps
 * on thirteen of them to the fragment's onViewClicked. bind looks up each view by id in the root
 * view, casts it into the matching field, and for clickable views attaches a debouncing listener
 * that forwards the view. unbind clears the same seventeen fields. bind must run after the layout
 * is inflated and before any field is read. unbind pairs with it once the fragment's view is
 * destroyed, so the fragment does not keep views it no longer shows.
 */
package com.fenreren.dstore.ui.system.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

/**
 * The type bound lets one binder serve the fragment and its subclasses. The fields it writes must
 * be reachable from this package, because they are assigned directly and not through setters.
 */
public class MainPersonalFragmemt$$ViewBinder<T extends MainPersonalFragmemt> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind. findRequiredView throws when an id is
   * absent from that layout, so a layout without one of these ids fails here rather than leaving a
   * null field. The quoted descriptions only name the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call attaches to the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = finder.castView(view, R.id.back_btn, "field 'backBtn'");
    // The debouncing listener ignores a click that arrives while an earlier one is still pending
    // on the main thread, so a quick double tap opens one screen instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Each listener passes the tapped view through unchanged, so onViewClicked must tell the
      // sources apart by view id.
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.topbar_skip_btn, "field 'topbarSkipBtn' and method 'onViewClicked'");
    target.topbarSkipBtn = finder.castView(view, R.id.topbar_skip_btn, "field 'topbarSkipBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right-hand text and the top bar layout are likewise bound without listeners. The top bar
    // id is also the one the fragment pads for the status bar.
    view = finder.findRequiredView(source, R.id.topbar_right_tv, "field 'topbarRightTv'");
    target.topbarRightTv = finder.castView(view, R.id.topbar_right_tv, "field 'topbarRightTv'");
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.text_user_name, "field 'textUserName' and method 'onViewClicked'");
    target.textUserName = finder.castView(view, R.id.text_user_name, "field 'textUserName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mobile text is display-only; of the user rows only the name and the icon react to taps.
    view = finder.findRequiredView(source, R.id.text_user_mobile, "field 'textUserMobile'");
    target.textUserMobile = finder.castView(view, R.id.text_user_mobile, "field 'textUserMobile'");
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onViewClicked'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_my_bill, "field 'imageMyBill' and method 'onViewClicked'");
    target.imageMyBill = finder.castView(view, R.id.image_my_bill, "field 'imageMyBill'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_my_activity, "field 'imageMyActivity' and method 'onViewClicked'");
    target.imageMyActivity = finder.castView(view, R.id.image_my_activity, "field 'imageMyActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_my_resume, "field 'imageMyResume' and method 'onViewClicked'");
    target.imageMyResume = finder.castView(view, R.id.image_my_resume, "field 'imageMyResume'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_my_order, "field 'imageMyOrder' and method 'onViewClicked'");
    target.imageMyOrder = finder.castView(view, R.id.image_my_order, "field 'imageMyOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_shipping_address, "field 'textShippingAddress' and method 'onViewClicked'");
    target.textShippingAddress = finder.castView(view, R.id.text_shipping_address, "field 'textShippingAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_activity_collection, "field 'textActivityCollection' and method 'onViewClicked'");
    target.textActivityCollection = finder.castView(view, R.id.text_activity_collection, "field 'textActivityCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_suguesstion_feedback, "field 'textSuguesstionFeedBack' and method 'onViewClicked'");
    target.textSuguesstionFeedBack = finder.castView(view, R.id.text_suguesstion_feedback, "field 'textSuguesstionFeedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_about_us, "field 'textAboutUs' and method 'onViewClicked'");
    target.textAboutUs = finder.castView(view, R.id.text_about_us, "field 'textAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_coupons, "field 'textCoupons' and method 'onViewClicked'");
    target.textCoupons = finder.castView(view, R.id.text_coupons, "field 'textCoupons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here. The listeners set in bind stay attached to their views, and
   * any later click would still reach onViewClicked if such a view were still shown.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.titleTv = null;
    target.topbarSkipBtn = null;
    target.topbarRightTv = null;
    target.topbar = null;
    target.textUserName = null;
    target.textUserMobile = null;
    target.userIcon = null;
    target.imageMyBill = null;
    target.imageMyActivity = null;
    target.imageMyResume = null;
    target.imageMyOrder = null;
    target.textShippingAddress = null;
    target.textActivityCollection = null;
    target.textSuguesstionFeedBack = null;
    target.textAboutUs = null;
    target.textCoupons = null;
  }
}
