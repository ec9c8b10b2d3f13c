/*
 * Dials the phone number of one directory entry. On click it reads the entity's number and shows a
 * short toast if there is none; otherwise it opens the dialer with the trimmed number filled in.
 */
package com.fenreren.dstore.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fenreren.dstore.entity.GovernmentInfo_MacauTel_GetInfo;

/**
 * GovernmentInfoAdapter 中电话图标的点击事件：打开拨号界面并填好该条目的电话号码
 */
class TelClickListener implements View.OnClickListener {
    final GovernmentInfoAdapter adapter;
    final GovernmentInfo_MacauTel_GetInfo entity;

    TelClickListener(GovernmentInfoAdapter adapter, GovernmentInfo_MacauTel_GetInfo entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        String tel = entity.getTel();
        // The first check catches null or empty. The second catches a value made only of spaces,
        // such as "   ", which is empty once trimmed.
        if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(tel.trim())) {
            Toast.makeText(adapter.context, "没有电话号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_DIAL 只打开拨号界面，不需要拨打电话权限
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel.trim()));
        adapter.context.startActivity(intent);
    }
}
