/*
 * Lists businesses with logo, name, formatted discount, location and description, and lets the
 * user phone a business. The business's phone string, which may hold several comma-separated
 * numbers, is stored as the phone button's tag. onClick splits it, appends a cancel entry and
 * shows a dialog with this adapter as its item listener. onItemClick then either dials the chosen
 * number or dismisses the dialog. phoneOptions and dialog are shared between the two handlers, so
 * onItemClick depends on onClick having built them.
 */
package com.fenreren.dstore.ui.card.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.DialogUtils;
import com.fenreren.dstore.util.PermissionsChecker;
import com.fenreren.dstore.util.TextHelper;
import com.fenreren.dstore.widget.recycleview.BaseRecyclerAdapter;
import com.fenreren.dstore.widget.recycleview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会员专享权限列表专用Adapter
 */
public class ExclusiveRightsAdapter extends BaseRecyclerAdapter<ExclusiveRightsAdapter.ExclusiveRightsItem> implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Rebuilt on every phone click; its positions match the dialog's rows, and the last entry is
     * the cancel label.
     */
    private List<String> phoneOptions;
    private Dialog dialog;
    public ExclusiveRightsAdapter(Context context, List<ExclusiveRightsItem> list) {
        super(context, R.layout.item_vip_exclusiverights, list);
    }

    @Override
    public void onClick(View v) {
        if ( v.getId() == R.id.business_phone ){
            String phone = (String) v.getTag();

            // A null or empty phone tag shows a toast instead of the dialog.
            if ( TextUtils.isEmpty(phone) ){
                Toast.makeText(context, context.getString(R.string.business_no_phone), Toast.LENGTH_SHORT).show();
            }else {
                // For example, "A,B" becomes the entries A, B and the cancel label. Spaces around
                // commas are kept.
                String[] phones = phone.split(",");

                phoneOptions = new ArrayList<>();
                Collections.addAll(phoneOptions, phones);
                phoneOptions.add(context.getString(R.string.cancle));
                // The cast requires the adapter's Context to be an Activity.
                dialog = DialogUtils.showTelephoneDialog((Activity) context,this,phoneOptions);
                dialog.show();
            }

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String phone = phoneOptions.get(position);
        // The match ignores case, so an entry whose text equals the cancel label also just closes
        // the dialog.
        if ( phone.equalsIgnoreCase(context.getString(R.string.cancle)) ){
            dialog.dismiss();
        }else {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            // The dialog stays open.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            context.startActivity(intent);
        }
    }

    /**
     * Adds the phone button click to the base adapter's own listeners for each holder.
     */
    @Override
    public void bindListeners(RecyclerViewHolder holder, View convertView) {
        super.bindListeners(holder, convertView);
        holder.setOnClickListener(R.id.business_phone,this);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, ExclusiveRightsItem dataBean, int position) {
        holder.setImageUrl(R.id.business_logo, dataBean.logoUrl);
        holder.setText(R.id.business_name, dataBean.name);

        // When TextHelper gives no discount text, the view is hidden rather than shown empty.
        String discount = TextHelper.formatDiscount(dataBean.discount);
        if (TextHelper.isEmpty(discount)) {
            holder.setVisibility(R.id.business_discount, View.GONE);
        } else {
            holder.setVisibility(R.id.business_discount, View.VISIBLE);
            holder.setText(R.id.business_discount, discount);
        }
        // The location text is shown only when PermissionsChecker.checkAvailable passes; otherwise
        // it is cleared so a recycled row shows no stale location.
        if ( PermissionsChecker.checkAvailable(context) ){
            holder.setText(R.id.business_location, dataBean.location);
        }else {
            holder.setText(R.id.business_location, "");
        }
        // Exclusive items (type 2) hide location, description and phone. Every other type shows
        // them. Both branches set visibility so recycled rows are restored.
        if ( dataBean.isExclusive() ){
            holder.setVisibility(R.id.business_location,View.GONE);
            holder.setVisibility(R.id.business_description,View.GONE);
            holder.setVisibility(R.id.business_phone,View.GONE);
        }else {
            holder.setVisibility(R.id.business_location,View.VISIBLE);
            holder.setVisibility(R.id.business_description,View.VISIBLE);
            holder.setVisibility(R.id.business_phone,View.VISIBLE);
        }
        holder.setText(R.id.business_description, dataBean.description);
        // Set on every bind so onClick reads the phone of the row currently shown.
        holder.setTag(R.id.business_phone,dataBean.phone);
    }

    public static class ExclusiveRightsItem {

        int businessId;
        String logoUrl;
        String name;
        float discount;
        String location;
        String description;
        String phone;
        int type;//2：会员专享

        public int getBusinessId() {
            return businessId;
        }

        public ExclusiveRightsItem(int businessId, String logoUrl, String name, float discount, String location, String description, String phone,int type) {
            this.businessId = businessId;
            this.logoUrl = logoUrl;
            this.name = name;
            this.discount = discount;
            this.location = location;
            this.description = description;
            this.phone = phone;
            this.type = type;
        }

        public boolean isExclusive() {
            return type == 2;
        }
    }

}
