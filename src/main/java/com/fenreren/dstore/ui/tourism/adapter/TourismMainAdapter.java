/*
 * Fills each row of the tourism main list from a TourismMainJson item: logo, name, address,
 * keyword, comment text, distance from the current location, and a star rating with a score label.
 * Rows are recycled through a ViewHolder kept in the view tag. Each bind attaches new
 * ScenicSpotClickListener and CommentClickListener objects, which use this adapter's context to
 * open TourismItemActivity. The context must be a TourismMainActivity, because its latitude and
 * longitude are read for the distance.
 */
package com.fenreren.dstore.ui.tourism.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.TourismMainJson;
import com.fenreren.dstore.util.CommonUtils;
import com.fenreren.dstore.ui.tourism.TourismMainActivity;
import com.fenreren.dstore.util.ImageLoader.ImageLoaderHelper;
import com.fenreren.dstore.widget.RatingBar;

import java.text.DecimalFormat;
import java.util.List;

public class TourismMainAdapter extends ArrayAdapter<Object> {

    /**
     * Package-visible so the click listeners can start activities with it.
     */
    Context context;

    public TourismMainAdapter(Context context, int resource, List<Object> list) {
        super(context, resource, list);
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list holds Object, so every element must be a TourismMainJson or this cast throws.
        TourismMainJson item = (TourismMainJson) getItem(position);
        ViewHolder holder;
        View view;

        // Only a new row is inflated and searched for its child views.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_tourism_main, null);
            holder = new ViewHolder();
            holder.logo = (ImageView) view.findViewById(R.id.tourism_logo);
            holder.name = (TextView) view.findViewById(R.id.tourism_name);
            holder.description = (TextView) view.findViewById(R.id.tourism_description);
            holder.address = (TextView) view.findViewById(R.id.tourism_main_address);
            holder.type = (TextView) view.findViewById(R.id.tourism_main_type);
            holder.ratingBar = (RatingBar) view.findViewById(R.id.ratingbar);
            holder.distance = (TextView) view.findViewById(R.id.tourism_distance);
            holder.commentDate = (TextView) view.findViewById(R.id.tv_comment_date);
            holder.detailRelative = (RelativeLayout) view.findViewById(R.id.tourism_detail_Rlayout);
            holder.detailLinear = (LinearLayout) view.findViewById(R.id.tourism_detail_Llayout);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        ImageLoaderHelper.loadUrlPlaceholderNoCache(context, item.getScenicSpotLogo(), R.drawable.base_holder_11, holder.logo);
        holder.name.setText(item.getScenicSpotName());
        holder.address.setText(context.getString(R.string.scan_adress) + item.getScenicSpotAdress());
        holder.type.setText(item.getKeyword());

        holder.description.setText(item.getCommentContent());
        // Distance is shown only when the activity's latitude is nonzero and the item's position
        // splits on a comma into at least two parts; otherwise the distance view is given an empty
        // string.
        if(((TourismMainActivity)context).getLatitude() != 0 && item.getPosition() != null && item.getPosition().split(",").length>1){
            String positions[] = item.getPosition().split(",");
            double distance = CommonUtils.calculateDistance(Double.valueOf(positions[0]), Double.valueOf(positions[1]), ((TourismMainActivity)context).getLongitude(), ((TourismMainActivity)context).getLatitude());
            // The result is treated as metres: 2500 becomes formatDecimal(2.5) followed by km.
            CommonUtils.setTextOrHide(context, holder.distance, CommonUtils.formatDecimal(distance / 1000.00) + "km");
            com.nostra13.universalimageloader.utils.L.d("tourism_distance："+distance+"Latitude :"+  ((TourismMainActivity)context).getLatitude()+" Longitude:"+
                    ((TourismMainActivity)context).getLongitude());
        } else {
            CommonUtils.setTextOrHide(context, holder.distance, "");
        }


        // Points are divided by 20: 90 points gives 4.5, so setStar receives 4 (the text before
        // the dot) and the label reads 4.5 followed by the points suffix.
        double rate = item.getPoints() / 20f;
        String rateStr = String.valueOf(rate);
        // The dot is escaped because split takes a regular expression, and an unescaped dot would
        // match every character.
        String[] split = rateStr.split("\\.");
        holder.ratingBar.setStar(Integer.valueOf(split[0]));
        DecimalFormat format = new DecimalFormat("0.0");
        String points = format.format(rate) + context.getString(R.string.tourism_main_points);
        holder.commentDate.setText(points);

//        点击景点详情
         holder.detailRelative.setOnClickListener(new ScenicSpotClickListener(this, item));

//        点击评论列表
        holder.detailLinear.setOnClickListener(new CommentClickListener(this, item));
        // Both listeners are rebuilt on every call because a recycled row would otherwise keep the
        // previous item's spot id.
        return view;
    }

    /**
     * Caches one row's child views so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        ImageView logo;
        TextView name;
        TextView description;
        TextView address;
        TextView type;
        TextView distance;
        TextView commentDate;
        RatingBar ratingBar;
        RelativeLayout detailRelative;
        LinearLayout detailLinear;
    }
}
