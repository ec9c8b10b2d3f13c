/*
 * Searches associations by name as the user types and opens the detail screen for a tapped result.
 * Every non-empty edit sends a SOAP list query for that text across all types, and clearing the
 * box empties the results list. results is the list behind SearchAdapter, and onItemClick reads
 * the same list by position. So it must hold AssnListJson entries in display order.
 */
package com.fenreren.dstore.ui.assn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.AssnListJson;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssnSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	public class SearchAdapter extends ArrayAdapter<Object> {

		public SearchAdapter(final Context context, final int resource, final List<Object> objects) {
			super(context, resource, objects);
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {
			AssnListJson assnListJson = (AssnListJson) getItem(position);
			if (convertView == null) {
				convertView = LayoutInflater.from(activityContext).inflate(R.layout.adapter_assansearch, null);
			}
			TextView tv = (TextView) convertView.findViewById(R.id.assansearch_text);
			tv.setText(assnListJson.getCorporationName());
			return convertView;
		}

	}

	/**
	 * Set to this when the activity is constructed, before onCreate runs.
	 */
	Context activityContext = this;
	@Bind(R.id.assn_cancel_txt)
	TextView assnCancelTxt;
	@Bind(R.id.assn_search_LV)
	ListView assnSearchLV;
	@Bind(R.id.assn_search_txt)
	EditText assnSearchTxt;

	ArrayList<Object> results;
	SearchAdapter adapter;

	private void initViews() {
		assnSearchTxt.addTextChangedListener(new SearchWatcher());
		assnSearchTxt.setOnEditorActionListener(editorListener);
		results = new ArrayList<Object>();
		adapter = new SearchAdapter(activityContext, R.layout.adapter_assansearch, results);
		assnSearchLV.setAdapter(adapter);
		assnSearchLV.setOnItemClickListener(this);
		assnCancelTxt.setOnClickListener(new BackClickListener(this));
	}

	/**
	 * Field initializers run at construction, so this listener exists before initViews hands it to
	 * the search box.
	 */
	private TextView.OnEditorActionListener editorListener = new SearchEditorActionListener(this);

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.assn_search_act);
		ButterKnife.bind(this);
		UiUtils.addStatusBarPadding(this, R.id.topbar);

		initViews();
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		Intent intent = new Intent(activityContext, AssnDetailActivity.class);
		intent.putExtra("CorporationID", ((AssnListJson) results.get(position)).getCorporationID());
		startActivity(intent);
	}

	private class SearchWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(final Editable s) {
			// Only an exact empty string counts as empty here; text made only of spaces still
			// sends a search.
			if (!"".equalsIgnoreCase(s.toString())) {
				search(s.toString(), true);
			} else {
				// Clearing locally keeps old results from staying on screen once the box is empty.
				results.clear();
				adapter.notifyDataSetChanged();
			}

		}

		@Override
		public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

		}

		@Override
		public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

		}

	}

	/**
	 * Always asks for page 1, with up to 99 rows and type -1, filtering only by name. text and
	 * isAllType are also passed to the response handler.
	 */
	final void search(final String text, final boolean isAllType) {
		ApiMethods.setApiBaseUrl(activityContext, MyApplication.getInstance().getSoapUrl());
		SoapClient client = new SoapClient(new AssnSearchResponseHandler(this, isAllType, text));
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("CorporationName", text);
		properties.put("CorporationType", "-1");
		properties.put("PageSize", "99");
		properties.put("PageNum", "1");
		client.call("CorporationManage_Corporation_GetListByPage", "CorporationManage_Corporation_GetListByPage", properties);
	}

}
