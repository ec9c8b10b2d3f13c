/*
 * Connects the payment result screen's layout views to the activity's fields and click handling
 * for ButterKnife. bind looks up each view by id in the given source, casts it to the field's type
 * and stores it on the target. A missing view or a wrong type fails at that lookup or cast, and
 * the quoted description labels the error. Four views get a listener that forwards each click to
 * the target's single onClick, which tells them apart by view id. unbind then clears the view
 * fields, but it leaves the click listeners on the views.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.RatingBar;

/**
 * T is bounded by the activity so that the binder, which sits in the same package, can write the
 * activity's package-visible fields; a subclass has its inherited fields filled the same way.
 */
public class BusinessPaySuccessActivity$$ViewBinder<T extends BusinessPaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are searched for in source, in the way finder decides. target is final so that the
   * anonymous listeners below can capture it and call back into it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair does a required lookup, then a checked cast to the field's declared type. The
    // quoted strings only label errors and play no part in which view is bound.
    view = finder.findRequiredView(source, R.id.business_comment_gridview, "field 'business_comment_gridview'");
    target.business_comment_gridview = (GridView) finder.castView(view, R.id.business_comment_gridview, "field 'business_comment_gridview'");
    view = finder.findRequiredView(source, R.id.seller_txt, "field 'sellerTxt'");
    target.sellerTxt = (TextView) finder.castView(view, R.id.seller_txt, "field 'sellerTxt'");
    view = finder.findRequiredView(source, R.id.business_edit_comment_content, "field 'business_edit_comment_content'");
    target.business_edit_comment_content = (EditText) finder.castView(view, R.id.business_edit_comment_content, "field 'business_edit_comment_content'");
    view = finder.findRequiredView(source, R.id.seller_iv, "field 'sellerIv'");
    target.sellerIv = (ImageView) finder.castView(view, R.id.seller_iv, "field 'sellerIv'");
    view = finder.findRequiredView(source, R.id.environment_startbar, "field 'environmentStartbar'");
    target.environmentStartbar = (RatingBar) finder.castView(view, R.id.environment_startbar, "field 'environmentStartbar'");
    view = finder.findRequiredView(source, R.id.service_startbar, "field 'serviceStartbar'");
    target.serviceStartbar = (RatingBar) finder.castView(view, R.id.service_startbar, "field 'serviceStartbar'");
    view = finder.findRequiredView(source, R.id.taste_startbar, "field 'tasteStartbar'");
    target.tasteStartbar = (RatingBar) finder.castView(view, R.id.taste_startbar, "field 'tasteStartbar'");
    // The ticketLl field is filled from the content_view id, not from an id that matches its name,
    // so renaming that layout id breaks this lookup.
    view = finder.findRequiredView(source, R.id.content_view, "field 'ticketLl'");
    target.ticketLl = (LinearLayout) finder.castView(view, R.id.content_view, "field 'ticketLl'");
    view = finder.findRequiredView(source, R.id.get_coupon_txt, "field 'getCouponTxt'");
    target.getCouponTxt = (TextView) finder.castView(view, R.id.get_coupon_txt, "field 'getCouponTxt'");
    view = finder.findRequiredView(source, R.id.coupon_content_view, "field 'couponContentView'");
    target.couponContentView = (LinearLayout) finder.castView(view, R.id.coupon_content_view, "field 'couponContentView'");
    view = finder.findRequiredView(source, R.id.pay_money_txt, "field 'payMoneyTxt'");
    target.payMoneyTxt = (TextView) finder.castView(view, R.id.pay_money_txt, "field 'payMoneyTxt'");
    view = finder.findRequiredView(source, R.id.card_tv, "field 'cardTv'");
    target.cardTv = (TextView) finder.castView(view, R.id.card_tv, "field 'cardTv'");
    view = finder.findRequiredView(source, R.id.card_iv, "field 'cardIv'");
    target.cardIv = (ImageView) finder.castView(view, R.id.card_iv, "field 'cardIv'");
    view = finder.findRequiredView(source, R.id.card_rl, "field 'cardRl'");
    target.cardRl = (LinearLayout) finder.castView(view, R.id.card_rl, "field 'cardRl'");
    // This view both fills a field and gets a listener, so its description names the field and the
    // method, and a failed lookup reports both uses.
    view = finder.findRequiredView(source, R.id.business_comment_publish, "field 'businessCommentPublish' and method 'onClick'");
    target.businessCommentPublish = (Button) finder.castView(view, R.id.business_comment_publish, "field 'businessCommentPublish'");
    // The listener is set on the found view itself, so clicks still reach target.onClick after
    // unbind has set the field to null.
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View arg0) {
            target.onClick(arg0);
          }
        });
    view = finder.findRequiredView(source, R.id.store_logo, "field 'storeLogo'");
    target.storeLogo = (ImageView) finder.castView(view, R.id.store_logo, "field 'storeLogo'");
    view = finder.findRequiredView(source, R.id.card_name, "field 'cardName'");
    target.cardName = (TextView) finder.castView(view, R.id.card_name, "field 'cardName'");
    view = finder.findRequiredView(source, R.id.discount_util_tv, "field 'discountUtilTv'");
    target.discountUtilTv = (TextView) finder.castView(view, R.id.discount_util_tv, "field 'discountUtilTv'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = (TextView) finder.castView(view, R.id.unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.user_condition, "field 'userCondition'");
    target.userCondition = (TextView) finder.castView(view, R.id.user_condition, "field 'userCondition'");
    view = finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'");
    target.dateTv = (TextView) finder.castView(view, R.id.date_tv, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.store_name_txt, "field 'storeNameTxt'");
    target.storeNameTxt = (TextView) finder.castView(view, R.id.store_name_txt, "field 'storeNameTxt'");
    view = finder.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = (Button) finder.castView(view, R.id.share_btn, "field 'shareBtn'");
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View arg0) {
            target.onClick(arg0);
          }
        });
    view = finder.findRequiredView(source, R.id.check_btn, "field 'checkBtn' and method 'onClick'");
    target.checkBtn = (Button) finder.castView(view, R.id.check_btn, "field 'checkBtn'");
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View arg0) {
            target.onClick(arg0);
          }
        });
    // arrow_down_iv is looked up only to attach a listener and has no field on the target, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.arrow_down_iv, "method 'onClick'");
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(View arg0) {
            target.onClick(arg0);
          }
        });
  }

  /**
   * Sets to null, in the same order, the 24 fields that bind assigned. The listeners stay on the
   * views and keep a reference to the target.
   */
  @Override public void unbind(T target) {
    target.business_comment_gridview = null;
    target.sellerTxt = null;
    target.business_edit_comment_content = null;
    target.sellerIv = null;
    target.environmentStartbar = null;
    target.serviceStartbar = null;
    target.tasteStartbar = null;
    target.ticketLl = null;
    target.getCouponTxt = null;
    target.couponContentView = null;
    target.payMoneyTxt = null;
    target.cardTv = null;
    target.cardIv = null;
    target.cardRl = null;
    target.businessCommentPublish = null;
    target.storeLogo = null;
    target.cardName = null;
    target.discountUtilTv = null;
    target.unit = null;
    target.userCondition = null;
    target.dateTv = null;
    target.storeNameTxt = null;
    target.shareBtn = null;
    target.checkBtn = null;
  }
}
