/*
 * Binds each delivery address to a shopping_address_item row through BaseQuickAdapter, which
 * inflates and recycles rows itself and calls convert once per visible position. convert registers
 * clicks on four child views, marks whether the address is the default one, and fills in receiver,
 * phone and address text.
 */
package com.fenreren.dstore.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.DeliveryAddress;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<DeliveryAddress.DeliveryAddressItem,BaseViewHolder> {



	public AddressAdapter(@Nullable List<DeliveryAddress.DeliveryAddressItem> data) {
		super(R.layout.shopping_address_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, DeliveryAddress.DeliveryAddressItem item) {
		// Registered child clicks are delivered through BaseQuickAdapter's item-child click
		// callback, so the screen using this adapter tells the four areas apart by view ID.
		helper.addOnClickListener(R.id.default_layout)
				.addOnClickListener(R.id.btnDelete)
				.addOnClickListener(R.id.content_layout)
				.addOnClickListener(R.id.edit_text);
		// Only an isDefault value of 1 counts as default; any other value takes the unchecked,
		// gray "set as default" branch. Both branches set the checkbox, color and label, so a
		// recycled row never keeps the previous address's state.
		if(item.getIsDefault()== 1){
			((CheckBox) helper.getView(R.id.checkbox)).setChecked(true);
			TextView tv = helper.getView(R.id.default_text);
			tv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.text_blue));
			tv.setText(R.string.account_address_default);
		}else{
			((CheckBox) helper.getView(R.id.checkbox)).setChecked(false);
			TextView tv = helper.getView(R.id.default_text);
			tv.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.text_gray));
			tv.setText(R.string.account_address_default_set);
		}
		helper.setText(R.id.name_text,item.getReceiver());
		helper.setText(R.id.phone_text, item.getMobile());
		// The detail address is inserted into the account_address format string rather than shown
		// raw.
		helper.setText(R.id.address,helper.itemView.getContext().getString(R.string.account_address,item.getDetailAddress()));
	}

}
