package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.SearchRecordInfo;

import java.util.List;

/**
 * ArrayAdapter that shows each search record's content text in a single-line row.
 */
public class SearchRecordAdapter extends ArrayAdapter<SearchRecordInfo> {

	private Context context;

	public SearchRecordAdapter(Context context, int resource,
			List<SearchRecordInfo> objects) {
		super(context, resource, objects);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		SearchRecordInfo searchRecordInfo = getItem(position);
		// Without a holder, findViewById runs on every bind, whether the row is new or recycled.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_recruitsearch, null);
		}
		((TextView)convertView.findViewById(R.id.adapter_search_text)).setText(searchRecordInfo.getSearchContent());
		return convertView;
	}

}
