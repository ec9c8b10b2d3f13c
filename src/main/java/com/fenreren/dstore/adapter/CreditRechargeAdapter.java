package com.fenreren.dstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.OperatorInfo;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.util.Logger;
import com.fenreren.dstore.util.UiUtils;

import java.util.List;

/**
 * RecyclerView adapter for the operators that can be recharged. Each card shows the seller's name,
 * its picture loaded through UiUtils, and a discount label unless the price is full. The icon's
 * tap opens the recharge form via CreditRechargeClickListener, which reads the package-private
 * operators and context fields.
 */
public class CreditRechargeAdapter extends RecyclerView.Adapter<CreditRechargeAdapter.CreditViewHolder> {

    private LayoutInflater inflater;
    /**
     * The list is kept by reference and getItemCount reads its size directly, so callers must
     * notify the adapter after changing it.
     */
    List<OperatorInfo> operators;
    Context context;

    public CreditRechargeAdapter(Context context, List<OperatorInfo> list) {
        inflater = LayoutInflater.from(context);
        this.operators = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return operators.size();
    }

    @Override
    public void onBindViewHolder(CreditViewHolder viewHolder, final int position) {
        viewHolder.nameView.setText(operators.get(position).getSellerName());
        Logger.debug(operators.get(position).getSellerName()+"\n"+operators.get(position).getSellerPicture());
        UiUtils.loadImage(viewHolder.iconView, operators.get(position).getSellerPicture());
        // a discount of 100 means full price, so no label is shown
        if(operators.get(position).getDiscount()==100.0){
        	// Both branches set visibility explicitly because a recycled holder keeps whatever
        	// visibility its previous item left.
        	viewHolder.discountView.setVisibility(View.GONE);
        }else{
        	viewHolder.discountView.setVisibility(View.VISIBLE);
        	// The discount is divided by 10 before formatting, so a value of 85 becomes 8.5 and is
        	// shown with the 折 suffix.
        	viewHolder.discountView.setText(CommonUtils.formatDecimal(operators.get(position).getDiscount()/10.0)+" 折");
        }
        // A fresh listener is attached on each bind so it carries this position, not that of the
        // holder's previous item.
        viewHolder.iconView.setOnClickListener(new CreditRechargeClickListener(this, position));
    }

    @Override
    public CreditViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = inflater.inflate(R.layout.item_credit_recharge, viewGroup, false);
        CreditViewHolder viewHolder = new CreditViewHolder(view);
        return viewHolder;
    }

    class CreditViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RoundedImageView iconView;
        public TextView discountView;

        public CreditViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.text_credit_name);
            iconView = (RoundedImageView) itemView.findViewById(R.id.imgbtn_credit_icon);
            discountView = (TextView) itemView.findViewById(R.id.text_credit_discount);
        }
    }


}
