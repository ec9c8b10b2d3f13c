/*
 * Grid adapter over a mixed list that draws seller child types, species children and spot types
 * into one icon-and-label cell layout. getView dispatches on each item's runtime class to one
 * binder per kind. Each binder inflates the cell and caches its views in a GridViewHolder on first
 * use, or reuses the holder from a recycled view. It then loads the icon through ImageLoader with
 * a default avatar placeholder and sets the name text.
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
import com.fenreren.dstore.entity.SellerTypeJson;
import com.fenreren.dstore.entity.Species;
import com.fenreren.dstore.entity.SpotTypeJson;
import com.fenreren.dstore.util.ImageOptions;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CategoryGridAdapter extends ArrayAdapter<Object> {

	private Context context;
	
	public CategoryGridAdapter(Context context, int resource, List<Object> objects) {
		super(context, resource, objects);
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = getItem(position);
		if(item instanceof SellerTypeJson.SellerTypeChirdJson.SellerTypeInfoJson){
			return bindSellerType(convertView, (SellerTypeJson.SellerTypeChirdJson.SellerTypeInfoJson)item);
		}else if(item instanceof Species.Child){
			return bindSpeciesChild(convertView, (Species.Child) item);
		}else if(item instanceof SpotTypeJson){
			return bindSpotType(convertView, (SpotTypeJson) item);
		}
		// An item of any other class falls through to here. convertView is returned unchanged, so
		// it is null when nothing is being recycled, and a recycled cell keeps what it last
		// showed.
		return convertView;
	}
	
	private View bindSpotType(View convertView, SpotTypeJson spotType) {
		GridViewHolder holder = null;
		View view = null;
		if(convertView == null){
			// Inflating with a null parent means the layout root's own layout params are not
			// resolved against the grid.
			view = LayoutInflater.from(context).inflate(R.layout.header_business_gridviewitem, null);
			holder = new GridViewHolder();
			holder.icon = (ImageView) view.findViewById(R.id.header_sellerchird_1_IV);
			holder.name = (TextView) view.findViewById(R.id.header_sellerchird_1_TV);
			view.setTag(holder);
		}else{
			view = convertView;
			// A recycled view must carry a GridViewHolder tag. Because all three binders inflate
			// the same layout and tag it the same way, a cell can be recycled across item kinds.
			holder = (GridViewHolder) view.getTag();
		}
		ImageLoader.getInstance().displayImage(spotType.getSpotTypeLogo(), holder.icon, ImageOptions
      		.createDisplayOptions(R.drawable.default_avatar));
		holder.name.setText(spotType.getSpotTypeName());
		return view;
	}
	
	private View bindSpeciesChild(View convertView, Species.Child child) {
		GridViewHolder holder = null;
		View view = null;
		if(convertView == null){
			view = LayoutInflater.from(context).inflate(R.layout.header_business_gridviewitem, null);
			holder = new GridViewHolder();
			holder.icon = (ImageView) view.findViewById(R.id.header_sellerchird_1_IV);
			holder.name = (TextView) view.findViewById(R.id.header_sellerchird_1_TV);
			view.setTag(holder);
		}else{
			view = convertView;
			holder = (GridViewHolder) view.getTag();
		}
		ImageLoader.getInstance().displayImage(child.getIcon_url(), holder.icon, ImageOptions
      		.createDisplayOptions(R.drawable.default_avatar));
		holder.name.setText(child.getCat_name());
		return view;
	}

	private View bindSellerType(View convertView, SellerTypeJson.SellerTypeChirdJson.SellerTypeInfoJson sci) {
		GridViewHolder holder = null;
		View view = null;
		if(convertView == null){
			view = LayoutInflater.from(context).inflate(R.layout.header_business_gridviewitem, null);
			holder = new GridViewHolder();
			holder.icon = (ImageView) view.findViewById(R.id.header_sellerchird_1_IV);
			holder.name = (TextView) view.findViewById(R.id.header_sellerchird_1_TV);
			view.setTag(holder);
		}else{
			view = convertView;
			holder = (GridViewHolder) view.getTag();
		}
		ImageLoader.getInstance().displayImage(sci.getSellerChildTypeLogo(), holder.icon, ImageOptions
	      		.createDisplayOptions(R.drawable.default_avatar));
		holder.name.setText(sci.getSellerChildTypeName());
		return view;
	}
	
	/**
	 * Holds one cell's icon and label so that rebinding skips findViewById.
	 */
	public class GridViewHolder{
		private ImageView icon;
		private TextView name;
	}
}
