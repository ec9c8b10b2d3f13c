/*
 * Shows a list of contact entries in a RecyclerView and lets a tap on a row's phone icon open the
 * dialer with that row's number. Each AssnItem is bound into a holder that caches its four child
 * views. onBindViewHolder stores the phone number as the icon's tag, so one shared onClick handler
 * can read it back for whichever row was tapped. The context and data list come from
 * BaseDataRecyclerAdapter.
 */
package com.fenreren.dstore.ui.assn.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseDataRecyclerAdapter;
import com.fenreren.dstore.util.UiUtils;

import java.util.List;

public class AssnListAdapter extends BaseDataRecyclerAdapter<AssnListAdapter.AssnItem, AssnListAdapter.AssnViewHolder> implements View.OnClickListener {
    public AssnListAdapter(Context context, List<? extends AssnItem> data) {
        super(context, data);
    }

    @Override
    public AssnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the RecyclerView sets the layout params
        // and adds the view itself.
        AssnViewHolder holder = new AssnViewHolder(LayoutInflater.from(context).inflate(R.layout.assn_main_item, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(AssnViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AssnItem item = data.get(position);
        holder.addressView.setText(item.address);
        holder.titleView.setText(item.title);
        UiUtils.loadImage(holder.image, item.imageUrl);
        // The tag is rewritten on every bind, so a recycled holder's icon always carries the
        // number of the row it currently shows.
        holder.phoneIcon.setTag(item.phone);
        // The adapter itself is the listener for every row, which is why the number must travel in
        // the tag rather than in the listener.
        holder.phoneIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_iv:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + v.getTag()));
                context.startActivity(call);
                break;
        }
    }

    public static class AssnViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView titleView;
        TextView addressView;
        ImageView phoneIcon;

        public AssnViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img_iv);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            addressView = (TextView) itemView.findViewById(R.id.address_tv);
            phoneIcon = (ImageView) itemView.findViewById(R.id.phone_iv);

        }
    }

    public static class AssnItem {
        public int index;
        public String imageUrl;
        public String title;
        public String address;
        public String phone;

        public AssnItem(int index, String imageUrl, String title, String address, String phone) {
            this.index = index;
            this.imageUrl = imageUrl;
            this.title = title;
            this.address = address;
            this.phone = phone;
        }
    }
}
