/*
 * Binds the views of a ShoppingInfoActivity layout to the activity's fields, wires six click
 * listeners, and clears those fields again on unbind. bind looks up each view by id on the source,
 * casts it to the field's declared type and stores it on the target. For the buy, collect,
 * add-to-cart, store, shop and back views it also attaches a listener object built from this
 * binder and the target. unbind must follow bind and only nulls the fields that bind assigned.
 */
package com.fenreren.dstore.ui.shopping;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.classic.common.MultipleStatusView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.ui.stub.SlideShowView;
import com.fenreren.dstore.widget.BaseListView;

/**
 * The type bound T lets one binder serve ShoppingInfoActivity or any subclass, since every field
 * it writes is declared on ShoppingInfoActivity.
 */
public class ShoppingInfoActivity$$ViewBinder<T extends ShoppingInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every view here is required: Finder.findRequiredView throws when the id is absent from
     * source and puts the quoted description in its message, so a layout missing any of these ids
     * fails at bind time rather than later with a null field. The single view local is reused for
     * each lookup, so each setOnClickListener line must come right after the lookup it belongs to.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.comment_list_view, "field 'commentListview'");
        target.commentListview = finder.castView(view, R.id.comment_list_view, "field 'commentListview'");
        view = finder.findRequiredView(source, R.id.shopping_button_buy, "field 'shoppingButtonBuy' and method 'shopping_button_buy'");
        target.shoppingButtonBuy = finder.castView(view, R.id.shopping_button_buy, "field 'shoppingButtonBuy'");
        // The listener receives both this binder and the target; the description string above
        // names shopping_button_buy as the method tied to this click.
        view.setOnClickListener(new InfoBuyClickListener(this,target));
        view = finder.findRequiredView(source, R.id.shopping_linear_bar, "field 'shoppingLinearBar'");
        target.shoppingLinearBar = finder.castView(view, R.id.shopping_linear_bar, "field 'shoppingLinearBar'");
        view = finder.findRequiredView(source, R.id.shopping_root, "field 'shoppingRoot'");
        target.shoppingRoot = finder.castView(view, R.id.shopping_root, "field 'shoppingRoot'");
        view = finder.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
        target.multiplestatusview = finder.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'");
        view = finder.findRequiredView(source, R.id.slideshowView, "field 'slideshowView'");
        target.slideshowView = finder.castView(view, R.id.slideshowView, "field 'slideshowView'");
        view = finder.findRequiredView(source, R.id.shopping_webview, "field 'shopping_webview'");
        target.shopping_webview = finder.castView(view, R.id.shopping_webview, "field 'shopping_webview'");
        view = finder.findRequiredView(source, R.id.shopping_collect, "field 'shopping_collect' and method 'Shopping_Collect'");
        target.shopping_collect = finder.castView(view, R.id.shopping_collect, "field 'shopping_collect'");
        view.setOnClickListener(new InfoCollectClickListener(this,target));
        view = finder.findRequiredView(source, R.id.shopping_add_cart, "field 'shopping_add_cart' and method 'shoppingaddClick'");
        target.shopping_add_cart = finder.castView(view, R.id.shopping_add_cart, "field 'shopping_add_cart'");
        view.setOnClickListener(new InfoAddCartClickListener(this,target));
        view = finder.findRequiredView(source, R.id.shopping_store, "field 'shopping_store' and method 'OnShopping_store'");
        target.shopping_store = finder.castView(view, R.id.shopping_store, "field 'shopping_store'");
        view.setOnClickListener(new InfoStoreClickListener(this,target));
        view = finder.findRequiredView(source, R.id.shopping_info_goods, "field 'shopping_info_goods'");
        target.shopping_info_goods = finder.castView(view, R.id.shopping_info_goods, "field 'shopping_info_goods'");
        view = finder.findRequiredView(source, R.id.shopping_info_price, "field 'shopping_info_price'");
        target.shopping_info_price = finder.castView(view, R.id.shopping_info_price, "field 'shopping_info_price'");
        view = finder.findRequiredView(source, R.id.shopping_info_see, "field 'shopping_info_see'");
        target.shopping_info_see = finder.castView(view, R.id.shopping_info_see, "field 'shopping_info_see'");
        view = finder.findRequiredView(source, R.id.shopping_info_am, "field 'shopping_info_am' and method 'onShopping_main_am'");
        target.shopping_info_am = finder.castView(view, R.id.shopping_info_am, "field 'shopping_info_am'");
        view.setOnClickListener(new InfoMainClickListener(this,target));
        view = finder.findRequiredView(source, R.id.check_comment, "field 'checkComment'");
        target.checkComment = finder.castView(view, R.id.check_comment, "field 'checkComment'");
        // back_btn is looked up only to attach a listener, and no field holds it, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.back_btn, "method 'back_btn'");
        view.setOnClickListener(new InfoBackClickListener(this,target));
    }

    /**
     * Clears the fifteen fields that bind assigned so the target stops referencing the views; the
     * listeners set in bind stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.commentListview = null;
        target.shoppingButtonBuy = null;
        target.shoppingLinearBar = null;
        target.shoppingRoot = null;
        target.multiplestatusview = null;
        target.slideshowView = null;
        target.shopping_webview = null;
        target.shopping_collect = null;
        target.shopping_add_cart = null;
        target.shopping_store = null;
        target.shopping_info_goods = null;
        target.shopping_info_price = null;
        target.shopping_info_see = null;
        target.shopping_info_am = null;
        target.checkComment = null;
    }
}
