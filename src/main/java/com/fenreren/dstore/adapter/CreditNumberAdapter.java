/*
 * Renders credit phone-number entries in a ListView-style adapter with two row layouts. Group rows
 * show a price summary in MOP, and item rows show a number with its availability state. The
 * groupMode flag from the constructor decides whether group rows exist at all: when false, every
 * entry is drawn with the item layout. Each layout keeps its looked-up child views in a holder
 * stored as the row's tag, so recycled rows skip findViewById.
 */
package com.fenreren.dstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.entity.CreditNumberInfo;

import java.util.List;

public class CreditNumberAdapter extends ArrayAdapter<CreditNumberInfo>{
   
    private final static int TYPE_GROUP = 0;   
    private final static int TYPE_ITEM = 1;
    private final static int TYPE_OTHER = 2;
    /**
     * Overwritten on every getView call with the current position's type; it carries no state
     * between rows.
     */
    private  int viewType=TYPE_ITEM; 
    public CreditNumberAdapter(Context context,int redid,List<CreditNumberInfo> list,boolean isGroupMode){
        // The redid layout is only handed to ArrayAdapter; getView inflates its own layouts
        // instead.
        super(context,redid,list);
        this.context=context;
        this.items=list;
        this.groupMode = isGroupMode;
    }
    private Context context;
    private List<CreditNumberInfo> items;
    private boolean groupMode;
    /**
     * 获取条目类型数
     */
    @Override
    public int getViewTypeCount() {
        // In group mode two layouts can be recycled separately; otherwise a single pool is used.
        return groupMode ? 2 : 1;
    }
    @Override
    public int getItemViewType(int position) {
        // An ITEMSHOW_TYPE of 0 marks a group row, and every other value is treated as an item
        // row.
        if(items.get(position).getITEMSHOW_TYPE()==0){
            return TYPE_GROUP;
        }else{
            return TYPE_ITEM;
        }
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //1，获取数据
        CreditNumberInfo numberInfo = getItem(position);
        //2,设置视图Viewgroup,item数据
        viewType=getItemViewType(position);
        // The group layout is used only when groupMode is on; with groupMode off, the else-if
        // below catches group entries too.
        if(viewType==TYPE_GROUP&&groupMode){
            GroupViewHolder holder=null;
            if(convertView==null){
                holder=new GroupViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_applygroupitem,null);
                holder.contentText=(TextView)convertView.findViewById(R.id.group_content);
                holder.noteText=(TextView)convertView.findViewById(R.id.group_note);
                convertView.setTag(holder);
            }else{
                holder=(GroupViewHolder)convertView.getTag();
            }
            // The total adds the poundage rate applied to the deposit. For example, deposit 100
            // and poundage 0.05 give 100 + 5 = 105.0, whose string form is trimmed and
            // thousands-formatted. The note shows the deposit alone, here 100.
            if(numberInfo.getDeposit()>0){//有预存话费
                holder.contentText.setText("MOP "+ CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(numberInfo.getDeposit()+numberInfo.getDeposit()*numberInfo.getPoundage()))));
                holder.noteText.setText("(包含"+CommonUtils.formatThousandsDecimal(CommonUtils.trimTrailingZeros(String.valueOf(numberInfo.getDeposit())))+"圓預存話費)");
            }else{//无预存话费
                holder.contentText.setText("免費申請");
                holder.noteText.setText("");
            }
        }else if(viewType==TYPE_ITEM||!groupMode){//信用号码中这种样式
            ItemViewHolder mOrderHolder=null;
            if(convertView==null){
                mOrderHolder=new ItemViewHolder();
                convertView= LayoutInflater.from(context).inflate(R.layout.credit_buynumberitem, null);
                mOrderHolder.numberText=(TextView)convertView.findViewById(R.id.number_user_show);
                mOrderHolder.stateText=(TextView)convertView.findViewById(R.id.number_user_state);
                mOrderHolder.costText=(TextView)convertView.findViewById(R.id.number_user_cost);
                mOrderHolder.applyIcon=(ImageView)convertView.findViewById(R.id.number_user_apply);
                convertView.setTag(mOrderHolder);
            }else{
                mOrderHolder=(ItemViewHolder)convertView.getTag();
            }
            mOrderHolder.numberText.setText(numberInfo.getUserNumber());
            // State -1 shows cost and apply icon, 0 shows the state name in yellow, and 1 shows it
            // in gray. Any other state changes no visibility, so a recycled row keeps whatever the
            // previous binding set.
            if(numberInfo.getUserState()==-1){//可申请
                mOrderHolder.stateText.setVisibility(View.GONE);
                mOrderHolder.applyIcon.setVisibility(View.VISIBLE);
                mOrderHolder.costText.setVisibility(View.VISIBLE);
            }else if(numberInfo.getUserState()==0){//不可申请
                mOrderHolder.costText.setVisibility(View.GONE);
                mOrderHolder.stateText.setVisibility(View.VISIBLE);
                mOrderHolder.applyIcon.setVisibility(View.GONE);
                mOrderHolder.stateText.setTextColor(Color.YELLOW);
                mOrderHolder.stateText.setText(numberInfo.getUserStateName());
            }else if(numberInfo.getUserState()==1){//不可申请
                mOrderHolder.costText.setVisibility(View.GONE);
                mOrderHolder.stateText.setVisibility(View.VISIBLE);
                mOrderHolder.applyIcon.setVisibility(View.GONE);
                mOrderHolder.stateText.setTextColor(Color.GRAY);
                mOrderHolder.stateText.setText(numberInfo.getUserStateName());  
            }
        }
        return convertView;
    }
    public class ItemViewHolder{
        TextView numberText,stateText,costText;
        ImageView applyIcon;
    }
    public class GroupViewHolder{
        TextView contentText,noteText;
    }
}
