/*
 * Shows a system text fetched from the SystemManage_SystemContent_GetInfo SOAP method. onCreate
 * binds views, sets the terms title, reads the ContentType extra and sends the request, whose
 * reply goes to RegisterTermsCallback. Tapping the back layout finishes the activity.
 */
package com.fenreren.dstore.ui.register;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;

import java.util.HashMap;

public class RegisterTermsActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.topbar_back_img)
	ImageView topbarBackImg;
	@Bind(R.id.topbar_back_txt)
	TextView topbarBackTxt;
	@Bind(R.id.back_layout)
	LinearLayout backLayout;
	@Bind(R.id.topbar_title_img)
	ImageView topbarTitleImg;
	@Bind(R.id.topbar_title_txt)
	TextView topbarTitleTxt;
	@Bind(R.id.topbar_right_img)
	ImageView topbarRightImg;
	@Bind(R.id.topbar_right_txt)
	TextView topbarRightTxt;
	@Bind(R.id.right_btn_layout)
	LinearLayout rightBtnLayout;
	@Bind(R.id.topbar_layout)
	LinearLayout topbarLayout;
	@Bind(R.id.register_terms_textView)
	TextView registerTermsTextView;
	
	Context activityContext;

	/**
	 * Holds -1 until readContentType runs. It is also the value sent when the intent has no
	 * ContentType extra.
	 */
	private int contentType = -1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_registerterm);
		ButterKnife.bind(this);

		activityContext = this;
		topbarTitleTxt.setText(R.string.account_terms_text);

		backLayout.setOnClickListener(this);
		// The extra must be read before loadContent, which sends contentType as its only
		// parameter.
		readContentType();
		loadContent();

	}
	
	private void loadContent() {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient soapClient = new SoapClient(new RegisterTermsCallback(RegisterTermsActivity.this));
		HashMap<String, String> data = new HashMap<String, String>();
		// An intent with ContentType 3 sends "3", and one without the extra sends "-1".
		data.put("ContentType", String.valueOf(contentType));
		soapClient.call("SystemManage_SystemContent_GetInfo", "SystemManage_SystemContent_GetInfo", data);
	}
	
	private void readContentType(){
		this.contentType = getIntent().getIntExtra("ContentType", -1);
	}

	@Override
	public void onClick(View v) {
		// The base class handles the click first. After that, only back_layout, the one view
		// registered here, finishes the screen.
		super.onClick(v);
		switch (v.getId()) {
		
		case R.id.back_layout:
			finish();
			break;

		default:
			break;
		}
	}
}
