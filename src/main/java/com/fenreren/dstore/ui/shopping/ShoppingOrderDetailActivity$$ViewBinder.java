/*
 * Copies the order-detail screen's views into the activity's fields. bind looks up each view by
 * its resource id in the given source, casts it to the field's type and stores it; unbind sets the
 * same thirteen fields back to null. ButterKnife.bind in the activity runs bind, so the layout
 * must already be set when that call is made. Every lookup uses findRequiredView, so a layout
 * lacking any of these ids makes binding fail instead of leaving a field null.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.widget.Anticlockwise;

public class ShoppingOrderDetailActivity$$ViewBinder<T extends com.fenreren.dstore.ui.shopping.ShoppingOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text passed with each lookup names the target field and appears only in the error
   * raised when a view is missing or has the wrong type. castView casts to the field's declared
   * type, so a layout view of another class, for example a plain TextView under R.id.comment
   * (declared here as a Button), fails at this point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.consignee, "field 'consignee'");
    target.consignee = finder.castView(view, R.id.consignee, "field 'consignee'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.shop_name, "field 'shopName'");
    target.shopName = finder.castView(view, R.id.shop_name, "field 'shopName'");
    view = finder.findRequiredView(source, R.id.shop_layout, "field 'shopLayout'");
    target.shopLayout = finder.castView(view, R.id.shop_layout, "field 'shopLayout'");
    view = finder.findRequiredView(source, R.id.goods_count, "field 'goodsCount'");
    target.goodsCount = finder.castView(view, R.id.goods_count, "field 'goodsCount'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
    target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
    view = finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.comment = finder.castView(view, R.id.comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_payMethod, "field 'tvPayMethod'");
    target.tvPayMethod = finder.castView(view, R.id.tv_payMethod, "field 'tvPayMethod'");
    view = finder.findRequiredView(source, R.id.discount_style, "field 'discountStyle'");
    target.discountStyle = finder.castView(view, R.id.discount_style, "field 'discountStyle'");
    view = finder.findRequiredView(source, R.id.remain_time, "field 'remainTime'");
    target.remainTime = finder.castView(view, R.id.remain_time, "field 'remainTime'");
    view = finder.findRequiredView(source, R.id.exchange_state, "field 'exchangeState'");
    target.exchangeState = finder.castView(view, R.id.exchange_state, "field 'exchangeState'");
  }

  /**
   * Releasing the references lets the views be collected once the screen is gone; unbind only
   * clears the fields and does not touch the views themselves.
   */
  @Override public void unbind(T target) {
    target.consignee = null;
    target.phone = null;
    target.address = null;
    target.shopName = null;
    target.shopLayout = null;
    target.goodsCount = null;
    target.totalPrice = null;
    target.comment = null;
    target.remark = null;
    target.tvPayMethod = null;
    target.discountStyle = null;
    target.remainTime = null;
    target.exchangeState = null;
  }
}
