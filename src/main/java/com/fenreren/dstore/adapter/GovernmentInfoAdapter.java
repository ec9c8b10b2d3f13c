/*
 * Supplies rows for a PinnedSectionListView from a flat ListObjectEntity list, where each item's
 * SECTION_TYPE marks it as a header (1) or an entry (0). Both kinds share one layout:
 * getEntityView shows the header part for headers and the content part for entries.
 * isItemViewTypePinned marks only the header type as pinned. Only items that are
 * GovernmentInfo_MacauTel_GetInfo get bound; for any other item, getView returns convertView
 * unchanged.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.GovernmentInfo_MacauTel_GetInfo;
import com.fenreren.dstore.entity.ListObjectEntity;
import com.fenreren.dstore.widget.PinnedSectionListView;

import java.util.List;

public class GovernmentInfoAdapter extends ArrayAdapter<ListObjectEntity> implements
		PinnedSectionListView.PinnedViewTypeProvider {
	Context context;

	/**
	 * View type ids returned by getItemViewType; they must stay below getViewTypeCount, which is
	 * 2.
	 */
	public static class ViewType {
		public static final int TYPE_CHILD = 0;
		public static final int TYPE_GROUP = 1;
	}

	/**
	 * In this class it serves only for its constant count, which makes getViewTypeCount return 2.
	 */
	public enum ItemType {
		ChirdItem, GroupItem,
	}

	public GovernmentInfoAdapter(Context context, int resource,
			List<ListObjectEntity> objects) {
		super(context, resource, objects);
		this.context = context;
	}

	@Override
	public int getItemViewType(int position) {

		// SECTION_TYPE 1 maps to the group type, while 0 and any other value fall back to the
		// child type, so the result is always 0 or 1.
		if (getItem(position).getSECTION_TYPE() == ViewType.TYPE_CHILD) {
			return ViewType.TYPE_CHILD;
		} else if (getItem(position).getSECTION_TYPE() == ViewType.TYPE_GROUP) {
			return ViewType.TYPE_GROUP;
		}
		return ViewType.TYPE_CHILD;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final ListObjectEntity listObjectEntity = getItem(position);
		View view = convertView;
		if (listObjectEntity instanceof GovernmentInfo_MacauTel_GetInfo) {
			view = getEntityView(view, listObjectEntity);
		}
		return view;

	}

	@Override
	public int getViewTypeCount() {
		return ItemType.values().length;
	}

	public View getEntityView(View convertView,
			final ListObjectEntity listObjectEntity) {
		View view = convertView;
		ItemViewHolder holder = null;
		GovernmentInfo_MacauTel_GetInfo entity = (GovernmentInfo_MacauTel_GetInfo) listObjectEntity;
		// One holder is created per inflated view. Both types use the same layout, so a recycled
		// row of either type carries a holder with every field filled.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.adapter_realphone, null);
			holder = new ItemViewHolder();
			holder.titleText = (TextView) view
					.findViewById(R.id.news_govern_listtext);
			holder.monthText = (TextView) view
					.findViewById(R.id.news_govern_header_month);
			holder.addressText = (TextView) view.findViewById(R.id.address_txt);
			holder.logoImage = (ImageView) view
					.findViewById(R.id.news_govern_listimages);
			holder.headerLayout = (LinearLayout) view
					.findViewById(R.id.news_govern_header_layout);
			holder.contentLayout = (LinearLayout) view
					.findViewById(R.id.news_govern_layout);
			view.setTag(holder);
		} else {
			holder = (ItemViewHolder) view.getTag();
		}

		// Header rows show only the header layout and use the tel name as its text. Entry rows
		// hide the header and fill the title, the address and the logo's click listener.
		if (entity.getSECTION_TYPE() == ViewType.TYPE_GROUP) {
			holder.headerLayout.setVisibility(View.VISIBLE);
			holder.contentLayout.setVisibility(View.GONE);
			holder.monthText.setText(entity.getTelName());

		} else {
			holder.contentLayout.setVisibility(View.VISIBLE);
			holder.headerLayout.setVisibility(View.GONE);
			holder.titleText.setText(entity.getTelName());
			holder.addressText.setText(entity.getAdress());
			// A new listener on each bind keeps the logo tied to the entity shown now.
			holder.logoImage.setOnClickListener(new TelClickListener(this, entity));
		}
		return view;
	}

	@Override
	public boolean isItemViewTypePinned(int viewType) {
		return viewType == ViewType.TYPE_GROUP;
	}

	class ItemViewHolder {
		TextView titleText;
		TextView monthText;
		TextView addressText;
		ImageView logoImage;
		LinearLayout headerLayout;
		LinearLayout contentLayout;
	}

}
