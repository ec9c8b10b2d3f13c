/*
 * A seller search screen with an auto-complete input backed by a suggestion list. onCreate sets up
 * the input, attaches text-change and editor-action listeners and the adapter, and calls
 * searchSeller with an empty key so that a first SOAP request goes out at once. It then records a
 * page view. searchSeller points ApiMethods at the app's SOAP URL and calls the seller-name method
 * with the key under "SellerName". The reply goes to SellerNameSearchCallback, which holds this
 * activity. The back area closes the screen through its own listener.
 */
package com.fenreren.dstore.ui.business;

import com.fenreren.dstore.widget.StatusBarUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.AutoCompleteAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.AnalyticsHelper.Analytics;
import com.fenreren.dstore.widget.AdvancedAutoCompleteTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class BusinessSearchActivity extends BaseActivity {
	Context c = this;
	AutoCompleteTextView searchInput = null;
	/**
	 * The same list instance is passed to searchAdapter, so the adapter reads the suggestions
	 * through this field.
	 */
	ArrayList<String> suggestions = new ArrayList<String>();
	AutoCompleteAdapter searchAdapter;
	private LinearLayout backLayout;
	
	Dialog unusedLoadingDialog = null;

	
	private void searchSeller(String keyStr) {
		// The base URL is set before every call, so each request uses the app's current SOAP
		// address.
		ApiMethods.setApiBaseUrl(c, MyApplication.getInstance().getSoapUrl());
		SoapClient sc = new SoapClient(new SellerNameSearchCallback(this));
		HashMap<String, String> values = new HashMap<String, String>();
		values.put("SellerName", keyStr);
		
		sc.call("SPay_Seller_GetSellerName", "SPay_Seller_GetSellerName", values);
	}
	
	private void reportPageView() {
		Analytics.trackPage(c, "Business_Search");
	}

	final void requestInputFocus() {
		// The focusable flags are set first because requestFocus has no effect on a view that
		// cannot take focus.
		searchInput.setFocusable(true);
		searchInput.setFocusableInTouchMode(true);
		searchInput.requestFocus();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.business_search);
		StatusBarUtils.setTransparentStatusBar(this);
		// This loading dialog is made here but never shown.
		unusedLoadingDialog = DialogUtils.showLoadingDialog((Context) this);


		AdvancedAutoCompleteTextView autoCompleteTextView = (AdvancedAutoCompleteTextView) findViewById(R.id.complete_textview);
		backLayout = (LinearLayout)findViewById(R.id.back_layout);
		autoCompleteTextView.setThreshold(0);
		searchInput = autoCompleteTextView.getAutoCompleteTextView();
		searchInput.setHintTextColor(getResources().getColor(R.color.text_hint_color));
		searchInput.setHint(R.string.pls_input_key_str);
		searchInput.addTextChangedListener(new SearchTextWatcher(BusinessSearchActivity.this));
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(BusinessSearchActivity.this));
		searchAdapter = new AutoCompleteAdapter(this, suggestions, 20, searchInput);

		autoCompleteTextView.setAdapter(searchAdapter);
		// The empty key sends a first request before the user types anything.
		searchSeller("");
		
		backLayout.setOnClickListener(new SearchCloseClickListener(BusinessSearchActivity.this));
	
		reportPageView();
	}

}
