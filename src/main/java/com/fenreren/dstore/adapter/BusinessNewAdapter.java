/*
 * Shows a list of seller shops in a RecyclerView, one business_filter_item row per shop.
 * onCreateViewHolder inflates the row, binds its views through ButterKnife, and attaches one click
 * listener per holder. onBindViewHolder then refills the row for each position: logo, name,
 * distance, description, propaganda text, a row of reduction tags, and a divider hidden on the
 * last row. The shop list is held by reference, and getItemCount reads its current size.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.entity.SellerShop;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;

import java.util.List;

public class BusinessNewAdapter extends RecyclerView.Adapter<BusinessNewAdapter.ViewHolder>{
    private List<SellerShop> shops;
    private Context context;
    /**
     * Set by setOnItemClickListener and left package-visible; the holder's click listener receives
     * this adapter and the holder.
     */
    OnItemClickListener itemClickListener;

    public BusinessNewAdapter(Context context,List<SellerShop> shops){
        this.context=context;
        this.shops=shops;
    }
    @Override
    public int getItemCount() {
        return shops.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SellerShop shop=shops.get(position);
        // The logo loads from the shop's URL, and base_holder_11 is passed as the error drawable.
        ImageLoaderHelper.loadUrlWithError(context,shop.getSellerLogo(),R.drawable.base_holder_11,holder.businessLogo);
        holder.businessName.setText(shop.getSellerName());
        CommonUtils.setTextOrHide(context, holder.businessLocation, CommonUtils.formatDecimal(shop.getDistance()) + " km");
        // The placeholder appears only when both the trimmed area name and the per-person value
        // are empty. If just one is empty, the else branch still prints both, e.g. per-person "30"
        // and area "" gives "人均:30 | ".
        if(TextUtils.isEmpty(shop.getSellerAreaName().trim()) && TextUtils.isEmpty(shop.getPerPersonal())){
            holder.businessDescription.setText(context.getString(R.string.no_description));
        }else{
            holder.businessDescription.setText("人均:"+shop.getPerPersonal()+" | "+shop.getSellerAreaName());
        }
        holder.businessPropaganda.setText(shop.getPropaganda());
        /**
         * 减免
         */
        LinearLayout linear_reduce = (LinearLayout) holder.itemView.findViewById(R.id.linear_reduce);
        // Holders are recycled, so tags added for an earlier shop must be removed before adding
        // this shop's tags.
        linear_reduce.removeAllViews();
        linear_reduce.setVisibility(TextUtils.isEmpty(shop.getSellerReduce()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(shop.getSellerReduce())) {
            // The reduction text is a comma-separated list, and each entry becomes its own
            // inflated tag. For example, "a,b" yields two children in linear_reduce.
            String[] reduces = shop.getSellerReduce().split(",");
            for (int j = 0; j < reduces.length; j++) {
                LinearLayout linear = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.seller_list_reduce_item, null);
                ((TextView)linear.findViewById(R.id.text_reduce)).setText(reduces[j]);
                linear_reduce.addView(linear);
            }
        }
        // The divider is hidden only for the final position and explicitly re-shown otherwise,
        // because a recycled holder may carry the hidden state from the last row.
        if(position==getItemCount()-1){
            holder.diviverView.setVisibility(View.GONE);
        }else{
            holder.diviverView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.business_filter_item,parent,false);
        ViewHolder holder=new ViewHolder(view);
        // The listener is created once per holder, not per bind, and is given the holder so it can
        // work out the current position at click time.
        holder.itemView.setOnClickListener(new BusinessItemClickListener(BusinessNewAdapter.this,holder));
        return holder;
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.business_logo)
        ImageView businessLogo;
        @Bind(R.id.business_name)
        TextView businessName;
        @Bind(R.id.business_description)
        TextView businessDescription;
        @Bind(R.id.business_location)
        TextView businessLocation;
        @Bind(R.id.business_propaganda)
        TextView businessPropaganda;
        @Bind(R.id.divivr_view)
        View diviverView;

        /**
         * This private field shadows RecyclerView.ViewHolder.itemView; both refer to the same row
         * view passed to the constructor.
         */
        private View itemView;
        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            // ButterKnife.bind looks up the matching ViewBinder for this class and fills the @Bind
            // fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
