/*
 * Connects ActDetailFragment's view fields to an inflated layout. bind looks up each view by
 * resource id in source, casts it to the field's type and stores it on the target. For seven ids
 * it also installs a debounced click listener that forwards to target.onViewClicked. unbind clears
 * the same twenty-one fields but leaves the listeners on the views. bind has to run before the
 * fragment touches any of these fields; the fragment reaches it through ButterKnife.bind(this,
 * rootView) in onCreateView and reaches unbind through ButterKnife.unbind(this) in onDestroyView.
 */
package com.fenreren.dstore.ui.activitys;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.fenreren.dstore.R;

public class ActDetailFragment$$ViewBinder<T extends ActDetailFragment> implements ViewBinder<T> {
  /**
   * source is the object handed to ButterKnife.bind; here it is the fragment's inflated root view,
   * and finder searches it by id.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener is attached right after its own
    // lookup, before view is overwritten by the next one.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error, so a layout lacking any of these ids fails at bind time rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.act_detail_title, "field 'titleTxt'");
    // castView checks the found view against the field's declared type, a TextView here, and fails
    // with the same description if the layout uses another view class.
    target.titleTxt = finder.castView(view, R.id.act_detail_title, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.act_detail_time, "field 'timeTxt'");
    target.timeTxt = finder.castView(view, R.id.act_detail_time, "field 'timeTxt'");
    view = finder.findRequiredView(source, R.id.act_detail_seen, "field 'seenTxt'");
    target.seenTxt = finder.castView(view, R.id.act_detail_seen, "field 'seenTxt'");
    view = finder.findRequiredView(source, R.id.act_detail_pic, "field 'picImg'");
    target.picImg = finder.castView(view, R.id.act_detail_pic, "field 'picImg'");
    view = finder.findRequiredView(source, R.id.act_detail_pic_seen, "field 'picNumTxt'");
    target.picNumTxt = finder.castView(view, R.id.act_detail_pic_seen, "field 'picNumTxt'");
    view = finder.findRequiredView(source, R.id.act_detail_last, "field 'lastTimeTxt'");
    target.lastTimeTxt = finder.castView(view, R.id.act_detail_last, "field 'lastTimeTxt'");
    view = finder.findRequiredView(source, R.id.act_detail_address, "field 'addressTxt'");
    target.addressTxt = finder.castView(view, R.id.act_detail_address, "field 'addressTxt'");
    view = finder.findRequiredView(source, R.id.act_detail_sign_number, "field 'signNumTxt'");
    target.signNumTxt = finder.castView(view, R.id.act_detail_sign_number, "field 'signNumTxt'");
    view = finder.findRequiredView(source, R.id.act_detail_sign_yet_num, "field 'signYetNumTxt'");
    target.signYetNumTxt = finder.castView(view, R.id.act_detail_sign_yet_num, "field 'signYetNumTxt'");
    // This id feeds both a field and a click handler, which is why the lookup description names
    // both.
    view = finder.findRequiredView(source, R.id.act_detail_sign_people_layout, "field 'signPeopleLayout' and method 'onViewClicked'");
    target.signPeopleLayout = finder.castView(view, R.id.act_detail_sign_people_layout, "field 'signPeopleLayout'");
    // DebouncingOnClickListener ignores clicks while a previous click's reset is still pending on
    // the main thread, so a quick double tap calls onViewClicked once; the guard is shared across
    // all debounced views, so it also blocks a tap on a second button in that window.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The clicked view itself is passed on, and onViewClicked tells the seven targets apart
          // by its id.
          target.onViewClicked(p0);
        }
      });
    // The two RecyclerViews get no listener here; taps on recommendation items are handled by the
    // adapter listener the fragment sets in initViews.
    view = finder.findRequiredView(source, R.id.act_detail_people_rv, "field 'signPeopleRv'");
    target.signPeopleRv = finder.castView(view, R.id.act_detail_people_rv, "field 'signPeopleRv'");
    view = finder.findRequiredView(source, R.id.act_detail_recommend_rv, "field 'recommendRv'");
    target.recommendRv = finder.castView(view, R.id.act_detail_recommend_rv, "field 'recommendRv'");
    view = finder.findRequiredView(source, R.id.act_detail_help_layout, "field 'helpLayout' and method 'onViewClicked'");
    target.helpLayout = finder.castView(view, R.id.act_detail_help_layout, "field 'helpLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_detail_collect_layout, "field 'collectLayout' and method 'onViewClicked'");
    target.collectLayout = finder.castView(view, R.id.act_detail_collect_layout, "field 'collectLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_detail_to_sign, "field 'toSignBtn' and method 'onViewClicked'");
    target.toSignBtn = finder.castView(view, R.id.act_detail_to_sign, "field 'toSignBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.collect_img, "field 'collectImg'");
    target.collectImg = finder.castView(view, R.id.collect_img, "field 'collectImg'");
    view = finder.findRequiredView(source, R.id.act_detail_sign_limit_number, "field 'actDetailSignLimitNumber'");
    target.actDetailSignLimitNumber = finder.castView(view, R.id.act_detail_sign_limit_number, "field 'actDetailSignLimitNumber'");
    view = finder.findRequiredView(source, R.id.collect_text, "field 'collectText'");
    target.collectText = finder.castView(view, R.id.collect_text, "field 'collectText'");
    // address_layout, more_pic_layout and act_pic_layout have no field in the fragment, so only
    // their click listeners are set and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.address_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.more_pic_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_pic_layout, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every bound field so the fragment stops holding views after its view is destroyed; the
   * click listeners stay attached to the old views.
   */
  @Override
  public void unbind(T target) {
    target.titleTxt = null;
    target.timeTxt = null;
    target.seenTxt = null;
    target.picImg = null;
    target.picNumTxt = null;
    target.lastTimeTxt = null;
    target.addressTxt = null;
    target.signNumTxt = null;
    target.signYetNumTxt = null;
    target.signPeopleLayout = null;
    target.signPeopleRv = null;
    target.recommendRv = null;
    target.helpLayout = null;
    target.collectLayout = null;
    target.toSignBtn = null;
    target.bottomLayout = null;
    target.contentLayout = null;
    target.webView = null;
    target.collectImg = null;
    target.actDetailSignLimitNumber = null;
    target.collectText = null;
  }
}
