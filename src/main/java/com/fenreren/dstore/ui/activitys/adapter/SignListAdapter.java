/*
 * Fills each sign-up row with the person's avatar, with logo_default as holder, their name, and
 * the creation time formatted by ActivityUtils.getTimeFormatText.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.SignPersonBean;
import com.fenreren.dstore.util.UiUtils;
import com.fenreren.dstore.ui.activitys.utils.ActivityUtils;

import java.util.List;

public class SignListAdapter extends BaseQuickAdapter<SignPersonBean, BaseViewHolder> {

    public SignListAdapter(@Nullable List<SignPersonBean> data) {
        super(R.layout.item_sign_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SignPersonBean item) {
        ImageView iconImg=holder.getView(R.id.icon_img);
        UiUtils.loadImageWithHolder(iconImg, item.getUserPicture(), R.drawable.logo_default);
        holder.setText(R.id.name_txt,item.getUserName());
        // The raw creation time from the bean is turned into display text by getTimeFormatText,
        // not shown as stored.
        holder.setText(R.id.time_txt,ActivityUtils.getTimeFormatText(item.getCreateTime()));
    }
}
