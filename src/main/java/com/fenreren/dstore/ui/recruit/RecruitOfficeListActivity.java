/*
 * Lists recruiting companies page by page, with a search shortcut, a header view and a tap-to-load
 * footer. onCreate binds the views, builds the header, footer and adapter over the officeItems
 * list, then requests a page of twenty companies through a SOAP client that is given a separate
 * callback object. addOfficeItems turns each returned record into an adapter row, appends it to
 * officeItems and refreshes the list. Tapping the footer sends the request again with the current
 * pageNum.
 */
package com.fenreren.dstore.ui.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.RecruitOfficesJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.adapter.OfficeAdapter;
import com.fenreren.dstore.ui.recruit.search.RecruitSearchActivity;
import com.fenreren.dstore.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecruitOfficeListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	@Bind(R.id.list_view)
	ListView listView;

	private List<OfficeAdapter.Office> officeItems;
	private OfficeAdapter adapter;

	Context activityContext = this;

	private View headerView;
	private View footerView;
	private RelativeLayout footerLayout;
	ProgressBar footerProgress;
	TextView footerText;
	/**
	 * Sent as PageNum with each request; it starts at 1.
	 */
	int pageNum = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view is set here, before the top-bar padding and the binding, because both
		// of them need the layout in place.
		setContentView(R.layout.recruit_office_list_activity);
		UiUtils.addTopbarPadding(this);
		ButterKnife.bind(this);
		activityContext = this;
		officeItems = new ArrayList<>();
		initViews();
		loadPage();
	}

	/**
	 * Each call builds a fresh client and parameter map; PageSize is fixed at 20 and CompanyName
	 * is sent as an empty string.
	 */
	private void loadPage() {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new OfficeListRequestCallback(this));
		HashMap<String, String> paramsMap = new HashMap<>();
		paramsMap.put("PageSize", "20");
		paramsMap.put("PageNum", String.valueOf(pageNum));
		paramsMap.put("CompanyName","");
		client.call("JobManage_Company_GetListByPage","JobManage_Company_GetListByPage",paramsMap);
	}

	private void initViews() {
		footerView = LayoutInflater.from(activityContext).inflate(R.layout.pulladdmore, null);
		footerText = ((TextView)footerView.findViewById(R.id.addmore_text));
		footerProgress = ((ProgressBar)footerView.findViewById(R.id.addmore_bar));
		footerLayout = (RelativeLayout)footerView.findViewById(R.id.addmore_RelativeLayout);
		footerLayout.setOnClickListener(this);

		headerView = LayoutInflater.from(activityContext).inflate(R.layout.recruit_office_list_header_view, null);
		// Header and footer are added before setAdapter, because older ListView versions reject
		// addHeaderView once an adapter is set.
		listView.addHeaderView(headerView);
		// Passing false for isSelectable keeps the footer from producing item clicks; its own
		// layout click listener still triggers loading.
		listView.addFooterView(footerView, null, false);

		// The adapter is given officeItems, the same list that addOfficeItems appends to before it
		// notifies.
		adapter = new OfficeAdapter(activityContext,officeItems);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		findViewById(R.id.search_txt).setOnClickListener(this);
		findViewById(R.id.back_btn).setOnClickListener(this);
	}

	/**
	 * One listener serves the search text, the footer layout and the back button, told apart by
	 * view id.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.search_txt) {
			startActivity(new Intent(activityContext,RecruitSearchActivity.class));
		} else if (v.getId() == R.id.addmore_RelativeLayout) {
			loadPage();
		}else if(v.getId()==R.id.back_btn){
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(view.getTag() == null){

		}
	}

	/**
	 * Package-private so other code in this package can deliver a page of results; it does nothing
	 * once the activity is finishing, and each record becomes an Office built from id, name,
	 * address and logo in that order.
	 */
	void addOfficeItems(List<RecruitOfficesJson> recruitOfficesJsons){
		if(isFinishing())return;
		for(RecruitOfficesJson recruitOfficesJson: recruitOfficesJsons){
			OfficeAdapter.Office office = new OfficeAdapter.Office(recruitOfficesJson.getCompanyID(),recruitOfficesJson.getCompanyName()
					,recruitOfficesJson.getCompanyAdress(),recruitOfficesJson.getCompanyLogo());
			officeItems.add(office);
		}
		// One refresh after the whole batch rather than one per row; an empty batch still triggers
		// it.
		adapter.notifyDataSetChanged();
	}
}
