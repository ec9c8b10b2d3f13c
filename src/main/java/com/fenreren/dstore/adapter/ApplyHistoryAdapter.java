/*
 * Shows each apply-history record as one reused list row. The row has the record's number, its
 * apply time formatted by DateFormatUtils, its approval status name and a styled amount. Four
 * TextViews are cached in a holder kept as the row's tag, so each later bind only sets text.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.ApplyHistoryChirdJson;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.DateFormatUtils;

import java.util.List;

public class ApplyHistoryAdapter extends ArrayAdapter<ApplyHistoryChirdJson> {

	private Context context;

	public ApplyHistoryAdapter(Context context, int resource,
			List<ApplyHistoryChirdJson> objects) {
		super(context, resource, objects);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ApplyHistoryChirdJson applyHistoryChirdJson = getItem(position);
		ApplyHistoryViewHolder holder = null;
		// A row is inflated only when the list has no recycled view to offer; the holder is saved
		// with setTag so the findViewById lookups run once per row view instead of on every
		// scroll.
		if (convertView == null) {
			holder = new ApplyHistoryViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.adapter_applyrecord, null);
			holder.cardText = (TextView) convertView.findViewById(R.id.credit_card_tv);
			holder.timeText = (TextView) convertView.findViewById(R.id.credit_mobile_time_tv);
			holder.statusText = (TextView) convertView.findViewById(R.id.credit_mobile_status_tv);
			holder.amountText = (TextView) convertView.findViewById(R.id.credit_amount_tv);
			convertView.setTag(holder);
		} else {
			// A recycled row was created by the branch above, so its tag is always an
			// ApplyHistoryViewHolder.
			holder = (ApplyHistoryViewHolder) convertView.getTag();
		}
		holder.cardText.setText(applyHistoryChirdJson.getGoodNumber());
		holder.timeText.setText(DateFormatUtils.formatMonthDayTime(applyHistoryChirdJson.getApplyTime()));
		holder.statusText.setText(applyHistoryChirdJson.getApproveStatusName());
		
		// The amount text is "MOP " followed by the record's value, and it passes through
		// CommonUtils.trimTrailingZeros before CommonUtils.setStyledPhoneText applies
		// style_blue_12 to it.
		String creditMoney = String.valueOf("MOP "+applyHistoryChirdJson.getValue());
		creditMoney = CommonUtils.trimTrailingZeros(creditMoney);
		CommonUtils.setStyledPhoneText(context, creditMoney, holder.amountText,
        		R.style.style_blue_12, 3);
		return convertView;
	}
	
	class ApplyHistoryViewHolder {
		TextView cardText;
		TextView timeText;
		TextView statusText;
		TextView amountText;
	}

}
