/*
 * Shows PageItem entries as list rows with a logo image, a name and a description. The first time
 * a row is built, its layout is inflated and its three child views are looked up once and kept in
 * a BusinessHolder stored as the view's tag. When ListView hands back a recycled convertView, the
 * holder is read from the tag instead, and only the image and texts are rebound.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.net.PageItem;
import com.fenreren.dstore.util.ImageOptions;

import java.util.List;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BusinessAdapter extends ArrayAdapter<PageItem> {

	private Context context;
	public BusinessAdapter(Context context, int textViewResourceId, List<PageItem> applys) {
		super(context, textViewResourceId, applys);
		this.context=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PageItem apply=getItem(position);

		BusinessHolder holder=null;

		if (convertView == null) {
			// Inflating with a null parent means the layout gets no layout params from the list.
			convertView= LayoutInflater.from(context).inflate(R.layout.adapter_vipapply,null);
			holder=new BusinessHolder();
			holder.logoImage = (ImageView) convertView.findViewById(R.id.business_logo);
			holder.nameText= (TextView) convertView.findViewById(R.id.business_name);
			holder.descText = (TextView) convertView.findViewById(R.id.business_description);
			convertView.setTag(holder);
		}else{
			holder=(BusinessHolder)convertView.getTag();
		}

		// Universal Image Loader loads the logo without blocking, using the item's title value as
		// the image address. The default logo drawable goes into the display options.
		ImageLoader.getInstance().displayImage(apply.getTitle(), holder.logoImage, ImageOptions.createDisplayOptions(R.drawable.logo_default));
		holder.nameText.setText(apply.getName());
		// The description field shows the item's url value, not a separate description.
		holder.descText.setText(apply.getUrl());
		
		return convertView;
	}

	class BusinessHolder{
		ImageView logoImage;
		TextView nameText;
		TextView descText;
	}

}
