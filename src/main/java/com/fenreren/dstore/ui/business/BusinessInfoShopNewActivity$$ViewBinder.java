/*
 * Connects the view fields of BusinessInfoShopNewActivity to views in its layout and attaches
 * check and click listeners, implementing ButterKnife's ViewBinder. bind looks up each id with
 * findRequiredView, casts the view to the field's type and stores it. For the four radio buttons
 * and the eight clickable views it also installs a listener built from this binder and the target.
 * unbind clears the same 48 fields so the activity no longer holds the views; it does not touch
 * the listeners set on the views.
 */
package com.fenreren.dstore.ui.business;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

/**
 * T is bounded by BusinessInfoShopNewActivity so bind and unbind can write the activity's
 * package-private fields directly. For that access this class must stay in the activity's package.
 */
public class BusinessInfoShopNewActivity$$ViewBinder<T extends BusinessInfoShopNewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root the Finder searches; the activity passes itself. findRequiredView fails,
     * quoting the description string, when an id is absent. No lookup here is optional, so every
     * one of these ids must exist in the inflated layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This is the plain pattern: find the view, then let castView convert it to the declared
        // field type. castView reuses the same id and description when the view is of the wrong
        // class.
        target.topbarBackImg = finder.castView((View) finder.findRequiredView(source, R.id.topbar_back_img, "field 'topbarBackImg'"), R.id.topbar_back_img, "field 'topbarBackImg'");
        target.topbarBackTxt = finder.castView((View) finder.findRequiredView(source, R.id.topbar_back_txt, "field 'topbarBackTxt'"), R.id.topbar_back_txt, "field 'topbarBackTxt'");
        target.backLayout = finder.castView((View) finder.findRequiredView(source, R.id.back_layout, "field 'backLayout'"), R.id.back_layout, "field 'backLayout'");
        target.topbarTitleImg = finder.castView((View) finder.findRequiredView(source, R.id.topbar_title_img, "field 'topbarTitleImg'"), R.id.topbar_title_img, "field 'topbarTitleImg'");
        target.topbarTitleTxt = finder.castView((View) finder.findRequiredView(source, R.id.topbar_title_txt, "field 'topbarTitleTxt'"), R.id.topbar_title_txt, "field 'topbarTitleTxt'");
        target.topbarRightImg = finder.castView((View) finder.findRequiredView(source, R.id.topbar_right_img, "field 'topbarRightImg'"), R.id.topbar_right_img, "field 'topbarRightImg'");
        target.topbarRightTxt = finder.castView((View) finder.findRequiredView(source, R.id.topbar_right_txt, "field 'topbarRightTxt'"), R.id.topbar_right_txt, "field 'topbarRightTxt'");
        target.rightBtnLayout = finder.castView((View) finder.findRequiredView(source, R.id.right_btn_layout, "field 'rightBtnLayout'"), R.id.right_btn_layout, "field 'rightBtnLayout'");
        // The field name and the id name need not match. For example, nestedScrollView comes from
        // R.id.nestedscrollview and topbarLaout from R.id.top_layout, so the id passed here is
        // what picks the view.
        target.nestedScrollView = finder.castView((View) finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedScrollView'"), R.id.nestedscrollview, "field 'nestedScrollView'");
        target.recycleView = finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'recycleView'"), R.id.recycle_view, "field 'recycleView'");
        target.topbarLaout = finder.castView((View) finder.findRequiredView(source, R.id.top_layout, "field 'topbarLaout'"), R.id.top_layout, "field 'topbarLaout'");
        target.radioGroup = finder.castView((View) finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'"), R.id.radio_group, "field 'radioGroup'");
        target.radioGroupInner = finder.castView((View) finder.findRequiredView(source, R.id.radio_group_inner, "field 'radioGroupInner'"), R.id.radio_group_inner, "field 'radioGroupInner'");
        // From here on, the local view is reused for any view that also needs a listener: it is
        // found once, cast for the field, then given the listener. The description names both the
        // field and the method, so an error for a missing id mentions both.
        View view = (View) finder.findRequiredView(source, R.id.radio_chiep_inner, "field 'radioDiscountInner' and method 'onChecked'");
        // The explicit RadioButton cast types the result, because it comes through the raw View
        // local. The CompoundButton cast on the next line is what setOnCheckedChangeListener
        // requires.
        target.radioDiscountInner = (RadioButton) finder.castView(view, R.id.radio_chiep_inner, "field 'radioDiscountInner'");
        ((CompoundButton) view).setOnCheckedChangeListener(new ShopInfoCheckChangeListener(this, target));
        // Each of the four radio buttons gets its own listener object, and all four descriptions
        // name onChecked. Their ids are the four listed in the activity's @OnCheckedChanged
        // annotation.
        view = (View) finder.findRequiredView(source, R.id.radio_comment_inner, "field 'radioCommentInner' and method 'onChecked'");
        target.radioCommentInner = (RadioButton) finder.castView(view, R.id.radio_comment_inner, "field 'radioCommentInner'");
        ((CompoundButton) view).setOnCheckedChangeListener(new ShopInfoCheckToggleListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.radio_chiep, "field 'radioDiscount' and method 'onChecked'");
        target.radioDiscount = (RadioButton) finder.castView(view, R.id.radio_chiep, "field 'radioDiscount'");
        ((CompoundButton) view).setOnCheckedChangeListener(new ShopInfoCheckSwitchListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.radio_comment, "field 'radioComment' and method 'onChecked'");
        target.radioComment = (RadioButton) finder.castView(view, R.id.radio_comment, "field 'radioComment'");
        ((CompoundButton) view).setOnCheckedChangeListener(new ShopInfoCheckStateListener(this, target));
        // The click bindings start here. Their ids are the eight listed in the activity's @OnClick
        // annotation, and each one gets a separate listener instance built from the binder and the
        // target.
        view = (View) finder.findRequiredView(source, R.id.rl_coment, "field 'rlComment' and method 'onViewClicked'");
        target.rlComment = (RelativeLayout) finder.castView(view, R.id.rl_coment, "field 'rlComment'");
        view.setOnClickListener(new ShopInfoClickAction(this, target));
        view = (View) finder.findRequiredView(source, R.id.linear_shop_information, "field 'linearShopInformation' and method 'onViewClicked'");
        target.linearShopInformation = (LinearLayout) finder.castView(view, R.id.linear_shop_information, "field 'linearShopInformation'");
        view.setOnClickListener(new ShopInfoClickHandler(this, target));
        // After the click bindings, plain lookups and click bindings alternate. Each lookup is
        // independent of the others, so their order does not change the result.
        target.textSellerName = finder.castView((View) finder.findRequiredView(source, R.id.text_seller_name, "field 'textSellerName'"), R.id.text_seller_name, "field 'textSellerName'");
        target.llSellerTag = finder.castView((View) finder.findRequiredView(source, R.id.ll_seller_tag, "field 'llSellerTag'"), R.id.ll_seller_tag, "field 'llSellerTag'");
        target.imageSellerCover = finder.castView((View) finder.findRequiredView(source, R.id.image_seller_cover, "field 'imageSellerCover'"), R.id.image_seller_cover, "field 'imageSellerCover'");
        target.textSellerImageCount = finder.castView((View) finder.findRequiredView(source, R.id.text_seller_image_count, "field 'textSellerImageCount'"), R.id.text_seller_image_count, "field 'textSellerImageCount'");
        // picLayout is stored as a FrameLayout, while the listener is attached through the uncast
        // View local.
        view = (View) finder.findRequiredView(source, R.id.pic_layout, "field 'picLayout' and method 'onViewClicked'");
        target.picLayout = (FrameLayout) finder.castView(view, R.id.pic_layout, "field 'picLayout'");
        view.setOnClickListener(new ShopInfoClickCallback(this, target));
        target.textSellerOpentime = finder.castView((View) finder.findRequiredView(source, R.id.text_seller_opentime, "field 'textSellerOpentime'"), R.id.text_seller_opentime, "field 'textSellerOpentime'");
        target.LinearSellerOpentime = finder.castView((View) finder.findRequiredView(source, R.id.linear_seller_opentime, "field 'LinearSellerOpentime'"), R.id.linear_seller_opentime, "field 'LinearSellerOpentime'");
        // textSellerAddress is both displayed text and a click target, so it is stored and also
        // wired. It shares its click handling with the shop_info_address view bound at the end.
        view = (View) finder.findRequiredView(source, R.id.text_seller_address, "field 'textSellerAddress' and method 'onViewClicked'");
        target.textSellerAddress = (TextView) finder.castView(view, R.id.text_seller_address, "field 'textSellerAddress'");
        view.setOnClickListener(new ShopInfoClickTrigger(this, target));
        view = (View) finder.findRequiredView(source, R.id.image_seller_phone, "field 'imageSellerPhone' and method 'onViewClicked'");
        target.imageSellerPhone = (ImageView) finder.castView(view, R.id.image_seller_phone, "field 'imageSellerPhone'");
        view.setOnClickListener(new ShopInfoClickDispatcher(this, target));
        target.textSellerUserProtocal = finder.castView((View) finder.findRequiredView(source, R.id.text_seller_user_protocal, "field 'textSellerUserProtocal'"), R.id.text_seller_user_protocal, "field 'textSellerUserProtocal'");
        target.llSellerRecommend = finder.castView((View) finder.findRequiredView(source, R.id.ll_seller_recommend, "field 'llSellerRecommend'"), R.id.ll_seller_recommend, "field 'llSellerRecommend'");
        target.horzontalSellerRecomend = finder.castView((View) finder.findRequiredView(source, R.id.horzontal_seller_recomend, "field 'horzontalSellerRecomend'"), R.id.horzontal_seller_recomend, "field 'horzontalSellerRecomend'");
        // ratingBar is the project's own RatingBar class, not the platform one. castView takes its
        // type from the field, so this file needs no import for it.
        target.ratingBar = finder.castView((View) finder.findRequiredView(source, R.id.ratingbar, "field 'ratingBar'"), R.id.ratingbar, "field 'ratingBar'");
        target.textPersonCost = finder.castView((View) finder.findRequiredView(source, R.id.text_person_cost, "field 'textPersonCost'"), R.id.text_person_cost, "field 'textPersonCost'");
        target.llHardWareFirst = finder.castView((View) finder.findRequiredView(source, R.id.ll_hardware_first, "field 'llHardWareFirst'"), R.id.ll_hardware_first, "field 'llHardWareFirst'");
        target.llHardWareSecond = finder.castView((View) finder.findRequiredView(source, R.id.ll_hardware_second, "field 'llHardWareSecond'"), R.id.ll_hardware_second, "field 'llHardWareSecond'");
        target.llHardwareThird = finder.castView((View) finder.findRequiredView(source, R.id.ll_hardware_thrid, "field 'llHardwareThird'"), R.id.ll_hardware_thrid, "field 'llHardwareThird'");
        target.imageHardwareFirst = finder.castView((View) finder.findRequiredView(source, R.id.image_hardware_first, "field 'imageHardwareFirst'"), R.id.image_hardware_first, "field 'imageHardwareFirst'");
        target.textHardwareFirst = finder.castView((View) finder.findRequiredView(source, R.id.text_hardware_first, "field 'textHardwareFirst'"), R.id.text_hardware_first, "field 'textHardwareFirst'");
        target.imageHardwareSecond = finder.castView((View) finder.findRequiredView(source, R.id.image_hardware_second, "field 'imageHardwareSecond'"), R.id.image_hardware_second, "field 'imageHardwareSecond'");
        target.textHardwareSecond = finder.castView((View) finder.findRequiredView(source, R.id.text_hardware_second, "field 'textHardwareSecond'"), R.id.text_hardware_second, "field 'textHardwareSecond'");
        target.imageHardwareThrid = finder.castView((View) finder.findRequiredView(source, R.id.image_hardware_thrid, "field 'imageHardwareThrid'"), R.id.image_hardware_thrid, "field 'imageHardwareThrid'");
        target.textHardwareThrid = finder.castView((View) finder.findRequiredView(source, R.id.text_hardware_thrid, "field 'textHardwareThrid'"), R.id.text_hardware_thrid, "field 'textHardwareThrid'");
        target.linearReduce = finder.castView((View) finder.findRequiredView(source, R.id.seller_linear_reduce, "field 'linearReduce'"), R.id.seller_linear_reduce, "field 'linearReduce'");
        target.sellerLableFirst = finder.castView((View) finder.findRequiredView(source, R.id.seller_lable_first, "field 'sellerLableFirst'"), R.id.seller_lable_first, "field 'sellerLableFirst'");
        target.sellerLableSecond = finder.castView((View) finder.findRequiredView(source, R.id.seller_lable_second, "field 'sellerLableSecond'"), R.id.seller_lable_second, "field 'sellerLableSecond'");
        target.sellerUserTitle = finder.castView((View) finder.findRequiredView(source, R.id.seller_user_title, "field 'sellerUserTitle'"), R.id.seller_user_title, "field 'sellerUserTitle'");
        // recommendLayout is cast to LinearLayout for its field, and its listener is attached
        // through the uncast View.
        view = (View) finder.findRequiredView(source, R.id.recommend_layout, "field 'recommendLayout' and method 'onViewClicked'");
        target.recommendLayout = (LinearLayout) finder.castView(view, R.id.recommend_layout, "field 'recommendLayout'");
        view.setOnClickListener(new ShopInfoClickResponder(this, target));
        // btnPay is always bound and wired here. Its visibility is decided later from the seller
        // data, so binding does not depend on whether it is shown.
        view = (View) finder.findRequiredView(source, R.id.pay_btn, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = (Button) finder.castView(view, R.id.pay_btn, "field 'btnPay'");
        // After this binding, shop_info_address is looked up only to attach a click listener. It
        // has no field, so unbind has nothing to clear for it.
        view.setOnClickListener(new ShopInfoClickReceiver(this, target));
        ((View) finder.findRequiredView(source, R.id.shop_info_address, "method 'onViewClicked'")).setOnClickListener(new ShopInfoClickObserver(this, target));
    }

    /**
     * unbind sets to null exactly the 48 fields that bind assigned, in the same order. It leaves
     * the listeners on the views untouched.
     */
    @Override
    public void unbind(T target) {
        target.topbarBackImg = null;
        target.topbarBackTxt = null;
        target.backLayout = null;
        target.topbarTitleImg = null;
        target.topbarTitleTxt = null;
        target.topbarRightImg = null;
        target.topbarRightTxt = null;
        target.rightBtnLayout = null;
        target.nestedScrollView = null;
        target.recycleView = null;
        target.topbarLaout = null;
        target.radioGroup = null;
        target.radioGroupInner = null;
        target.radioDiscountInner = null;
        target.radioCommentInner = null;
        target.radioDiscount = null;
        target.radioComment = null;
        target.rlComment = null;
        target.linearShopInformation = null;
        target.textSellerName = null;
        target.llSellerTag = null;
        target.imageSellerCover = null;
        target.textSellerImageCount = null;
        target.picLayout = null;
        target.textSellerOpentime = null;
        target.LinearSellerOpentime = null;
        target.textSellerAddress = null;
        target.imageSellerPhone = null;
        target.textSellerUserProtocal = null;
        target.llSellerRecommend = null;
        target.horzontalSellerRecomend = null;
        target.ratingBar = null;
        target.textPersonCost = null;
        target.llHardWareFirst = null;
        target.llHardWareSecond = null;
        target.llHardwareThird = null;
        target.imageHardwareFirst = null;
        target.textHardwareFirst = null;
        target.imageHardwareSecond = null;
        target.textHardwareSecond = null;
        target.imageHardwareThrid = null;
        target.textHardwareThrid = null;
        target.linearReduce = null;
        target.sellerLableFirst = null;
        target.sellerLableSecond = null;
        target.sellerUserTitle = null;
        target.recommendLayout = null;
        // btnPay is the last field cleared; the click-only shop_info_address view has no entry
        // here.
        target.btnPay = null;
    }
}
