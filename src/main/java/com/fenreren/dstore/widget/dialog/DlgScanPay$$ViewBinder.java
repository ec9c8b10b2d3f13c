/*
 * Binds DlgScanPay's logo, name, position, description, module grid and store-name views from the
 * layout. It then attaches a separate click listener, each built from this binder and the dialog,
 * to the cancel button, phone button, seller area and store selector area. Every lookup uses
 * findRequiredView, so a missing id fails with the quoted field or method description. unbind
 * nulls the six view fields but leaves the four listeners set.
 */
package com.fenreren.dstore.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.fenreren.dstore.R;

public class DlgScanPay$$ViewBinder<T extends DlgScanPay> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.scanpay_logo, "field 'scanpayLogo'");
        target.scanpayLogo = finder.castView(view, R.id.scanpay_logo, "field 'scanpayLogo'");
        view = finder.findRequiredView(source, R.id.scanpay_name, "field 'scanpayName'");
        target.scanpayName = finder.castView(view, R.id.scanpay_name, "field 'scanpayName'");
        view = finder.findRequiredView(source, R.id.scanpay_position, "field 'scanpayPosition'");
        target.scanpayPosition = finder.castView(view, R.id.scanpay_position, "field 'scanpayPosition'");
        view = finder.findRequiredView(source, R.id.scanpay_description, "field 'scanpayDescription'");
        target.scanpayDescription = finder.castView(view, R.id.scanpay_description, "field 'scanpayDescription'");
        view = finder.findRequiredView(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'");
        target.loadMoreRecyclerView = finder.castView(view, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'");
        view = finder.findRequiredView(source, R.id.store_select, "field 'storeSelect'");
        target.storeSelect = finder.castView(view, R.id.store_select, "field 'storeSelect'");
        // The four clickable views have no field; they are looked up only to attach listeners, and
        // each description names the onClick method they serve.
        view = finder.findRequiredView(source, R.id.scanpay_cancel, "method 'onClick'");
        view.setOnClickListener(new ScanPayCancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.scanpay_phone, "method 'onClick'");
        view.setOnClickListener(new ScanPayPhoneClickListener(this, target));
        view = finder.findRequiredView(source, R.id.scanpay_layout, "method 'onClick'");
        view.setOnClickListener(new ScanPaySellerClickListener(this, target));
        view = finder.findRequiredView(source, R.id.store_select_layout, "method 'onClick'");
        view.setOnClickListener(new ScanPayStoreSelectClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears only the references the dialog holds. After unbind, any DlgScanPay code that
        // touches these fields sees null.
        target.scanpayLogo = null;
        target.scanpayName = null;
        target.scanpayPosition = null;
        target.scanpayDescription = null;
        target.loadMoreRecyclerView = null;
        target.storeSelect = null;
    }
}
