/*
 * Shows a company's profile: its logo, name, web address, a collapsible description, and an
 * address that opens a map. onCreate binds the views, reads an integer officeId extra and sends
 * one company-detail SOAP request with it. onRequestSuccess parses the reply and, when the success
 * flag is set and at least one company-info entry exists, passes the first entry to
 * bindCompanyInfo. bindCompanyInfo stores that entry in companyInfo, which onClick later reads to
 * launch the map or show a toast.
 */
package com.fenreren.dstore.ui.recruit;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.recruitbean.CompanyDetailBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.business.BaiduMapAct;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.widget.CollapsibleArrowTextView;
import com.google.gson.Gson;

import java.util.HashMap;

//公司简介
public class RecruitOfficeInfoActivity extends BaseActivity implements View.OnClickListener{

	@Bind(R.id.office_logo_iv)
	RoundedImageView officeLogoIv;
	@Bind(R.id.tv_company_name)
	TextView tvCompanyName;
	@Bind(R.id.tv_company_url)
	TextView tvCompanyUrl;
	@Bind(R.id.office_desc_txt)
	CollapsibleArrowTextView officeDescTxt;
	@Bind(R.id.address_txt)
	TextView addressTxt;

	/**
	 * Null until a successful reply has been bound; onClick ignores address taps while it is null.
	 */
	private CompanyDetailBean.CompanyInfoBean companyInfo;
	private int officeId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		// Defaults to 0 when the extra is absent, and is then sent to the server as the string
		// "0".
		officeId = getIntent().getIntExtra("officeId",0);
		loadDetail();
	}

	private void bindCompanyInfo(CompanyDetailBean.CompanyInfoBean companyInfoBean){
		this.companyInfo = companyInfoBean;
		UiUtils.loadImage(officeLogoIv,companyInfo.getCompanyLogo());
		// The address listener is attached only here, after companyInfo has been set, so the
		// address does not respond to taps before data arrives.
		findViewById(R.id.address_txt).setOnClickListener(this);
		tvCompanyName.setText(companyInfo.getCompanyName());
		tvCompanyUrl.setText(companyInfoBean.getCompanyURL());

		officeDescTxt.setDescText(companyInfo.getCompanyDesc(),
				TextView.BufferType.NORMAL);
		officeDescTxt.setFlag(false);
		addressTxt.setText(companyInfo.getCompanyAdress());

		((TextView)findViewById(R.id.topbar_title_txt)).setText(companyInfo.getCompanyName());

		// Colour and size are applied to the inner text view after the text is set;
		// setTextSize(14) is in scaled-pixel units.
		officeDescTxt.getDescTv().setTextColor(getResources().getColor(R.color.text_gray));
		officeDescTxt.getDescTv().setTextSize(14);

	}


	private void loadDetail() {
		showLoading();
		ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(this);
		HashMap<String, String> paramsMap = new HashMap<>();
		paramsMap.put("CompanyID", String.valueOf(officeId));
		client.call("JobManageVII_Company_GetDetail","JobManageVII_Company_GetDetail",paramsMap);
	}

	@Override protected void onRequestSuccess(String method, String resultJson) {
		super.onRequestSuccess(method,resultJson);
		if(method.equals("JobManageVII_Company_GetDetail")){
			ResultObject<CompanyDetailBean> detailBeanResultObject = new Gson().fromJson(resultJson,new OfficeInfoCompanyTypeToken(this).getType());
			if(detailBeanResultObject.isFlagSuccess()){
				// An empty company-info list leaves the screen unfilled and companyInfo null.
				if(detailBeanResultObject.getObject().getCompanyInfo().size()>0){
					bindCompanyInfo(detailBeanResultObject.getObject().getCompanyInfo().get(0));
				}
			}
		}

	}

	/**
	 * Holds this activity as the Context for the map launch and the toast in onClick.
	 */
	private Activity activity = this;

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.address_txt){
			if(companyInfo!=null){
				// Needs a non-empty position string; otherwise the business_not_support_location
				// message is shown as a long toast.
				if(!TextUtils.isEmpty(companyInfo.getPosition())){
					// The two comma-separated parts are passed in reverse order: for "a,b", "b"
					// goes first and "a" second, followed by the address and the name.
					String[] split = companyInfo.getPosition().split(",");
					BaiduMapAct.startWithLocation(activity,split[1],split[0],companyInfo.getCompanyAdress(),companyInfo.getCompanyName());
				}else{
					Toast.makeText(activity,R.string.business_not_support_location, Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.recruit_office_info_activity;
	}
}
