/*
 * Handles taps on the child views of one address row on the manager screen. The content or edit
 * area opens the editor for that row's address, the default area toggles its default flag and
 * saves it, and the delete button asks the activity to delete it. Every branch reads the
 * activity's shared addresses list by adapter position, so that list must match the adapter's
 * rows.
 */
package com.fenreren.dstore.ui.shopping;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenreren.dstore.R;

import java.io.Serializable;

class AddressManagerItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

	final ShoppingAddressManagerActivity activity;
	
	AddressManagerItemChildClickListener(ShoppingAddressManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		int viewId = view.getId();
			switch (viewId) {
			case R.id.content_layout:
			case R.id.edit_text: {
				Intent intent  = new Intent(this.activity.context,ShoppingAddressEditActivity.class);
				// The cast needs the address object to be Serializable at runtime, or a
				// ClassCastException is thrown here.
				intent.putExtra("DeliveryAddressItem", (Serializable) activity.addresses.get(position));
				activity.startActivity(intent);
			}	
				break;
			case R.id.default_layout: {
				// An address that is already default is only unset: this row's checkbox and label
				// are reset directly, without refreshing the adapter.
				if(this.activity.addresses.get(position).getIsDefault()==1)
				{
                  (  (CheckBox)view.findViewById( R.id.checkbox) ).setChecked( false );
                  TextView tv = (TextView)view.findViewById( R.id.default_text );
                  tv.setTextColor(this.activity.getResources().getColor(R.color.text_gray));
                  tv.setText( R.string.account_address_default_set );
                    this.activity.addresses.get(position).setIsDefault( 0 );
				}else {
					// Makes the tapped address the only default. Tapping position 2 of four sets
					// the flags to 0, 0, 1, 0, and every row redraws because other checkboxes
					// change too.
					for (int i = 0; i < this.activity.addresses.size(); i++) {
						if( i == position ){
							this.activity.addresses.get(i).setIsDefault( 1 );
						}else{
							this.activity.addresses.get(i).setIsDefault( 0 );
						}
					}
					adapter.notifyDataSetChanged();
				}
				// Runs after both branches, so the server always gets the tapped address with its
				// new flag.
				this.activity.updateAddress( this.activity.addresses.get(position) );
			}	
				break;
			case R.id.btnDelete:{
				this.activity.deleteAddress(this.activity.addresses.get(position));
			}
				break;
			default:
				break;
			}			
	}
}
