/*
 * Connects a BusinessPayItemFragment to the views of its inflated layout through ButterKnife's
 * Finder. bind looks up each required view by resource id, casts it to the type of the matching
 * fragment field and stores it there, and attaches click listeners to four views. unbind later
 * clears every field that bind filled, so the fragment drops its view references. The confirm
 * button only gets a listener and has no field to clear. bind must run before the fragment touches
 * any of these fields, and the description strings it passes appear in the failure raised when a
 * view is absent or of the wrong type.
 */
package com.fenreren.dstore.ui.business.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

/**
 * T is bounded by BusinessPayItemFragment so that bind and unbind can write the fragment's
 * package-visible view fields directly.
 */
public class BusinessPayItemFragment$$ViewBinder<T extends BusinessPayItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds only the most recent lookup, so each setOnClickListener below has to follow its
    // own find call to reach the intended view.
    View view;
    // findRequiredView fails with the description text when the id is not found under source, so
    // every one of these views has to exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.business_image_shop_logo, "field 'businessImageShopLogo'");
    target.businessImageShopLogo = finder.castView(view, R.id.business_image_shop_logo, "field 'businessImageShopLogo'");
    view = finder.findRequiredView(source, R.id.business_text_shop_name, "field 'businessTextShopName'");
    target.businessTextShopName = finder.castView(view, R.id.business_text_shop_name, "field 'businessTextShopName'");
    view = finder.findRequiredView(source, R.id.business_text_shop_address, "field 'businessTextShopAddress'");
    target.businessTextShopAddress = finder.castView(view, R.id.business_text_shop_address, "field 'businessTextShopAddress'");
    view = finder.findRequiredView(source, R.id.business_text_shop_phone, "field 'businessTextShopPhone'");
    target.businessTextShopPhone = finder.castView(view, R.id.business_text_shop_phone, "field 'businessTextShopPhone'");
    view = finder.findRequiredView(source, R.id.business_text_shop_amount, "field 'businessTextShopAmount'");
    target.businessTextShopAmount = finder.castView(view, R.id.business_text_shop_amount, "field 'businessTextShopAmount'");
    view = finder.findRequiredView(source, R.id.business_pay_type_text, "field 'businessPayTypeText'");
    target.businessPayTypeText = finder.castView(view, R.id.business_pay_type_text, "field 'businessPayTypeText'");
    // The description names both the field and onClick because this row gets a field and a
    // listener; the VIP row further down is given a listener of this same class.
    view = finder.findRequiredView(source, R.id.store_select_layout, "field 'storeSelectLayout' and method 'onClick'");
    target.storeSelectLayout = finder.castView(view, R.id.store_select_layout, "field 'storeSelectLayout'");
    view.setOnClickListener(new PayItemStoreVipClickListener(this,target));
    view = finder.findRequiredView(source, R.id.store_select, "field 'storeSelect'");
    target.storeSelect = finder.castView(view, R.id.store_select, "field 'storeSelect'");
    view = finder.findRequiredView(source, R.id.discount_value, "field 'discountValue'");
    target.discountValue = finder.castView(view, R.id.discount_value, "field 'discountValue'");
    view = finder.findRequiredView(source, R.id.actual_pay, "field 'actualPay'");
    target.actualPay = finder.castView(view, R.id.actual_pay, "field 'actualPay'");
    view = finder.findRequiredView(source, R.id.pay_type2, "field 'payType2'");
    target.payType2 = finder.castView(view, R.id.pay_type2, "field 'payType2'");
    // The id here is content_view while the field is ticketView, so this pairing has to be kept if
    // either name changes.
    view = finder.findRequiredView(source, R.id.content_view, "field 'ticketView'");
    target.ticketView = finder.castView(view, R.id.content_view, "field 'ticketView'");
    view = finder.findRequiredView(source, R.id.preferential_way_tv, "field 'preferentialWayTv'");
    target.preferentialWayTv = finder.castView(view, R.id.preferential_way_tv, "field 'preferentialWayTv'");
    view = finder.findRequiredView(source, R.id.pay_type3, "field 'payType3'");
    target.payType3 = finder.castView(view, R.id.pay_type3, "field 'payType3'");
    view = finder.findRequiredView(source, R.id.use_rule, "field 'useRuleTxt'");
    target.useRuleTxt = finder.castView(view, R.id.use_rule, "field 'useRuleTxt'");
    view = finder.findRequiredView(source, R.id.card_img_iv, "field 'cardImgIv'");
    target.cardImgIv = finder.castView(view, R.id.card_img_iv, "field 'cardImgIv'");
    // Like the store row above, the VIP row, the ticket row and the confirm button each get a
    // listener that leads to onClick.
    view = finder.findRequiredView(source, R.id.vip_preferential_ll, "field 'vipPreferentialLl' and method 'onClick'");
    target.vipPreferentialLl = finder.castView(view, R.id.vip_preferential_ll, "field 'vipPreferentialLl'");
    view.setOnClickListener(new PayItemStoreVipClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ticket_ll, "field 'ticketLl' and method 'onClick'");
    target.ticketLl = finder.castView(view, R.id.ticket_ll, "field 'ticketLl'");
    view.setOnClickListener(new PayItemTicketClickListener(this,target));
    view = finder.findRequiredView(source, R.id.vip_preferential_value_tv, "field 'vipPreferentialValueTv'");
    target.vipPreferentialValueTv = finder.castView(view, R.id.vip_preferential_value_tv, "field 'vipPreferentialValueTv'");
    // The confirm button is found but never stored in a field, so only its listener is set and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.business_button_shop_comfirm, "method 'onClick'");
    view.setOnClickListener(new PayItemConfirmClickListener(this,target));
  }

  /**
   * Sets all nineteen fields filled by bind back to null; the listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.businessImageShopLogo = null;
    target.businessTextShopName = null;
    target.businessTextShopAddress = null;
    target.businessTextShopPhone = null;
    target.businessTextShopAmount = null;
    target.businessPayTypeText = null;
    target.storeSelectLayout = null;
    target.storeSelect = null;
    target.discountValue = null;
    target.actualPay = null;
    target.payType2 = null;
    target.ticketView = null;
    target.preferentialWayTv = null;
    target.payType3 = null;
    target.useRuleTxt = null;
    target.cardImgIv = null;
    target.vipPreferentialLl = null;
    target.ticketLl = null;
    target.vipPreferentialValueTv = null;
  }
}
