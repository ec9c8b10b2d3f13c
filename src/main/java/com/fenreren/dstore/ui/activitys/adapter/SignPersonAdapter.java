/*
 * Shows each signed-up user from the activity detail's picture entries as an avatar and a name,
 * with logo_default as the holder image.
 */
package com.fenreren.dstore.ui.activitys.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenreren.dstore.R;
import com.fenreren.dstore.entity.activitys.ActivityDetailBean;
import com.fenreren.dstore.util.UiUtils;

import java.util.List;

public class SignPersonAdapter extends BaseQuickAdapter<ActivityDetailBean.UserPictureBean, BaseViewHolder> {

    public SignPersonAdapter(@Nullable List<ActivityDetailBean.UserPictureBean> data) {
        super(R.layout.item_act_sign_person, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityDetailBean.UserPictureBean item) {
        ImageView iconImg=holder.getView(R.id.icon_img);
        // The avatar image is taken from the entry's userPicture field, and logo_default stands in
        // until that image is loaded.
        UiUtils.loadImageWithHolder(iconImg,item.getUserPicture(),R.drawable.logo_default);
        holder.setText(R.id.name_txt,item.getUserName());
    }
}
