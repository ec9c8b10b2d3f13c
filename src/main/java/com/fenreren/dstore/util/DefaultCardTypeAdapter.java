/*
 * Shows the default card types in a recycler list for ItemPickerDialog. Each entry's name is bound
 * into one text view of the row layout given at construction.
 */
package com.fenreren.dstore.util;

import android.content.Context;

import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.ViewHolderAdapter;
import com.fenreren.dstore.entity.RealCardTypeJson;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.List;

class DefaultCardTypeAdapter extends ViewHolderAdapter<RealCardTypeJson.DefaultBean> {
    final ItemPickerDialog itemPickerDialog;

    DefaultCardTypeAdapter(ItemPickerDialog itemPickerDialog, Context context, List<RealCardTypeJson.DefaultBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
        this.itemPickerDialog = itemPickerDialog;
    }

    @Override
    public void convert(RecyclerViewHolder holder, RealCardTypeJson.DefaultBean defaultBean) {
        // Each row shows only the type name; the entry's other fields are not displayed.
        holder.setText(R.id.telphone_content, defaultBean.getDefaultRealCardTypeName());
    }

}
